/*
 * A system WebView built from layout attributes. It turns on JavaScript and DOM storage as soon as
 * it is constructed, and can expose Java objects to page scripts under a chosen name.
 */
package com.by.yuquan.app.webview.google;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 系统 WebView，可把 Java 对象挂给网页的 JavaScript 调用
 */
public class DWebView1 extends WebView {

    @SuppressLint("SetJavaScriptEnabled")
    public DWebView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
    }

    /**
     * 挂上 JS 对象；namespace 为空时挂在 "_dsbridge" 下
     */
    @SuppressLint("JavascriptInterface")
    public void addJavascriptObject(Object object, String namespace) {
        // Only a null namespace falls back to "_dsbridge", and any other string becomes the
        // script-side name as given. From API 17 on, only methods annotated @JavascriptInterface
        // can be called from the page.
        addJavascriptInterface(object, namespace == null ? "_dsbridge" : namespace);
    }
}
