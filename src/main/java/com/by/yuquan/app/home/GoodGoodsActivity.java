/*
 * Hosts GoodGoodsFragment in fragment_container of activity_fragment_host. The commit allows state
 * loss, so it goes ahead even after the activity's state is saved.
 */
package com.by.yuquan.app.home;

import android.os.Bundle;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;

/**
 * 首页 - 精选：承载 GoodGoodsFragment
 */
public class GoodGoodsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        switchFragment(R.id.fragment_container, new GoodGoodsFragment()).commitAllowingStateLoss();
    }
}
