package com.by.yuquan.app;

import android.os.Bundle;

import com.by.yuquan.app.base.BaseActivity;

/**
 * 首页：底部标签切换各个页面
 */
public class MainTabAcitivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_tab);
    }
}
