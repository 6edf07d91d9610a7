package com.by.yuquan.app.webview;

/**
 * 申请代理网页
 */
public class ShenQDaiLiFragment extends AutoWebViewFragment1 {
}
