/*
 * Shows the collection screen by setting the shared fragment-host layout, then committing a new
 * MyCollectionMainFragment into fragment_container with commitAllowingStateLoss.
 */
package com.by.yuquan.app.myselft.mycollection;

import android.os.Bundle;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;

/**
 * 我的收藏：承载 MyCollectionMainFragment
 */
public class MyCollectionMainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        switchFragment(R.id.fragment_container, new MyCollectionMainFragment()).commitAllowingStateLoss();
    }
}
