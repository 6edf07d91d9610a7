package com.by.yuquan.app.myselft.signin;

import com.by.yuquan.app.base.BaseFragment;

/**
 * 签到
 */
public class SigninFragment extends BaseFragment {
}
