/*
 * A pull-to-refresh container for one header view and one content child. When the content is at
 * its top and the finger moves down past the touch slop, onInterceptTouchEvent claims the gesture,
 * onTouchEvent sets distance to half the finger's travel, and onLayout puts the header's bottom
 * edge at that offset. On release, a distance of at least the header's measured height starts a
 * refresh and holds distance at that height. A shorter pull collapses to zero, and the caller ends
 * a refresh with setRefreshing(false).
 */
package com.by.yuquan.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * 下拉刷新布局：内容被拉下时露出顶部的头部视图，松手时超过头部高度即刷新
 */
public class SuperSwipeRefreshLayout extends ViewGroup {
    private View headerView;
    private View target;
    private OnPullRefreshListener pullRefreshListener;
    /**
     * When false, only the header moves during a pull and the content stays at the top padding.
     */
    private boolean targetScrollWithLayout = true;
    private boolean refreshing;
    private boolean dragging;
    private float downX, downY;
    private int distance;
    protected final int touchSlop;

    public SuperSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SuperSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setHeaderView(View view) {
        if (headerView != null) {
            removeView(headerView);
        }
        headerView = view;
        if (view != null) {
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setTargetScrollWithLayout(boolean targetScrollWithLayout) {
        this.targetScrollWithLayout = targetScrollWithLayout;
    }

    public void setOnPullRefreshListener(OnPullRefreshListener listener) {
        this.pullRefreshListener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /**
     * Pins distance to the header height so the header shows in full, or collapses it to 0; it
     * does not call onRefresh. The height is the measured one, so a call before the first measure
     * pass leaves distance at 0.
     */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        distance = refreshing ? headerHeight() : 0;
        requestLayout();
    }

    /**
     * Takes the first child that isn't the header; once found, it is kept even if the children
     * change later.
     */
    private View getTarget() {
        if (target == null) {
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) != headerView) {
                    target = getChildAt(i);
                    break;
                }
            }
        }
        return target;
    }

    private int headerHeight() {
        return headerView == null ? 0 : headerView.getMeasuredHeight();
    }

    /**
     * 横向滑动是否交给子视图
     */
    protected boolean isHorizontalDrag(float dx, float dy) {
        // The base class never treats a move as horizontal; onInterceptTouchEvent asks this before
        // claiming a pull.
        return false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        if (getTarget() != null) {
            target.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        if (headerView != null) {
            // AT_MOST lets a WRAP_CONTENT header keep its natural height, and that height is the
            // refresh threshold.
            headerView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        if (headerView != null) {
            // The header's bottom sits at top + distance, so at 0 it lies entirely above the
            // content; for example, a 120 px header at distance 60 spans from top − 60 to top +
            // 60.
            headerView.layout(left, top + distance - headerHeight(), left + headerView.getMeasuredWidth(), top + distance);
        }
        if (getTarget() != null) {
            int offset = targetScrollWithLayout ? distance : 0;
            target.layout(left, top + offset, left + target.getMeasuredWidth(), top + offset + target.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || refreshing || getTarget() == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // Only a downward move beyond the slop counts, and only while the content cannot
                // scroll further up and isHorizontalDrag rejects the move; upward or short moves
                // stay with the content.
                if (dy > touchSlop && !target.canScrollVertically(-1) && !isHorizontalDrag(dx, dy)) {
                    dragging = true;
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            // Before a drag is claimed, only ACTION_DOWN is accepted, and only while enabled and
            // not refreshing.
            return ev.getActionMasked() == MotionEvent.ACTION_DOWN && isEnabled() && !refreshing;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Half the travel since ACTION_DOWN, never negative: a 300 px drag gives 150.
                distance = (int) Math.max(0, (ev.getY() - downY) / 2);
                if (pullRefreshListener != null) {
                    pullRefreshListener.onPullDistance(distance);
                    // Reports whether distance has reached the header height, the threshold that a
                    // release checks.
                    pullRefreshListener.onPullEnable(distance >= headerHeight());
                }
                requestLayout();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // A header height of 0 would pass any distance, so it is excluded. For example,
                // with a 120 px header, releasing at 130 refreshes and snaps back to 120, while
                // releasing at 100 collapses to 0.
                if (distance >= headerHeight() && headerHeight() > 0) {
                    setRefreshing(true);
                    if (pullRefreshListener != null) {
                        pullRefreshListener.onRefresh();
                    }
                } else {
                    setRefreshing(false);
                }
                break;
        }
        return true;
    }

    public interface OnPullRefreshListener {
        void onRefresh();

        void onPullDistance(int distance);

        void onPullEnable(boolean enable);
    }
}
