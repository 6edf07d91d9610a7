package com.by.yuquan.app.login;

import com.by.yuquan.app.base.BaseActivity;

/**
 * 登录选择
 */
public class LoginSelectActivity extends BaseActivity {
}
