/*
 * Tab bar bound to a ViewPager through setupWithViewPager. setViewPager must be called first,
 * because setCurrentTab moves the stored pager and the tabs follow the pager's selection.
 */
package com.by.yuquan.app.base.tablayout;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 与 ViewPager 联动的标签栏
 */
public class SlidingTabLayout extends TabLayout {
    private ViewPager viewPager;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        setupWithViewPager(viewPager);
    }

    public void setCurrentTab(int index) {
        viewPager.setCurrentItem(index);
    }

    public void setIndicatorColor(int color) {
        setSelectedTabIndicatorColor(color);
    }
}
