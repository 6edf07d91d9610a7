package com.by.yuquan.app.superSearch;

import com.by.yuquan.app.base.BaseFragment;

/**
 * 超级选品
 */
public class SuperSearchFragment extends BaseFragment {
}
