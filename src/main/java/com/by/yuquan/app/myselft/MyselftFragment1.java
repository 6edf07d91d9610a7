/*
 * Shows the "my" page layout, binds its views with ButterKnife, and sends taps on the settings row
 * to MySettingMainActivity and taps on the message row to MyMsgActivity.
 */
package com.by.yuquan.app.myselft;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.myselft.mymessage.MyMsgActivity;
import com.by.yuquan.app.myselft.setting.MySettingMainActivity;

/**
 * “我的”页（路由 /my）：设置、消息
 */
public class MyselftFragment1 extends BaseFragment {

    @BindView(R.id.nsv_scrollview)
    NestedScrollView nsvScrollview;
    @BindView(R.id.group)
    LinearLayout group;
    @BindView(R.id.iv_img_bg)
    ImageView ivImgBg;
    /**
     * 未读消息红点：布局里一直隐藏
     */
    @BindView(R.id.iv_have_message)
    ImageView ivHaveMessage;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.myselftfragment1_layout, container, false);
        // Kept in the inherited unbinder field so the bindings can be released when the view goes
        // away.
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @OnClick({R.id.ll_myselft_setting, R.id.rl_myselft_message})
    public void onViewClicked(View view) {
        // Both ids share one @OnClick handler, so the view id picks the destination. Any other id
        // falls through and does nothing.
        switch (view.getId()) {
            case R.id.ll_myselft_setting:
                startActivity(new Intent(getActivity(), MySettingMainActivity.class));
                break;
            case R.id.rl_myselft_message:
                startActivity(new Intent(getActivity(), MyMsgActivity.class));
                break;
        }
    }
}
