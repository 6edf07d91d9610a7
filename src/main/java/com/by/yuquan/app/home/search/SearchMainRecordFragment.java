/*
 * A search-page tab that only inflates its layout and forwards refresh messages to the child
 * fragment with id searchrecordfragment.
 */
package com.by.yuquan.app.home.search;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;

/**
 * 搜索页的一个标签：上面热门推荐，下面搜索历史
 */
public class SearchMainRecordFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.searchmainrecordfragment_layout, container, false);
        return mView;
    }

    /**
     * 重新读取搜索历史；页面还没建好时不用读，建好时会读
     */
    @Override
    public void parentSendEventMessage(Message msg) {
        super.parentSendEventMessage(msg);
        if (mView == null) {
            return;
        }
        // The child fragment manager is searched, so the record fragment must be a child of this
        // fragment.
        BaseFragment recordFragment = (BaseFragment) getChildFragmentManager().findFragmentById(R.id.searchrecordfragment);
        // A child whose view is not built yet is skipped, as is a missing child.
        if (recordFragment != null && recordFragment.mView != null) {
            recordFragment.parentSendEventMessage(msg);
        }
    }
}
