package com.by.yuquan.app.webview;

/**
 * 拉新活动网页
 */
public class LaxinFragment_zhisheng extends AutoWebViewFragment1 {
}
