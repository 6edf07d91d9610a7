/*
 * Hosts one HomeTabLayoutSearchFragment in the shared fragment container layout; that fragment
 * reads the type, key and name extras from this activity's intent.
 */
package com.by.yuquan.app.home.search;

import android.os.Bundle;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;

/**
 * 平台的分类商品：承载 HomeTabLayoutSearchFragment
 */
public class HomeTabLayoutSearchActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        switchFragment(R.id.fragment_container, new HomeTabLayoutSearchFragment()).commitAllowingStateLoss();
    }
}
