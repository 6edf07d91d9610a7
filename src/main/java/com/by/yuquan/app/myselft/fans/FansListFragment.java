package com.by.yuquan.app.myselft.fans;

import com.by.yuquan.app.base.BaseFragment;

/**
 * 我的粉丝
 */
public class FansListFragment extends BaseFragment {
}
