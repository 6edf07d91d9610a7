package com.by.yuquan.app.home;

import com.by.yuquan.app.webview.AutoWebViewActivity1;

/**
 * 限时抢购网页
 */
public class LimitedTimeActivity extends AutoWebViewActivity1 {
}
