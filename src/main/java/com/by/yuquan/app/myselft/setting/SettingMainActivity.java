/*
 * Older settings screen that lists the user's profile and binding states and opens one screen or
 * action per row. onResume calls showUserInfo each time the screen returns. showUserInfo rebuilds
 * every profile row from the stored USERINFO profile and the TBAUTH preference, so changes saved
 * by the editors, the binding flows or Taobao authorisation show up on return. Real-name and
 * WeChat-number edits also come back through onActivityResult. The cache size is measured at
 * creation and after clearing; logout clears stored login data through SettingUtils and closes the
 * screen.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.baichuan.BaiChuanUtils;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.login.MyLoginMobileActivity;
import com.by.yuquan.app.myselft.extract.jifenbao.AddAccountNumberActivity;
import com.by.yuquan.base.AppUtils;
import com.by.yuquan.base.SharedPreferencesUtils;

import java.util.HashMap;

/**
 * 设置（旧版）：用户资料与各项设置的入口
 */
public class SettingMainActivity extends BaseActivity {
    /**
     * The real-name and WeChat-number editors share this code; their replies are told apart by
     * result code.
     */
    private static final int REQUEST_EDIT = 1;

    @BindView(R.id.right_text_layout)
    LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    TextView right_text;
    @BindView(R.id.userid)
    TextView userid;
    @BindView(R.id.nicheng_text)
    TextView nicheng_text;
    @BindView(R.id.wxNumber_text)
    TextView wxNumber_text;
    @BindView(R.id.user_logo)
    ImageView user_logo;
    @BindView(R.id.totalcachesize)
    TextView totalcachesize;
    @BindView(R.id.weixin_right_txt)
    TextView weixin_right_txt;
    @BindView(R.id.bingding_mobile_layout)
    RelativeLayout bingding_mobile_layout;
    @BindView(R.id.bingding_mobile_txt)
    TextView bingding_mobile_txt;
    @BindView(R.id.bingding_zfb_txt)
    TextView bingding_zfb_txt;
    @BindView(R.id.zfbNumber_text)
    TextView zfbNumber_text;
    @BindView(R.id.weixin_binding_right_txt)
    TextView weixin_binding_right_txt;
    @BindView(R.id.versionName)
    TextView versionName;
    @BindView(R.id.taobao_shouquan)
    TextView taobao_shouquan;
    @BindView(R.id.realname_label)
    TextView realname_label;
    @BindView(R.id.realname_text)
    TextView realname_text;
    @BindView(R.id.changeRealname)
    TextView changeRealname;
    @BindView(R.id.setting_ip)
    RelativeLayout setting_ip;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settingmainactivity_layout);
        // Must come after setContentView so the bound views exist; the Unbinder is kept in the
        // field inherited from BaseActivity.
        unbinder = ButterKnife.bind(this);
        setTitleName("设置");
        versionName.setText(AppUtils.getVerName(this));
        totalcachesize.setText(SettingUtils.getTotalCacheSize(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        showUserInfo();
    }

    /**
     * Rewrites each bound label from the profile map; absent keys read as "", which picks the
     * not-set wording for every status label below.
     */
    private void showUserInfo() {
        HashMap userInfo = SettingUtils.userInfo(this);
        userid.setText("ID：" + SettingUtils.text(userInfo, "id"));
        nicheng_text.setText(SettingUtils.text(userInfo, "nickname"));
        String avatar = SettingUtils.text(userInfo, "avatar");
        if (!TextUtils.isEmpty(avatar)) {
            Glide.with(this).load(avatar).into(user_logo);
        }
        String wxNumber = SettingUtils.text(userInfo, "wx_number");
        wxNumber_text.setText(wxNumber);
        // The action label reads "去设置" when no WeChat number is stored and "修改" once one is.
        weixin_right_txt.setText(TextUtils.isEmpty(wxNumber) ? "去设置" : "修改");
        realname_text.setText(SettingUtils.text(userInfo, "realname"));
        String mobile = SettingUtils.text(userInfo, "mobile");
        // An empty mobile is replaced by the not-bound text, so this row shows either the number
        // or that label, never a blank.
        bingding_mobile_txt.setText(TextUtils.isEmpty(mobile) ? "未绑定" : mobile);
        String zfb = SettingUtils.text(userInfo, "withdraw_to");
        zfbNumber_text.setText(zfb);
        bingding_zfb_txt.setText(TextUtils.isEmpty(zfb) ? "去绑定" : "更换");
        // Only the presence of wx_openid matters here; its value is never shown.
        weixin_binding_right_txt.setText(TextUtils.isEmpty(SettingUtils.text(userInfo, "wx_openid")) ? "未绑定" : "已绑定");
        // The cast needs the stored value to be an Integer. When TBAUTH is absent, as after
        // SettingUtils.logout removes it, the default 1 shows the not-authorised text; any other
        // number shows authorised.
        int tbAuth = (int) SharedPreferencesUtils.get(this, "TBAUTH", 1);
        taobao_shouquan.setText(tbAuth == 1 ? "未授权" : "已授权");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // Result code 2 carries wx_number and 3 carries realname; an empty value leaves the row as
        // it was.
        if (resultCode == 2 && !TextUtils.isEmpty(data.getStringExtra("wx_number"))) {
            wxNumber_text.setText(data.getStringExtra("wx_number"));
        } else if (resultCode == 3 && !TextUtils.isEmpty(data.getStringExtra("realname"))) {
            realname_text.setText(data.getStringExtra("realname"));
        }
    }

    @OnClick(R.id.right_text_layout)
    public void onEditBtnClick() {
        // 标题栏右侧按钮：点击不打开页面
    }

    @OnClick(R.id.bingding_mobile_layout)
    public void setMobile() {
        // Reuses the mobile login screen with isBind true and isAllowJump false; that screen
        // decides how these extras change its behaviour.
        Intent intent = new Intent(this, MyLoginMobileActivity.class);
        intent.putExtra("isAllowJump", false);
        intent.putExtra("isBind", true);
        startActivity(intent);
    }

    @OnClick(R.id.changeRealname)
    public void changeRealname() {
        startActivityForResult(new Intent(this, ChangeRealNameActivity.class), REQUEST_EDIT);
    }

    @OnClick(R.id.setting_ip)
    public void onSettingIPClcik(View view) {
        startActivity(new Intent(this, SettingIpActivity.class));
    }

    @OnClick(R.id.checkappupdate)
    public void checkappupdate() {
        SettingUtils.checkUpdate(this);
    }

    @OnClick(R.id.changeNickname)
    public void changeNickname() {
        // 修改昵称：点击不打开页面
    }

    @OnClick(R.id.setting_clear)
    public void clearMemory() {
        SettingUtils.clearAllCache(this);
        totalcachesize.setText(SettingUtils.getTotalCacheSize(this));
        // Shown after every clear, whatever size is recomputed.
        ToastUtils.showCenter(this, "清除成功");
    }

    @OnClick(R.id.exit_login)
    public void exitLoginClick() {
        SettingUtils.logout(this);
        // The login keys and the in-memory token are cleared first, then this screen closes.
        finish();
    }

    @OnClick(R.id.weixNumber_layout)
    public void addWeiNumber() {
        startActivityForResult(new Intent(this, WeixNumberActivity.class), REQUEST_EDIT);
    }

    @OnClick(R.id.messageremind_layout)
    public void settingMsgRemid() {
        // 消息提醒：点击不打开页面
    }

    @OnClick(R.id.bingding_zfb_layout)
    public void bindingZFB() {
        // Not started for a result; the Alipay row refreshes from the stored withdraw_to on the
        // next onResume.
        startActivity(new Intent(this, AddAccountNumberActivity.class));
    }

    @OnClick(R.id.bingding_wx_layout)
    public void bindingWX() {
        // Only sends the WeChat auth request; nothing here receives the reply, and the binding
        // label is read again from wx_openid on resume.
        SettingUtils.bindWeixin(this);
    }

    @OnClick(R.id.myLabelLayout)
    public void myLabelClick() {
        // 我的标签：点击不打开页面
    }

    @OnClick(R.id.chagedPhone)
    public void chagedPhone() {
        startActivity(new Intent(this, ChangePhoneActivity.class));
    }

    @OnClick(R.id.chagedPWD)
    public void chagedPWD() {
        startActivity(new Intent(this, ChangePWDActivity.class));
    }

    @OnClick(R.id.rl_set_password)
    public void setTransactionPWD() {
        // 交易密码：点击不打开页面
    }

    @OnClick(R.id.privacy_settings_layout)
    public void setPrivacy() {
        startActivity(new Intent(this, PrivacySettingsActivity.class));
    }

    @OnClick(R.id.taobaorenzheng)
    public void taobaorenzheng() {
        // Starts Taobao authorisation through BaiChuanUtils with the app-wide OAUTHURL; the
        // authorised label reflects TBAUTH the next time showUserInfo runs.
        BaiChuanUtils.getInstance(this).auth(AppApplication.OAUTHURL);
    }

    @Override
    public void onClick(View v) {

    }
}
