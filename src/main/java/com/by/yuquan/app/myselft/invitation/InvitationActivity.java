/*
 * Shows the invitation screen by setting the shared fragment-host layout and committing a new
 * InvitationFragment into fragment_container, allowing state loss.
 */
package com.by.yuquan.app.myselft.invitation;

import android.os.Bundle;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;

/**
 * 邀请：承载 InvitationFragment
 */
public class InvitationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        switchFragment(R.id.fragment_container, new InvitationFragment()).commitAllowingStateLoss();
    }
}
