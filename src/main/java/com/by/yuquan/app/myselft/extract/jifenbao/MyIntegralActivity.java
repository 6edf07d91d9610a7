/*
 * Shows the jifenbao page by setting the shared fragment-host layout, then adding a new
 * ExtractCashFragment to fragment_container through switchFragment with commitAllowingStateLoss.
 */
package com.by.yuquan.app.myselft.extract.jifenbao;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;

/**
 * 积分宝页，承载 ExtractCashFragment
 */
public class MyIntegralActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        switchFragment(R.id.fragment_container, new ExtractCashFragment()).commitAllowingStateLoss();
    }
}
