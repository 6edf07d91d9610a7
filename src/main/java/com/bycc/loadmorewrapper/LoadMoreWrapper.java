package com.bycc.loadmorewrapper;

import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;

/**
 * 给 RecyclerView 的 adapter 加一行“加载更多”：
 * LoadMoreWrapper.with(adapter).setFooterView(..).setListener(..).into(recyclerView)
 */
public class LoadMoreWrapper {
    private final LoadMoreAdapter mLoadMoreAdapter;

    private LoadMoreWrapper(RecyclerView.Adapter adapter) {
        mLoadMoreAdapter = new LoadMoreAdapter(adapter);
    }

    public static LoadMoreWrapper with(RecyclerView.Adapter adapter) {
        return new LoadMoreWrapper(adapter);
    }

    /**
     * 加载中显示的底部布局
     */
    public LoadMoreWrapper setFooterView(@LayoutRes int resId) {
        mLoadMoreAdapter.mFooterResId = resId;
        return this;
    }

    /**
     * 没有更多时显示的底部布局
     */
    public LoadMoreWrapper setNoMoreView(@LayoutRes int resId) {
        mLoadMoreAdapter.mNoMoreResId = resId;
        return this;
    }

    /**
     * 加载失败的底部布局。调用方从不报告加载失败，所以它不会显示
     */
    public LoadMoreWrapper setLoadFailedView(@LayoutRes int resId) {
        return this;
    }

    /**
     * true：不能再加载时显示“没有更多”；false：不能再加载时没有底部
     */
    public LoadMoreWrapper setShowNoMoreEnabled(boolean enabled) {
        mLoadMoreAdapter.mShowNoMoreEnabled = enabled;
        return this;
    }

    public LoadMoreWrapper setListener(LoadMoreAdapter.OnLoadMoreListener listener) {
        mLoadMoreAdapter.mOnLoadMoreListener = listener;
        return this;
    }

    public LoadMoreAdapter into(RecyclerView recyclerView) {
        recyclerView.setAdapter(mLoadMoreAdapter);
        return mLoadMoreAdapter;
    }
}
