package com.by.yuquan.app;

import android.app.Application;

import com.bumptech.glide.request.target.ViewTarget;

import com.by.yuquan.base.HttpUitl;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;

/**
 * 应用入口：恢复服务器选择（与 SettingIpActivity 保存的一致）和登录 token
 */
public class AppApplication extends Application {
    /** 是否从商城进入 */
    public static int ISMALLSHOP = 0;
    /** 是否从线下店进入 */
    public static int ISMALLUNDERSHOP = 0;
    /** 淘宝渠道授权页 */
    public static String OAUTHURL = "";
    /** 无数据时的提示语 */
    public static String NODATA_TEXT = "";
    /** 调试模式 */
    public static boolean ISDUG = false;

    @Override
    public void onCreate() {
        super.onCreate();
        // Glide keeps its request under its own key, so views may carry their own tag (素材九宫格)
        try {
            ViewTarget.setTagId(R.id.glide_tag);
        } catch (IllegalArgumentException e) {
            // already set in this process
        }
        Url url = Url.getInstance();
        int ipState = (int) SharedPreferencesUtils.get(this, "ip_state", 2);
        if (ipState == 1) {
            url.BASEURL = "http://api-prod.example";
        } else if (ipState == 3) {
            url.BASEURL = String.valueOf(SharedPreferencesUtils.get(this, "ip_zdy_url", "http://api-test.example"));
        }
        url.BASE_HTML_URL = String.valueOf(SharedPreferencesUtils.get(this, "ip_h5_url", url.BASEURL + "/dist/#"));
        OAUTHURL = url.BASE_HTML_URL + "/taobaoAuth";
        url.setAttributeValue();
        HttpUitl.TOKEN = String.valueOf(SharedPreferencesUtils.get(this, "TOKEN", ""));
    }
}
