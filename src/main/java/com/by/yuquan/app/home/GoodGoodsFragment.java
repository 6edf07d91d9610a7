package com.by.yuquan.app.home;

import com.by.yuquan.app.base.BaseFragment;

/**
 * 首页 - 精选
 */
public class GoodGoodsFragment extends BaseFragment {
}
