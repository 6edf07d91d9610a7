package com.by.yuquan.app.webview;

/**
 * 商城小店网页
 */
public class UxiaodianWebViewFragment1 extends AutoWebViewFragment1 {
}
