/*
 * Shows the fans list by setting the shared fragment-host layout, then committing a new
 * FansListFragment into fragment_container with commitAllowingStateLoss.
 */
package com.by.yuquan.app.myselft.fans;

import android.os.Bundle;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;

/**
 * 我的粉丝：承载 FansListFragment
 */
public class MyFansListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        switchFragment(R.id.fragment_container, new FansListFragment()).commitAllowingStateLoss();
    }
}
