/*
 * Shows customer service by setting the shared fragment-host layout, then putting a new
 * CustomerServiceFragment into fragment_container with commitAllowingStateLoss, which doesn't
 * throw after state is saved.
 */
package com.by.yuquan.app.myselft;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;

/**
 * 联系客服，承载 CustomerServiceFragment
 */
public class CustomerServiceActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        switchFragment(R.id.fragment_container, new CustomerServiceFragment()).commitAllowingStateLoss();
    }
}
