/*
 * Adds one row after the wrapped adapter's items, and the row's type follows loadMoreEnabled and
 * showNoMoreEnabled. Binding the loading row posts one OnLoadMoreListener call and sets loading.
 * An observer on the wrapped adapter clears loading on any change and refreshes the whole list, so
 * the next bind of that row can ask again. The listener switches loading off or on through the
 * Enabled handle it receives.
 */
package com.bycc.loadmorewrapper;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 包住原 adapter，在最后多一行：可以加载更多时是加载中的底部视图，这一行显示出来就向
 * OnLoadMoreListener 要下一页（等原 adapter 的数据变了才会再要）；不再加载时按
 * setShowNoMoreEnabled 显示“没有更多”视图或什么都不显示。原 adapter 的任何变化都整体刷新。
 */
public class LoadMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These are the extra row's types, which onCreateViewHolder checks before delegating, so the
     * wrapped adapter must not use these values.
     */
    private static final int TYPE_FOOTER = -1001;
    private static final int TYPE_NO_MORE = -1002;
    private static final int TYPE_EMPTY = -1003;

    private final RecyclerView.Adapter adapter;
    /** 当前的加载中底部视图（第一次要下一页时已建好） */
    public View mFooterView;
    int footerResId;
    int noMoreResId;
    /** 这个应用从不把底部行置为加载失败，只记下视图 */
    int loadFailedResId;
    OnLoadMoreListener listener;
    private boolean loadMoreEnabled = true;
    private boolean showNoMoreEnabled;
    /**
     * Set from posting a request until the wrapped adapter next reports a change; while it is set,
     * rebinding the loading row asks for nothing.
     */
    private boolean loading;
    private final Enabled enabled = new Enabled();

    LoadMoreAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Every kind of wrapped change arrives here, so a new page clears the pending
                // request and redraws everything, the extra row included.
                loading = false;
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                onChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                onChanged();
            }
        });
    }

    /** 不再加载时是否显示“没有更多”；调用方随后自己刷新列表 */
    public void setShowNoMoreEnabled(boolean enabled) {
        showNoMoreEnabled = enabled;
    }

    @Override
    public int getItemCount() {
        // One more than the wrapped count, so an empty list shows only the extra row and, with
        // loading on, asks for a page at once.
        return adapter.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with 10 items, positions 0–9 keep their own types and position 10 is the
        // extra row.
        if (position < adapter.getItemCount()) {
            return adapter.getItemViewType(position);
        }
        if (loadMoreEnabled) {
            return TYPE_FOOTER;
        }
        return showNoMoreEnabled ? TYPE_NO_MORE : TYPE_EMPTY;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_FOOTER) {
            view = mFooterView = LayoutInflater.from(parent.getContext()).inflate(footerResId, parent, false);
        } else if (viewType == TYPE_NO_MORE) {
            view = LayoutInflater.from(parent.getContext()).inflate(noMoreResId, parent, false);
        } else if (viewType == TYPE_EMPTY) {
            // A blank row of height 0 when no-more is hidden, so the row exists without taking
            // space.
            view = new View(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, 0));
        } else {
            return adapter.onCreateViewHolder(parent, viewType);
        }
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position < adapter.getItemCount()) {
            adapter.onBindViewHolder(holder, position);
        } else if (holder.getItemViewType() == TYPE_FOOTER && !loading && listener != null) {
            // 布局中不能改 adapter，下一页请求放到布局之后
            loading = true;
            // Loading is set before posting, so a second bind in the same pass posts nothing.
            holder.itemView.post(new Runnable() {
                @Override
                public void run() {
                    listener.onLoadMore(enabled);
                }
            });
        }
    }

    public interface OnLoadMoreListener {
        void onLoadMore(Enabled enabled);
    }

    /** 交给 OnLoadMoreListener，用来打开或关闭加载更多 */
    public class Enabled {
        public void setLoadMoreEnabled(boolean enabled) {
            // Only a real change redraws the list, which swaps the last row's type. Loading is
            // left as it is, so after loading is turned back on, a request comes only once the
            // wrapped adapter has changed.
            if (loadMoreEnabled != enabled) {
                loadMoreEnabled = enabled;
                notifyDataSetChanged();
            }
        }
    }
}
