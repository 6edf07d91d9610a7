package com.by.yuquan.app.myselft.mycollection;

import com.by.yuquan.app.base.BaseFragment;

/**
 * 足迹
 */
public class MyFootprintFragment extends BaseFragment {
}
