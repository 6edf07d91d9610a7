package com.by.yuquan.app.myselft.mycollection;

import com.by.yuquan.app.base.BaseFragment;

/**
 * 我的收藏
 */
public class MyCollectionMainFragment extends BaseFragment {
}
