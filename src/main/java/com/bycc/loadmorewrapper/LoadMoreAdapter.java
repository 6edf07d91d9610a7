package com.bycc.loadmorewrapper;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 包装 adapter，末尾多一行底部：可加载时为加载中布局，绑定（显示）时调用 onLoadMore；
 * 不能再加载时为“没有更多”布局，或没有底部。内部 adapter 的任何变化都整体刷新，
 * 所以调用方报告的位置与数量不准时列表也保持一致。
 */
public class LoadMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_FOOTER = -404;
    private static final int TYPE_NO_MORE = -405;

    private final RecyclerView.Adapter mAdapter;
    /**
     * 最近一次创建的加载中布局，调用方在 onLoadMore 里找其中的控件
     */
    public View mFooterView;
    int mFooterResId = View.NO_ID;
    int mNoMoreResId = View.NO_ID;
    boolean mShowNoMoreEnabled;
    OnLoadMoreListener mOnLoadMoreListener;
    private boolean mLoadMoreEnabled = true;
    private boolean mIsLoading;
    private RecyclerView mRecyclerView;
    private final Enabled mEnabled = new Enabled();

    LoadMoreAdapter(RecyclerView.Adapter adapter) {
        mAdapter = adapter;
        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                refresh();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                refresh();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                refresh();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                refresh();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                refresh();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                refresh();
            }
        });
    }

    private void refresh() {
        mIsLoading = false;
        notifyDataSetChanged();
    }

    public void setShowNoMoreEnabled(boolean enabled) {
        mShowNoMoreEnabled = enabled;
        notifyDataSetChanged();
    }

    private boolean hasFooter() {
        return mLoadMoreEnabled || mShowNoMoreEnabled;
    }

    @Override
    public int getItemCount() {
        return mAdapter.getItemCount() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == mAdapter.getItemCount()) {
            return mLoadMoreEnabled ? TYPE_FOOTER : TYPE_NO_MORE;
        }
        return mAdapter.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER || viewType == TYPE_NO_MORE) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(viewType == TYPE_FOOTER ? mFooterResId : mNoMoreResId, parent, false);
            if (viewType == TYPE_FOOTER) {
                mFooterView = view;
            }
            return new RecyclerView.ViewHolder(view) {
            };
        }
        return mAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = holder.getItemViewType();
        if (type == TYPE_NO_MORE) {
            return;
        }
        if (type != TYPE_FOOTER) {
            mAdapter.onBindViewHolder(holder, position);
            return;
        }
        // 底部显示出来即加载下一页；放到布局之后调用，调用方可以在其中改动列表
        if (mLoadMoreEnabled && !mIsLoading && mOnLoadMoreListener != null && mRecyclerView != null) {
            mIsLoading = true;
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    if (mLoadMoreEnabled) {
                        mOnLoadMoreListener.onLoadMore(mEnabled);
                    }
                }
            });
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        mRecyclerView = null;
    }

    public interface OnLoadMoreListener {
        void onLoadMore(Enabled enabled);
    }

    /**
     * 交给 onLoadMore 的开关：setLoadMoreEnabled(false) 后不再加载
     */
    public class Enabled {
        public void setLoadMoreEnabled(boolean enabled) {
            mLoadMoreEnabled = enabled;
            mIsLoading = false;
            notifyDataSetChanged();
        }
    }
}
