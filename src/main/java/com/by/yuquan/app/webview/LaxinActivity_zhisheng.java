package com.by.yuquan.app.webview;

/**
 * 拉新活动网页
 */
public class LaxinActivity_zhisheng extends AutoWebViewActivity1 {
}
