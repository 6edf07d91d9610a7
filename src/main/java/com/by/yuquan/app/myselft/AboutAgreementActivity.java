/*
 * Shows an agreement web page by building its address from the intent's type extra and reusing the
 * parent web view activity.
 */
package com.by.yuquan.app.myselft;

import android.os.Bundle;

import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.Url;

/**
 * 协议网页：intent 的 type 为 1 隐私政策，2 用户服务协议，3 交易协议
 */
public class AboutAgreementActivity extends AutoWebViewActivity1 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Put into the intent before super.onCreate so the parent already sees it. For example,
        // type "2" gives AGREEMENT?type=2; a missing type appends the text null.
        getIntent().putExtra("url", Url.getInstance().AGREEMENT + "?type=" + getIntent().getStringExtra("type"));
        super.onCreate(savedInstanceState);
    }
}
