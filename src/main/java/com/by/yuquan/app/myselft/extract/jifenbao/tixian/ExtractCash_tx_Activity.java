/*
 * Shows the cash withdrawal screen by setting the shared fragment-host layout first, so
 * fragment_container exists, then committing a new ExtractCash_tx_Fragment into it, allowing state
 * loss.
 */
package com.by.yuquan.app.myselft.extract.jifenbao.tixian;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;

/**
 * 提现页，承载 ExtractCash_tx_Fragment
 */
public class ExtractCash_tx_Activity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        switchFragment(R.id.fragment_container, new ExtractCash_tx_Fragment()).commitAllowingStateLoss();
    }
}
