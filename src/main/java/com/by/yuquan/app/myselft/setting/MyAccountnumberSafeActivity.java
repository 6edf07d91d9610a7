/*
 * Shows the binding state of WeChat, Alipay, the phone number and Taobao authorization, and opens
 * the matching screen for each row. All four values are read again in onResume from
 * SettingUtils.userInfo and shared preferences, so changes made on the screens opened here appear
 * on return. The mobile value set there decides whether the phone row opens binding or changing of
 * the number.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.baichuan.BaiChuanUtils;
import com.by.yuquan.app.login.MyLoginMobileActivity;
import com.by.yuquan.app.myselft.extract.jifenbao.AddAccountNumberActivity;
import com.by.yuquan.base.SharedPreferencesUtils;

import java.util.HashMap;

/**
 * 账号与安全：微信、支付宝、手机号、淘宝授权
 */
public class MyAccountnumberSafeActivity extends BaseActivity {
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.tv_zfb)
    TextView tvZfb;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_tb_auth)
    TextView tvTbAuth;

    /**
     * Empty until onResume fills it; rl_mobile clicks read it to choose between binding and
     * changing.
     */
    private String mobile = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myaccountnumbersafeactivity_layout);
        unbinder = ButterKnife.bind(this);
        setTitleName("账号与安全");
    }

    @Override
    protected void onResume() {
        super.onResume();
        HashMap userInfo = SettingUtils.userInfo(this);
        // Only whether wx_openid is empty matters; its value is never shown.
        tvWx.setText(TextUtils.isEmpty(SettingUtils.text(userInfo, "wx_openid")) ? "未绑定" : "已绑定");
        String zfb = SettingUtils.text(userInfo, "withdraw_to");
        // Once withdraw_to is present, its value itself is shown.
        tvZfb.setText(TextUtils.isEmpty(zfb) ? "未绑定" : zfb);
        mobile = SettingUtils.text(userInfo, "mobile");
        tvMobile.setText(TextUtils.isEmpty(mobile) ? "未绑定" : mobile);
        // A missing TBAUTH entry defaults to 1, read as not authorized; any other stored value
        // counts as authorized.
        int tbAuth = (int) SharedPreferencesUtils.get(this, "TBAUTH", 1);
        tvTbAuth.setText(tbAuth == 1 ? "未授权" : "已授权");
    }

    @OnClick({R.id.rl_wx, R.id.rl_zfb, R.id.rl_mobile, R.id.rl_tb_auth, R.id.rl_pay_pwd, R.id.rl_account_cancellation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_wx:
                SettingUtils.bindWeixin(this);
                break;
            case R.id.rl_zfb:
                startActivity(new Intent(this, AddAccountNumberActivity.class));
                break;
            case R.id.rl_mobile:
                if (TextUtils.isEmpty(mobile)) {
                    Intent intent = new Intent(this, MyLoginMobileActivity.class);
                    intent.putExtra("isAllowJump", false);
                    intent.putExtra("isBind", true);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(this, ChangePhoneActivity.class));
                }
                break;
            case R.id.rl_tb_auth:
                // Starts Taobao authorization with AppApplication.OAUTHURL; the label here is read
                // again only in onResume.
                BaiChuanUtils.getInstance(this).auth(AppApplication.OAUTHURL);
                break;
            case R.id.rl_pay_pwd:
                // 支付密码：点击不打开页面
                break;
            case R.id.rl_account_cancellation:
                // 注销账号：点击不打开页面
                break;
        }
    }

    @Override
    public void onClick(View v) {

    }
}
