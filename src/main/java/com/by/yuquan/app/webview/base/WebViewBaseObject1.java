/*
 * Keeps the Context passed at construction in a protected field for subclasses to use.
 */
package com.by.yuquan.app.webview.base;

import android.content.Context;

/**
 * 网页 JS 桥对象的基类，各网页页面继承它
 */
public class WebViewBaseObject1 {
    protected Context context;

    public WebViewBaseObject1(Context context) {
        this.context = context;
    }
}
