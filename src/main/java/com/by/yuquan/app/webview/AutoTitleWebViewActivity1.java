/*
 * Hosts a new AutoTitleWebViewFragment1 in fragment_container. The fragment, not this activity,
 * reads the "url" extra and loads it.
 */
package com.by.yuquan.app.webview;

import android.os.Bundle;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;

/**
 * 网页：承载 AutoTitleWebViewFragment1，地址为 intent 的 url
 */
public class AutoTitleWebViewActivity1 extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        // commitAllowingStateLoss lets the commit proceed even after state is saved, instead of
        // throwing.
        switchFragment(R.id.fragment_container, new AutoTitleWebViewFragment1()).commitAllowingStateLoss();
    }
}
