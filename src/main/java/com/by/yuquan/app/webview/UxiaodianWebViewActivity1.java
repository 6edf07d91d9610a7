package com.by.yuquan.app.webview;

/**
 * 商城小店网页
 */
public class UxiaodianWebViewActivity1 extends AutoWebViewActivity1 {
}
