package com.by.yuquan.app.login;

import com.by.yuquan.app.base.BaseActivity;

/**
 * 手机号登录或绑定手机号
 */
public class MyLoginMobileActivity extends BaseActivity {
}
