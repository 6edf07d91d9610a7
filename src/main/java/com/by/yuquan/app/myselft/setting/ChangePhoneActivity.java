/*
 * Screen for changing the account's phone number. It holds fields for the old number, the code and
 * the new number. onCreate binds the views, and initView sets the title and builds the Handler.
 * Pressing the code button starts a CountDownTime with that Handler, whose messages 0 and 1 update
 * the button label; the code is sent to the new number. submit checks the new number and the code
 * and asks MySelfService to change the bound mobile; message 2 stores it and closes the screen.
 */
package com.by.yuquan.app.myselft.setting;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.CountDownTime;
import com.by.yuquan.base.PhoneUtil;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;

/**
 * @Title:修改手机号码
 */

public class ChangePhoneActivity extends BaseActivity {

    @BindView(R.id.userOldPhone)
    public EditText userOldPhone;   //输入原始手机号码
    @BindView(R.id.userYZM)
    public EditText userYZM;         //输入验证码
    @BindView(R.id.getYzmBtn)
    public TextView getYzmBtn;       //获取验证码
    @BindView(R.id.userNewPhone)
    public EditText userNewPhone;   //输入新的手机号码

    /**
     * Built in initHandler via initView and handed to the countdown on every code button press.
     */
    private Handler handler;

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
                // Message 0 writes the seconds in arg1, so 30 shows "30S". Message 1 puts back the
                // original label.
                switch (msg.what) {
                    case 0x0:
                        getYzmBtn.setText(msg.arg1 + "S");
                        break;
                    case 0x1:
                        getYzmBtn.setText("获取验证码");
                        break;
                    case 0x2:
                        // The bound mobile changed: the stored user and MOBILE follow it.
                        String mobile = userNewPhone.getText().toString().trim();
                        JsonObject userinfo = new Gson().fromJson(String.valueOf(SharedPreferencesUtils.get(ChangePhoneActivity.this, "USERINFO", "")), JsonObject.class);
                        if (userinfo != null) {
                            userinfo.addProperty("mobile", mobile);
                            SharedPreferencesUtils.put(ChangePhoneActivity.this, "USERINFO", new Gson().toJson(userinfo));
                        }
                        SharedPreferencesUtils.put(ChangePhoneActivity.this, "MOBILE", mobile);
                        ToastUtils.showCenter(ChangePhoneActivity.this, "手机号修改成功");
                        finish();
                        break;
                }
                // False lets the Handler's own handleMessage run too, which does nothing.
                return false;
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.changephoneactivity_layout);
        unbinder = ButterKnife.bind(this);
        initView();
    }


    /**
     * 当点击获取验证码按钮的时候处理
     *
     * @param bt
     */
    @OnClick(R.id.getYzmBtn)
    public void getYzmBtn(View bt) {
        final String newPhone = userNewPhone.getText().toString().trim();
        if (!PhoneUtil.isMobileNO(newPhone)) {
            ToastUtils.showCenter(this, "请输入正确的手机号码");
            return;
        }
        // The Handler from initHandler is passed so the countdown's messages reach the button
        // label. The code goes to the new number.
        countdowntime.start(handler, new CountDownTime.OnExecuteChangeListerner() {
            @Override
            public void execute() {
                LoginService.getInstance(ChangePhoneActivity.this).getSmsCode(newPhone, "update");
            }
        });
    }

    /**
     * 点击提交
     */
    @OnClick(R.id.submit)
    public void submit() {
        String newPhone = userNewPhone.getText().toString().trim();
        if (!PhoneUtil.isMobileNO(newPhone)) {
            ToastUtils.showCenter(this, "请输入正确的手机号码");
            return;
        }
        String code = userYZM.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showCenter(this, "验证码不能为空");
            return;
        }
        MySelfService.getInstance(this).changeMobile(newPhone, code, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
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
        setTitleName("修改手机号");
        // The present number is shown read-only, as ChangePWDActivity shows it.
        try {
            JsonObject userinfo = new Gson().fromJson(String.valueOf(SharedPreferencesUtils.get(this, "USERINFO", "")), JsonObject.class);
            userOldPhone.setText(userinfo.get("mobile").getAsString());
        } catch (Exception e) {
        }
        userOldPhone.setEnabled(false);
        userOldPhone.setFocusable(false);
        try {
            // Built after binding because the callback writes to getYzmBtn.
            initHandler();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        countdowntime.stop();
    }

    @Override
    public void onClick(View v) {

    }
}
