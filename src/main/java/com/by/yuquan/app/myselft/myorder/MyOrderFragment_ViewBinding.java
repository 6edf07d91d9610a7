/*
 * Binds MyOrderFragment's tab layout, pager and filter row inside the fragment's inflated view.
 * Clicks on the filter row go through a debouncing listener to shaixuanClickLister, which receives
 * the clicked view. unbind may run only once: it clears the target, nulls the three fields and
 * removes the listener, and a second call throws IllegalStateException.
 */
package com.by.yuquan.app.myselft.myorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;

public class MyOrderFragment_ViewBinding implements Unbinder {
  private MyOrderFragment target;

  private View shaixuanLayoutView;

  @UiThread
  public MyOrderFragment_ViewBinding(MyOrderFragment target, View source) {
    this.target = target;

    View view;
    target.myorder_tablayout = Utils.findRequiredViewAsType(source, R.id.myorder_tablayout, "field 'myorder_tablayout'", SlidingTabLayout.class);
    target.myorder_viewpager = Utils.findRequiredViewAsType(source, R.id.myorder_viewpager, "field 'myorder_viewpager'", ViewPager.class);
    // One view serves both as a field and as a click target, so it is looked up once and then cast
    // to LinearLayout.
    view = Utils.findRequiredView(source, R.id.shaixuan_layout, "field 'shaixuan_layout' and method 'shaixuanClickLister'");
    target.shaixuan_layout = Utils.castView(view, R.id.shaixuan_layout, "field 'shaixuan_layout'", LinearLayout.class);
    shaixuanLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shaixuanClickLister(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myorder_tablayout = null;
    target.myorder_viewpager = null;
    target.shaixuan_layout = null;

    shaixuanLayoutView.setOnClickListener(null);
    shaixuanLayoutView = null;
  }
}
