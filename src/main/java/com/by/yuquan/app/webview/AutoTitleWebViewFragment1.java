package com.by.yuquan.app.webview;

/**
 * 网页：标题取网页标题
 */
public class AutoTitleWebViewFragment1 extends AutoWebViewFragment1 {
}
