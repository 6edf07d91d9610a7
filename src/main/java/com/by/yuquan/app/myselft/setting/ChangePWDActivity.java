/*
 * Lets a signed-in user reset their password with an SMS code. onCreate parses the stored USERINFO
 * JSON into mobile, then initView shows that number read-only and builds the Handler. The code
 * button hands the Handler to CountDownTime, and the Handler's messages 0 and 1 rewrite the button
 * label. submit checks the inputs on the UI thread and passes mobile, the code and the new
 * password to LoginService. On success, message 2 is posted, which shows a toast and closes the
 * screen. onDestroy stops the countdown.
 */
package com.by.yuquan.app.myselft.setting;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.base.CountDownTime;
import com.by.yuquan.base.PhoneUtil;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;

/**
 * @Title:修改密码
 */

public class ChangePWDActivity extends BaseActivity {
    @BindView(R.id.userYZM)
    public EditText userYZM;         //输入验证码
    @BindView(R.id.getYzmBtn)
    public TextView getYzmBtn;       //获取验证码
    @BindView(R.id.userPhone)
    public EditText userOldPhone;    //输入手机号码
    @BindView(R.id.userNewPWD)
    public EditText userNewPWD;      //输入新的密码

    /**
     * Built by initHandler from initView, so it exists only once onCreate has reached initView.
     * getYzmBtn and the success callback in submit both rely on it.
     */
    private Handler handler;
    /**
     * Number taken from stored USERINFO and used for both the SMS request and the reset. The
     * read-only phone field shows this same value.
     */
    private String mobile = "";
    private JsonObject USERINFO = null;

    private CountDownTime countdowntime = new CountDownTime();

    /**
     * 配置handler
     *
     * @throws Exception
     */
    private void initHandler() throws Exception {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Message 0 is a countdown tick whose arg1 holds the seconds left, so arg1 = 45
                // shows "45S". Message 1 restores the label. Message 2 means the reset succeeded.
                switch (msg.what) {
                    case 0x0:
                        getYzmBtn.setText(msg.arg1 + "S");
                        break;
                    case 0x1:
                        getYzmBtn.setText("获取验证码");
                        break;
                    case 0x2:
                        Toast toast = Toast.makeText(ChangePWDActivity.this, "密码修改成功", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                        ChangePWDActivity.this.finish();
                        break;
                }
                // Returning false lets the Handler's own handleMessage run afterwards, which does
                // nothing here.
                return false;
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.changepwdactivity_layout);
        unbinder = ButterKnife.bind(this);
        // "" is the default passed for a missing USERINFO key, and String.valueOf turns the stored
        // value into the text Gson parses.
        String userInfoStr = String.valueOf(SharedPreferencesUtils.get(this, "USERINFO", ""));
        try {
            USERINFO = new Gson().fromJson(userInfoStr, JsonObject.class);
        } catch (Exception e) {
            // A parse failure skips initView, so the title, phone field and Handler are not set.
            return;
        }
        // String.valueOf of a JsonElement gives its JSON form with quotes, so "\"123\"" becomes
        // 123 once the quotes are stripped. A missing key gives the text null. With no user info
        // stored Gson gives null, and mobile stays empty.
        if (USERINFO != null) {
            mobile = String.valueOf(USERINFO.get("mobile")).replace("\"", "");
        }
        initView();
    }


    /**
     * 当点击获取验证码按钮的时候处理
     *
     * @param bt
     */
    @OnClick(R.id.getYzmBtn)
    public void getYzmBtn(View bt) {
        // The Handler is passed so the countdown's tick and reset messages land in initHandler's
        // callback. The listener's execute requests an SMS code for mobile with the "reset"
        // purpose.
        countdowntime.start(handler, new CountDownTime.OnExecuteChangeListerner() {
            @Override
            public void execute() {
                //获取验证码
                LoginService.getInstance(ChangePWDActivity.this).getSmsCode(mobile, "reset");
            }
        });
    }

    /**
     * 点击提交
     */
    @OnClick(R.id.submit)
    public void submit() {
        // Checks the phone field that initView filled with mobile and locked, so in effect this
        // validates the stored number with PhoneUtil.
        if (!PhoneUtil.isMobileNO(userOldPhone.getText().toString())) {
            Toast toast = Toast.makeText(ChangePWDActivity.this, "请输入正确的手机号码", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return;
        }
        // Trimmed before the length checks, so the accepted range is 6 to 32 characters after
        // trimming. For example, "  abc12  " trims to 5 characters and is rejected.
        String userNewPWDStr = userNewPWD.getText().toString().trim();
        if (TextUtils.isEmpty(userNewPWDStr)) {
            Toast toast = Toast.makeText(ChangePWDActivity.this, "密码不能为空", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return;
        }

        if (userNewPWDStr.length() < 6) {
            Toast toast = Toast.makeText(ChangePWDActivity.this, "密码不能少于6位", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return;
        }

        if (userNewPWDStr.length() > 32) {
            Toast toast = Toast.makeText(ChangePWDActivity.this, "密码不能大于32位", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return;
        }

        // The code is trimmed too, and an empty or all-space code stops the submit.
        String code = userYZM.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            Toast toast = Toast.makeText(ChangePWDActivity.this, "验证码不能为空", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return;
        }
        // The new password is passed twice, once as the password and once as its confirmation. The
        // listener is wrapped in OnLoadLifefulListener with this activity as its owner. Success
        // posts message 2 so the toast and finish run through the Handler.
        LoginService.getInstance(ChangePWDActivity.this).reSetPWD(mobile, code, userNewPWDStr, userNewPWDStr, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap result) {
                handler.sendEmptyMessage(2);
            }

            @Override
            public void fail(HashMap result) {

            }
        }, this));
    }

    /**
     * 初始化控件
     */
    private void initView() {
        setTitleName("修改密码");
        // Disabled and unfocusable, so the number that submit checks always equals mobile.
        userOldPhone.setEnabled(false);
        userOldPhone.setFocusable(false);
        userOldPhone.setText(mobile);
        try {
            // Runs after binding because the Handler's callback writes to getYzmBtn.
            initHandler();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown started from getYzmBtn when the activity is destroyed.
        if (countdowntime != null) {
            countdowntime.stop();
        }
    }

    @Override
    public void onClick(View v) {

    }
}
