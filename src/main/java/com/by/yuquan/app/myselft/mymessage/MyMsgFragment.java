package com.by.yuquan.app.myselft.mymessage;

import com.by.yuquan.app.base.BaseFragment;

/**
 * 我的消息：只知道名字的页面
 */
public class MyMsgFragment extends BaseFragment {
}
