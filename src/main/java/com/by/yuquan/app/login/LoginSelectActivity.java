/*
 * Hosts one MyLoginSelectFragment in the shared fragment container layout.
 */
package com.by.yuquan.app.login;

import android.os.Bundle;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;

/**
 * 登录选择：承载 MyLoginSelectFragment
 */
public class LoginSelectActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        switchFragment(R.id.fragment_container, new MyLoginSelectFragment()).commitAllowingStateLoss();
    }
}
