/*
 * Hosts one HomeTianmaoSearchFragment in the shared fragment container layout; the fragment reads
 * its extras from this activity's intent.
 */
package com.by.yuquan.app.home.search;

import android.os.Bundle;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;

/**
 * 天猫分类的商品：承载 HomeTianmaoSearchFragment
 */
public class HomeTianmaoSearchActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        switchFragment(R.id.fragment_container, new HomeTianmaoSearchFragment()).commitAllowingStateLoss();
    }
}
