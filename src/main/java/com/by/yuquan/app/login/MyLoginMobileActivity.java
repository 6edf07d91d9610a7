/*
 * Logs in, or binds a mobile number, using an SMS code. The code button checks the number and
 * starts a countdown that is given the handler and requests the code. Submit checks the number and
 * code, then calls mobileLogin or bindMobile. The returned data goes through the handler, where it
 * is saved to preferences before the screen closes.
 */
package com.by.yuquan.app.login;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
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
import com.by.yuquan.base.CountDownTime;
import com.by.yuquan.base.HttpUitl;
import com.by.yuquan.base.PhoneUtil;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * 手机号登录或绑定手机号。
 * isBind 为 true 时把手机号绑定到当前账号（有 WxIntoToken 时绑定到该 token 的账号）；isAllowJump 为 false 时不能跳过
 */
public class MyLoginMobileActivity extends BaseActivity {
    @BindView(R.id.userPhone)
    public EditText userPhone;
    @BindView(R.id.userYZM)
    public EditText userYZM;
    @BindView(R.id.getYzmBtn)
    public TextView getYzmBtn;
    @BindView(R.id.submit)
    public TextView submit;
    @BindView(R.id.tv_skip)
    public TextView tv_skip;

    private boolean isBind;
    private String wxIntoToken;
    private Handler handler;
    /**
     * One countdown per activity, reused on every code-button tap and stopped in onDestroy.
     */
    private CountDownTime countdowntime = new CountDownTime();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myloginmobileactivity_layout);
        unbinder = ButterKnife.bind(this);
        isBind = getIntent().getBooleanExtra("isBind", false);
        wxIntoToken = getIntent().getStringExtra("WxIntoToken");
        setTitleName(isBind ? "绑定手机号" : "手机号登录");
        submit.setText(isBind ? "绑定" : "登录");
        // With no isAllowJump extra, skipping is allowed.
        tv_skip.setVisibility(getIntent().getBooleanExtra("isAllowJump", true) ? View.VISIBLE : View.GONE);
        // 0 倒计时，1 倒计时结束，2 登录或绑定成功
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        // For example, arg1 60 shows "60S".
                        getYzmBtn.setText(msg.arg1 + "S");
                        break;
                    case 1:
                        getYzmBtn.setText("获取验证码");
                        break;
                    case 2:
                        // Saving comes first, so the login data is stored before the screen
                        // closes.
                        saveLogin((HashMap) msg.obj);
                        ToastUtils.showCenter(MyLoginMobileActivity.this, isBind ? "绑定成功" : "登录成功");
                        finish();
                        break;
                }
                return false;
            }
        });
    }

    @OnClick(R.id.getYzmBtn)
    public void getYzmClick() {
        final String mobile = userPhone.getText().toString().trim();
        // An invalid number shows a toast and returns, so no countdown starts and no code is
        // requested.
        if (!PhoneUtil.isMobileNO(mobile)) {
            ToastUtils.showCenter(this, "请输入正确的手机号码");
            return;
        }
        countdowntime.start(handler, new CountDownTime.OnExecuteChangeListerner() {
            @Override
            public void execute() {
                // The request type follows isBind: "bind" or "login".
                LoginService.getInstance(MyLoginMobileActivity.this).getSmsCode(mobile, isBind ? "bind" : "login");
            }
        });
    }

    @OnClick(R.id.submit)
    public void onSubmitClick() {
        String mobile = userPhone.getText().toString().trim();
        if (!PhoneUtil.isMobileNO(mobile)) {
            ToastUtils.showCenter(this, "请输入正确的手机号码");
            return;
        }
        String code = userYZM.getText().toString().trim();
        // Only emptiness is checked; any non-empty code goes to the server.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showCenter(this, "验证码不能为空");
            return;
        }
        OnLoadLifefulListener<HashMap> listener = new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                // The data goes through the handler so saving and finishing run on the thread that
                // created it in onCreate.
                Message msg = handler.obtainMessage(2);
                msg.obj = map.get("data");
                handler.sendMessage(msg);
            }

            @Override
            public void fail(HashMap map) {

            }
        }, this);
        if (isBind) {
            // wxIntoToken is null when no WxIntoToken extra was given.
            LoginService.getInstance(this).bindMobile(mobile, code, wxIntoToken, listener);
        } else {
            LoginService.getInstance(this).mobileLogin(mobile, code, listener);
        }
    }

    @OnClick(R.id.tv_skip)
    public void onSkipClick() {
        finish();
    }

    /**
     * 保存登录信息，之后的请求带上 token 与用户所属的 biz_id
     */
    private void saveLogin(HashMap data) {
        SharedPreferencesUtils.put(this, "USERINFO", new Gson().toJson(data));
        // String.valueOf turns a missing key into the text "null". For example, data without
        // "referrer" stores REFERRER as "null".
        SharedPreferencesUtils.put(this, "TOKEN", String.valueOf(data.get("token")));
        SharedPreferencesUtils.put(this, "USERID", String.valueOf(data.get("uid")));
        SharedPreferencesUtils.put(this, "MOBILE", String.valueOf(data.get("mobile")));
        SharedPreferencesUtils.put(this, "REFERRER", String.valueOf(data.get("referrer")));
        // Only a value printing exactly "0" stores 0; anything else stores 1, including a missing
        // key ("null").
        SharedPreferencesUtils.put(this, "TBAUTH", "0".equals(String.valueOf(data.get("tbauth"))) ? 0 : 1);
        // The static token is set for requests made later in this process, alongside the stored
        // copy.
        HttpUitl.TOKEN = String.valueOf(data.get("token"));
        try {
            // If biz_id does not parse as an integer, BIZID keeps its old value and
            // setAttributeValue is skipped.
            Url.getInstance().BIZID = Integer.valueOf(String.valueOf(data.get("biz_id")));
            Url.getInstance().setAttributeValue();
        } catch (NumberFormatException e) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown is stopped together with the activity.
        countdowntime.stop();
    }

    @Override
    public void onClick(View v) {

    }
}
