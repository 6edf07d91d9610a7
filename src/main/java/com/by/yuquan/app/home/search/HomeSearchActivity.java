/*
 * Hosts one HomeSearchFragment in the shared fragment container layout; the fragment then reads
 * its own extras from this activity's intent.
 */
package com.by.yuquan.app.home.search;

import android.os.Bundle;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;

/**
 * 分类或列表的商品：承载 HomeSearchFragment
 */
public class HomeSearchActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        // The returned transaction is committed allowing state loss, so it is not rejected if the
        // activity's state has already been saved.
        switchFragment(R.id.fragment_container, new HomeSearchFragment()).commitAllowingStateLoss();
    }
}
