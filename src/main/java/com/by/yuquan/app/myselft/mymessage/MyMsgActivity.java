/*
 * Shows my messages by setting the shared fragment-host layout first, so fragment_container
 * exists, then committing a new MyMsgFragment into it, allowing state loss.
 */
package com.by.yuquan.app.myselft.mymessage;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;

/**
 * 我的消息，承载 MyMsgFragment
 */
public class MyMsgActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        switchFragment(R.id.fragment_container, new MyMsgFragment()).commitAllowingStateLoss();
    }
}
