package com.by.yuquan.app.home;

import com.by.yuquan.app.base.BaseFragment;

/**
 * 首页
 */
public class HomeFrament extends BaseFragment {
}
