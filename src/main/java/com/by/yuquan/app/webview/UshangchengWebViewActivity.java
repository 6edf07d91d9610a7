package com.by.yuquan.app.webview;

/**
 * 商城首页网页
 */
public class UshangchengWebViewActivity extends AutoWebViewActivity1 {
}
