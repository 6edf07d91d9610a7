package com.by.yuquan.app.home;

import com.by.yuquan.app.webview.AutoWebViewFragment1;

/**
 * 限时抢购网页
 */
public class LimitedTimeFragment extends AutoWebViewFragment1 {
}
