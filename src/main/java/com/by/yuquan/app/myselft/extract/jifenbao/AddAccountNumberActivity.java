/*
 * Adds or replaces the account used for withdrawals, after an SMS code check. initView reads the
 * cached USERINFO JSON to choose between edit and add mode, and sets the title to match.
 * Submitting validates the three inputs and sends them to bind_info_zfb. A response carrying data
 * posts message 2, which reloads the user info. Once reloaded, message 3 shows a toast and closes
 * the screen. The code button starts a countdown that reports through the same handler, so each
 * step is handled on the main thread in order.
 */
package com.by.yuquan.app.myselft.extract.jifenbao;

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
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.CountDownTime;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;

import java.util.HashMap;

public class AddAccountNumberActivity extends BaseActivity {
    @BindView(R.id.getYzmBtn)
    public TextView getYzmBtn;
    @BindView(R.id.zfb_username)
    public EditText zfb_username;
    @BindView(R.id.zfb_number)
    public EditText zfb_number;
    @BindView(R.id.userYZM)
    public EditText userYZM;
    /**
     * The one channel for countdown ticks (0), countdown end (1), the post-bind refresh (2) and
     * the final toast and close (3).
     */
    private Handler handler;
    /**
     * Set once by initView from the cached withdraw_to value; it picks both the title and the
     * success toast.
     */
    private boolean isEdit = false;
    /**
     * This class does not send codes 0 and 1 itself; it hands this handler to countdowntime.start
     * in getYzmClick.
     */
    private CountDownTime countdowntime = new CountDownTime();

    private void initHandler() throws Exception {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    //刷新倒计时
                    case 0:
                        // arg1 holds the seconds left, so an arg1 of 45 shows as "45S".
                        getYzmBtn.setText(msg.arg1 + "S");
                        break;
                    //倒计时结束
                    case 1:
                        getYzmBtn.setText("获取验证码");
                        break;
                    case 2:
                        // Reached only after a successful bind, so the stored user info is
                        // refreshed before the screen closes.
                        getUserInfo();
                        break;
                    case 3:
                        // The same isEdit value that chose the title here chooses the toast text,
                        // so an edit reads as a change and an add reads as an addition.
                        if (isEdit) {
                            Toast toast = Toast.makeText(AddAccountNumberActivity.this, "修改成功", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        } else {
                            Toast toast = Toast.makeText(AddAccountNumberActivity.this, "添加成功", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }
                        // Closing waits for the user info refresh, so the previous screen reads
                        // fresh data unless that refresh failed.
                        finish();
                        break;
                }
                // Returning false lets Handler.handleMessage run as well, which does nothing on a
                // plain Handler.
                return false;
            }
        });
    }

    private void getUserInfo() {
        LoginService.getInstance(this).getUserInfo(new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap hashMap) {
                // The fresh user map is under the data key. If that key is absent, no message is
                // sent, and the screen stays open.
                HashMap data = (HashMap) hashMap.get("data");
                if (data != null) {
                    // The map is saved as JSON under USERINFO, the same key that initView and the
                    // SMS request read back.
                    SharedPreferencesUtils.put(AddAccountNumberActivity.this, "USERINFO", new Gson().toJson(data));
                    handler.sendEmptyMessage(3);
                }
            }

            @Override
            public void fail(HashMap error) {
                // The account is bound already; only the cached user info stays as it was.
                handler.sendEmptyMessage(3);
            }
        },this));
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.addaccountnumberactivity_layout);
        unbinder = ButterKnife.bind(this);
        initView();
        try {
            // The handler is created after initView, which needs no handler. It is in place before
            // any click or network callback can post to it.
            initHandler();
        } catch (Exception e) {
        }
    }

    private void initView() {
        try {
            // If nothing is cached, the default is an empty string; Gson parses that to null.
            String userinfoString = String.valueOf(SharedPreferencesUtils.get(this, "USERINFO", ""));
            //判断是否是编辑
            HashMap userinfo;
            try {
                userinfo = new Gson().fromJson(userinfoString, HashMap.class);
            } catch (Exception e) {
                return;
            }
            // A null userinfo from an empty cache makes the get below throw. The catch then falls
            // back to add mode.
            try {
                // String.valueOf turns a missing key into the text null, which counts as no
                // account, as an empty value does.
                String withdraw_to = String.valueOf(userinfo.get("withdraw_to"));
                if (TextUtils.isEmpty(withdraw_to) || "null".equals(withdraw_to)) {
                    isEdit = false;
                } else {
                    isEdit = true;
                }
            } catch (Exception e) {
                isEdit = false;
            }
        } catch (Exception e) {
            isEdit = false;
        }
        // Only the title depends on the mode here; the form fields start empty in both modes.
        if (isEdit) {
            setTitleName("更换账号");
        } else {
            setTitleName("添加账号");
        }
    }

    @OnClick(R.id.submit)
    public void onSubmitClick() {
        String name = zfb_username.getText().toString();
        String number = zfb_number.getText().toString();
        String yzm = userYZM.getText().toString();
        //判断输入框非空
        if (TextUtils.isEmpty(name)) {
            Toast toast = Toast.makeText(this, "真实姓名不能为空", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return;
        }
        if (TextUtils.isEmpty(number)) {
            Toast toast = Toast.makeText(this, "支付宝账号不能为空", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return;
        }
        if (TextUtils.isEmpty(yzm)) {
            Toast toast = Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return;
        }
        // The name, account number and code are sent as typed, with no trimming.
        MySelfService.getInstance(this).bind_info_zfb(name, number, yzm, new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap hashMap) {
                // Only a response whose data entry is present continues the flow; any other result
                // leaves the screen unchanged.
                if (hashMap.get("data") != null) {
                    Message msg = new Message();
                    msg.obj = hashMap.get("data");
                    // Code 2 moves the flow onto the handler, which then reloads the user info.
                    msg.what = 2;
                    handler.sendMessage(msg);
                }
            }

            @Override
            public void fail(HashMap error) {

            }
        },this));
    }

    @OnClick(R.id.getYzmBtn)
    public void getYzmClick() {
        // The countdown drives the button label through the handler, and execute issues the SMS
        // request.
        countdowntime.start(handler, new CountDownTime.OnExecuteChangeListerner() {
            @Override
            public void execute() {
                String userinfoString = String.valueOf(SharedPreferencesUtils.get(AddAccountNumberActivity.this, "USERINFO", ""));
                HashMap userinfo;
                try {
                    userinfo = new Gson().fromJson(userinfoString, HashMap.class);
                } catch (Exception e) {
                    return;
                }
                // The code goes to the mobile number cached in USERINFO, with the purpose
                // "update".
                LoginService.getInstance(AddAccountNumberActivity.this).getSmsCode(String.valueOf(userinfo.get("mobile")), "update");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown begun in getYzmClick once the activity is destroyed.
        if (countdowntime != null) {
            countdowntime.stop();
        }
    }

    @Override
    public void onClick(View view) {

    }
}
