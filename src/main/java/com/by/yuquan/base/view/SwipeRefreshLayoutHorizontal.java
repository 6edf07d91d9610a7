/*
 * The same pull-to-refresh layout, except that a move with more horizontal than vertical travel is
 * left to the child.
 */
package com.by.yuquan.base.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 下拉刷新布局，横向滑动（如内嵌的横向列表、轮播）不触发下拉
 */
public class SwipeRefreshLayoutHorizontal extends SuperSwipeRefreshLayout {

    public SwipeRefreshLayoutHorizontal(Context context) {
        super(context);
    }

    public SwipeRefreshLayoutHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean isHorizontalDrag(float dx, float dy) {
        // Equal travel counts as vertical, so dx = 20 with dy = 20 can still start a pull once dy
        // passes the slop.
        return Math.abs(dx) > Math.abs(dy);
    }
}
