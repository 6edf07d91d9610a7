/*
 * Binds MyProfitDetailV3Activity's view fields and its single click handler to views found by id
 * under a root view, and undoes this in unbind. The constructor must run after the layout is in
 * place, since every lookup is required and fails when an id is absent. unbind may run at most
 * once, and after it the activity's fields are null again.
 */
package com.by.yuquan.app.myselft.profit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class MyProfitDetailV3Activity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; unbind sets it to null, which marks the
   * binding as used up.
   */
  private MyProfitDetailV3Activity target;

  /**
   * Kept only so unbind can detach the click listener, which otherwise keeps the activity
   * reachable through the captured target.
   */
  private View viewRightTextLayout;

  /**
   * Uses the window's decor view as the search root, so this form works only after setContentView
   * has attached the layout.
   */
  @UiThread
  public MyProfitDetailV3Activity_ViewBinding(MyProfitDetailV3Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyProfitDetailV3Activity_ViewBinding(final MyProfitDetailV3Activity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is missing or
    // the view has another type. A layout change that drops one of these ids therefore fails here
    // at bind time rather than later.
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.tvYgsy1 = Utils.findRequiredViewAsType(source, R.id.tv_ygsy_1, "field 'tvYgsy1'", TextView.class);
    target.tvYgsyValue1 = Utils.findRequiredViewAsType(source, R.id.tv_ygsy_value_1, "field 'tvYgsyValue1'", TextView.class);
    target.tvTbddsValue1 = Utils.findRequiredViewAsType(source, R.id.tv_tbdds_value_1, "field 'tvTbddsValue1'", TextView.class);
    target.tvTbygsyValue1 = Utils.findRequiredViewAsType(source, R.id.tv_tbygsy_value_1, "field 'tvTbygsyValue1'", TextView.class);
    target.tvJdddsValue1 = Utils.findRequiredViewAsType(source, R.id.tv_jddds_value_1, "field 'tvJdddsValue1'", TextView.class);
    target.tvJdygsyValue1 = Utils.findRequiredViewAsType(source, R.id.tv_jdygsy_value_1, "field 'tvJdygsyValue1'", TextView.class);
    target.tvPddddsValue1 = Utils.findRequiredViewAsType(source, R.id.tv_pdddds_value_1, "field 'tvPddddsValue1'", TextView.class);
    target.tvPddygsyValue1 = Utils.findRequiredViewAsType(source, R.id.tv_pddygsy_value_1, "field 'tvPddygsyValue1'", TextView.class);
    target.tvYgsy2 = Utils.findRequiredViewAsType(source, R.id.tv_ygsy_2, "field 'tvYgsy2'", TextView.class);
    target.tvYgsyValue2 = Utils.findRequiredViewAsType(source, R.id.tv_ygsy_value_2, "field 'tvYgsyValue2'", TextView.class);
    target.tvTbddsValue2 = Utils.findRequiredViewAsType(source, R.id.tv_tbdds_value_2, "field 'tvTbddsValue2'", TextView.class);
    target.tvTbygsyValue2 = Utils.findRequiredViewAsType(source, R.id.tv_tbygsy_value_2, "field 'tvTbygsyValue2'", TextView.class);
    target.tvJdddsValue2 = Utils.findRequiredViewAsType(source, R.id.tv_jddds_value_2, "field 'tvJdddsValue2'", TextView.class);
    target.tvJdygsyValue2 = Utils.findRequiredViewAsType(source, R.id.tv_jdygsy_value_2, "field 'tvJdygsyValue2'", TextView.class);
    target.tvPddddsValue2 = Utils.findRequiredViewAsType(source, R.id.tv_pdddds_value_2, "field 'tvPddddsValue2'", TextView.class);
    target.tvPddygsyValue2 = Utils.findRequiredViewAsType(source, R.id.tv_pddygsy_value_2, "field 'tvPddygsyValue2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_text_layout, "method 'onViewClicked'");
    viewRightTextLayout = view;
    // The debouncing listener ignores further clicks on any such listener until a runnable it
    // posts to the view has run, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProfitDetailV3Activity target = this.target;
    // A second unbind call fails fast here instead of touching fields that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopTitle = null;
    target.tvYgsy1 = null;
    target.tvYgsyValue1 = null;
    target.tvTbddsValue1 = null;
    target.tvTbygsyValue1 = null;
    target.tvJdddsValue1 = null;
    target.tvJdygsyValue1 = null;
    target.tvPddddsValue1 = null;
    target.tvPddygsyValue1 = null;
    target.tvYgsy2 = null;
    target.tvYgsyValue2 = null;
    target.tvTbddsValue2 = null;
    target.tvTbygsyValue2 = null;
    target.tvJdddsValue2 = null;
    target.tvJdygsyValue2 = null;
    target.tvPddddsValue2 = null;
    target.tvPddygsyValue2 = null;

    // Detaching the listener removes the view's path back to the activity through the captured
    // target.
    viewRightTextLayout.setOnClickListener(null);
    viewRightTextLayout = null;
  }
}
