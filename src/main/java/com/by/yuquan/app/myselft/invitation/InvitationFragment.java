package com.by.yuquan.app.myselft.invitation;

import com.by.yuquan.app.base.BaseFragment;

/**
 * 邀请
 */
public class InvitationFragment extends BaseFragment {
}
