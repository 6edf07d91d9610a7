/*
 * Shows a page in a system WebView. It loads the "url" extra of the host activity's intent with
 * JavaScript enabled and copies each received page title into the title bar through setTitleName.
 */
package com.by.yuquan.app.webview;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;

/**
 * 网页：加载宿主 intent 的 url，标题取网页标题
 */
public class AutoWebViewFragment1 extends BaseFragment {
    public WebView webView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.autowebview_fragment, container, false);
        webView = mView.findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Fires for each page that reports a title, so the title follows navigation within
                // the view.
                setTitleName(title);
            }
        });
        // The title starts blank until the first onReceivedTitle replaces it.
        setTitleName("");
        // The address comes from the activity's intent, so the host must put it under "url", as
        // ShopJingDongInfoactivity.gotoShop does.
        webView.loadUrl(getActivity().getIntent().getStringExtra("url"));
        return mView;
    }
}
