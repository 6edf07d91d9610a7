package com.by.yuquan.app.myselft.mymessage;

import com.by.yuquan.app.base.BaseFragment;

/**
 * 我的消息
 */
public class MyMsgFragment extends BaseFragment {
}
