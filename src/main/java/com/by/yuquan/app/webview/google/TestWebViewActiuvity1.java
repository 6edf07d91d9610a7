package com.by.yuquan.app.webview.google;

import com.by.yuquan.app.webview.AutoWebViewActivity1;

/**
 * 调试：打开输入的网址
 */
public class TestWebViewActiuvity1 extends AutoWebViewActivity1 {
}
