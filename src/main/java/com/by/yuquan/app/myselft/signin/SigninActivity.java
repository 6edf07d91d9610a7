/*
 * Hosts a new SigninFragment in fragment_container; commitAllowingStateLoss lets the transaction
 * run even after state was saved, though it may then not be restored.
 */
package com.by.yuquan.app.myselft.signin;

import android.os.Bundle;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;

/**
 * 签到：承载 SigninFragment
 */
public class SigninActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        switchFragment(R.id.fragment_container, new SigninFragment()).commitAllowingStateLoss();
    }
}
