/*
 * Binds a fragment's scroll view, group layout and two image views from a source view, and wires
 * two clickable views to the fragment's click handler. The constructor looks up each required view
 * by id and stores it in the fragment's fields. It then attaches debouncing click listeners to the
 * settings and message views, and both forward to the same onViewClicked with the clicked view.
 * unbind reverses this once: it nulls the fragment's fields, detaches both listeners and clears
 * the target, so a second call throws.
 */
package com.by.yuquan.app.myselft;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class MyselftFragment1_ViewBinding implements Unbinder {
  private MyselftFragment1 target;

  /**
   * Held only so unbind can detach its listener; the fragment has no field for this view.
   */
  private View llMyselftSettingView;

  private View rlMyselftMessageView;

  @UiThread
  public MyselftFragment1_ViewBinding(final MyselftFragment1 target, View source) {
    this.target = target;

    View view;
    target.nsvScrollview = Utils.findRequiredViewAsType(source, R.id.nsv_scrollview, "field 'nsvScrollview'", NestedScrollView.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", LinearLayout.class);
    target.ivImgBg = Utils.findRequiredViewAsType(source, R.id.iv_img_bg, "field 'ivImgBg'", ImageView.class);
    target.ivHaveMessage = Utils.findRequiredViewAsType(source, R.id.iv_have_message, "field 'ivHaveMessage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_myselft_setting, "method 'onViewClicked'");
    llMyselftSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so one fragment method can tell the settings view from
        // the message view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_myselft_message, "method 'onViewClicked'");
    rlMyselftMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyselftFragment1 target = this.target;
    // target is cleared before the fields, so calling unbind a second time reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nsvScrollview = null;
    target.group = null;
    target.ivImgBg = null;
    target.ivHaveMessage = null;

    // Listeners are detached before the references are dropped, so the views stop calling into the
    // fragment.
    llMyselftSettingView.setOnClickListener(null);
    llMyselftSettingView = null;
    rlMyselftMessageView.setOnClickListener(null);
    rlMyselftMessageView = null;
  }
}
