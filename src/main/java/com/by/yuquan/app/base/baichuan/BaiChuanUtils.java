/*
 * Singleton that opens Taobao links with an ACTION_VIEW intent, leaving the choice of app to the
 * system. It opens the channel authorization page inside AutoWebViewActivity1, passing the address
 * as the url extra.
 */
package com.by.yuquan.app.base.baichuan;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.by.yuquan.app.webview.AutoWebViewActivity1;

/**
 * 淘宝：打开链接与渠道授权（授权页在应用内网页打开）
 */
public class BaiChuanUtils {
    private static BaiChuanUtils instance;
    private final Context context;

    private BaiChuanUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized BaiChuanUtils getInstance(Context context) {
        if (instance == null) {
            instance = new BaiChuanUtils(context);
        }
        return instance;
    }

    /** 用淘宝（或浏览器）打开链接 */
    public void showUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // The stored context is the application context rather than an activity, so the new-task
        // flag is required.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void openTaobaoFormUrl(String url) {
        showUrl(url);
    }

    /** 淘宝渠道授权 */
    public void auth(String oauthUrl) {
        Intent intent = new Intent(context, AutoWebViewActivity1.class);
        intent.putExtra("url", oauthUrl);
        // The same new-task flag applies when opening the in-app web page from the application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
