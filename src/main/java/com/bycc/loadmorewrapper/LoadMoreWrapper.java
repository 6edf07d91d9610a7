/*
 * Creates one LoadMoreAdapter around the given adapter, writes its package-private fields through
 * chained setters, and into() sets it on the RecyclerView. Setters called after into() still
 * change the adapter that into() returned.
 */
package com.bycc.loadmorewrapper;

import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;

/**
 * 给 RecyclerView 的 adapter 加上“加载更多”底部行：
 * LoadMoreWrapper.with(adapter).setFooterView(..).setListener(..).into(recyclerView)
 */
public class LoadMoreWrapper {
    private final LoadMoreAdapter loadMoreAdapter;

    private LoadMoreWrapper(RecyclerView.Adapter adapter) {
        loadMoreAdapter = new LoadMoreAdapter(adapter);
    }

    public static LoadMoreWrapper with(RecyclerView.Adapter adapter) {
        return new LoadMoreWrapper(adapter);
    }

    /** 加载中的底部视图 */
    public LoadMoreWrapper setFooterView(@LayoutRes int resId) {
        // Read each time a loading row is inflated, so it must be set before the list first shows
        // that row.
        loadMoreAdapter.footerResId = resId;
        return this;
    }

    /** 没有更多时的底部视图 */
    public LoadMoreWrapper setNoMoreView(@LayoutRes int resId) {
        loadMoreAdapter.noMoreResId = resId;
        return this;
    }

    /** 加载失败时的底部视图 */
    public LoadMoreWrapper setLoadFailedView(@LayoutRes int resId) {
        loadMoreAdapter.loadFailedResId = resId;
        return this;
    }

    public LoadMoreWrapper setShowNoMoreEnabled(boolean enabled) {
        loadMoreAdapter.setShowNoMoreEnabled(enabled);
        return this;
    }

    public LoadMoreWrapper setListener(LoadMoreAdapter.OnLoadMoreListener listener) {
        loadMoreAdapter.listener = listener;
        return this;
    }

    /**
     * Returns the installed adapter so that callers can reach mFooterView or notify it.
     */
    public LoadMoreAdapter into(RecyclerView recyclerView) {
        recyclerView.setAdapter(loadMoreAdapter);
        return loadMoreAdapter;
    }
}
