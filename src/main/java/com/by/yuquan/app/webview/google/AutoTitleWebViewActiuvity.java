package com.by.yuquan.app.webview.google;

import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;

/**
 * 网页：标题取网页标题
 */
public class AutoTitleWebViewActiuvity extends AutoTitleWebViewActivity1 {
}
