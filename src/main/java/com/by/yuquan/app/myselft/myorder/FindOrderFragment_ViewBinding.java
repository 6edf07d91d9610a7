/*
 * Binds FindOrderFragment's order field and connects the find button to findClick through a
 * debouncing listener. unbind clears the field and removes the listener.
 */
package com.by.yuquan.app.myselft.myorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class FindOrderFragment_ViewBinding implements Unbinder {
  private FindOrderFragment target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View findBtnView;

  @UiThread
  public FindOrderFragment_ViewBinding(final FindOrderFragment target, View source) {
    this.target = target;

    View view;
    target.order_edit = Utils.findRequiredViewAsType(source, R.id.order_edit, "field 'order_edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.find_btn, "method 'findClick'");
    findBtnView = view;
    // DebouncingOnClickListener ignores taps that come right after one it accepted, so a quick
    // double tap opens only one result screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.findClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindOrderFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.order_edit = null;

    findBtnView.setOnClickListener(null);
    findBtnView = null;
  }
}
