/*
 * Linear layout manager that catches an IndexOutOfBoundsException thrown during child layout and
 * prints it, so that layout pass ends early instead of the exception propagating.
 */
package com.by.yuquan.app.base;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * 吞掉 RecyclerView 数据变化时 "Inconsistency detected" 的越界异常
 */
public class RecyclerViewNoBugLinearLayoutManager extends LinearLayoutManager {

    public RecyclerViewNoBugLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // Other exception types still propagate.
            e.printStackTrace();
        }
    }
}
