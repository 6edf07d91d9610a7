/*
 * Settings screen that shows the stored user profile, app version and cache size, and sends each
 * row tap to an editor, a router link or an action in SettingUtils. onCreate fills in the version
 * and cache size once. onResume reads the stored USERINFO profile again each time the screen comes
 * back to the front, so the profile rows show whatever was last saved. The real-name and
 * WeChat-number editors are started for a result, and the values they return are written into the
 * matching rows. Clearing the cache recomputes the size; logging out clears the stored login data
 * and closes the screen.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.ActivityManager;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.base.AppUtils;
import com.google.gson.internal.LinkedTreeMap;

import java.util.HashMap;

/**
 * 设置（新版）
 */
public class MySettingMainActivity extends BaseActivity {
    /**
     * Both editors started for a result use this code; onActivityResult does not read the request
     * code and tells the two replies apart by result code instead.
     */
    private static final int REQUEST_EDIT = 1;

    @BindView(R.id.iv_user_logo)
    ImageView ivUserLogo;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_userid)
    TextView tvUserid;
    @BindView(R.id.tv_realname)
    TextView tvRealname;
    @BindView(R.id.tv_weixin_number)
    TextView tvWeixinNumber;
    @BindView(R.id.tv_version_value)
    TextView tvVersionValue;
    @BindView(R.id.tv_cache_value)
    TextView tvCacheValue;
    @BindView(R.id.rl_setting_ip)
    RelativeLayout rlSettingIp;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mysettingmainactivity_layout);
        // Binding needs the inflated layout, so it must follow setContentView and come before any
        // use of the @BindView fields; the Unbinder is kept in the unbinder field inherited from
        // BaseActivity.
        unbinder = ButterKnife.bind(this);
        setTitleName("设置");
        tvVersionValue.setText(AppUtils.getVerName(this));
        // Measured once here; after that the value changes only when the clear-cache row refreshes
        // it.
        tvCacheValue.setText(SettingUtils.getTotalCacheSize(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A missing or unparsable profile gives an empty map, and text returns "" for absent keys,
        // so the ID row then shows only its prefix.
        HashMap userInfo = SettingUtils.userInfo(this);
        tvUserid.setText("ID：" + SettingUtils.text(userInfo, "id"));
        tvNickname.setText(SettingUtils.text(userInfo, "nickname"));
        tvRealname.setText(SettingUtils.text(userInfo, "realname"));
        tvWeixinNumber.setText(SettingUtils.text(userInfo, "wx_number"));
        String avatar = SettingUtils.text(userInfo, "avatar");
        // With no avatar URL, Glide is not called and the image view keeps whatever it already
        // shows.
        if (!TextUtils.isEmpty(avatar)) {
            Glide.with(this).load(avatar).into(ivUserLogo);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // There is no intent when the editor closed without setting result data, so nothing is
        // updated.
        if (data == null) {
            return;
        }
        // Result code 2 carries wx_number and 3 carries realname; an empty or absent value leaves
        // the row unchanged.
        if (resultCode == 2 && !TextUtils.isEmpty(data.getStringExtra("wx_number"))) {
            tvWeixinNumber.setText(data.getStringExtra("wx_number"));
        } else if (resultCode == 3 && !TextUtils.isEmpty(data.getStringExtra("realname"))) {
            tvRealname.setText(data.getStringExtra("realname"));
        }
    }

    @OnClick({R.id.rl_setting_ip, R.id.rl_nickname, R.id.rl_realname, R.id.rl_address, R.id.rl_accountnumber, R.id.rl_weixin,
            R.id.rl_notice, R.id.rl_privacy, R.id.rl_feedback, R.id.rl_version, R.id.tv_clear, R.id.exit_login})
    public void onViewClicked(View view) {
        // One handler covers all twelve ids; the nickname and feedback cases do nothing, and an id
        // outside the list matches no case.
        switch (view.getId()) {
            case R.id.rl_setting_ip:
                startActivity(new Intent(this, SettingIpActivity.class));
                break;
            case R.id.rl_nickname:
                // 修改昵称：点击不打开页面
                break;
            case R.id.rl_realname:
                startActivityForResult(new Intent(this, ChangeRealNameActivity.class), REQUEST_EDIT);
                break;
            case R.id.rl_address:
                openLink("/mall/address");
                break;
            case R.id.rl_accountnumber:
                startActivity(new Intent(this, MyAccountnumberSafeActivity.class));
                break;
            case R.id.rl_weixin:
                startActivityForResult(new Intent(this, WeixNumberActivity.class), REQUEST_EDIT);
                break;
            case R.id.rl_notice:
                openLink("/notice");
                break;
            case R.id.rl_privacy:
                startActivity(new Intent(this, PrivacySettingsActivity.class));
                break;
            case R.id.rl_feedback:
                // 意见反馈：点击不打开页面
                break;
            case R.id.rl_version:
                SettingUtils.checkUpdate(this);
                break;
            case R.id.tv_clear:
                SettingUtils.clearAllCache(this);
                // The size is recomputed from the directories after clearing, so files that could
                // not be deleted are still counted.
                tvCacheValue.setText(SettingUtils.getTotalCacheSize(this));
                break;
            case R.id.exit_login:
                SettingUtils.logout(this);
                finish();
                break;
        }
    }

    /**
     * Left empty; every tap on this screen goes through onViewClicked.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * 打开路由链接对应的页面
     */
    private void openLink(String url) {
        // Wraps the route path in a one-entry map under "url" and leaves the choice of page to
        // ActivityManager.
        LinkedTreeMap link = new LinkedTreeMap();
        link.put("url", url);
        ActivityManager.getInstance().startActivity(this, link);
    }
}
