package com.by.yuquan.app.webview;

/**
 * 抖券网页
 */
public class DouquanWebViewFragment extends AutoWebViewFragment1 {
}
