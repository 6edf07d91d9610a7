/*
 * Shows order lookup by setting the shared fragment-host layout and committing a new
 * FindOrderFragment into fragment_container with commitAllowingStateLoss.
 */
package com.by.yuquan.app.myselft.myorder;

import android.os.Bundle;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;

/***
 * 订单查询页，承载 FindOrderFragment
 */
public class FindOrderActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        switchFragment(R.id.fragment_container, new FindOrderFragment()).commitAllowingStateLoss();
    }
}
