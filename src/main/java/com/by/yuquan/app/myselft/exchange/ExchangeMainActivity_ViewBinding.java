/*
 * Binds ExchangeMainActivity's right-hand text, link layout, code input and balance label, and
 * connects two clickable views to its handlers. The one-argument constructor uses the window's
 * decor view as the lookup root and delegates to the two-argument form. The link layout is both a
 * field and a click target that calls onExchanggeRecordClick. The sm_layout view is only a click
 * target for smClick. unbind clears the fields, detaches both listeners and throws if called
 * again.
 */
package com.by.yuquan.app.myselft.exchange;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class ExchangeMainActivity_ViewBinding implements Unbinder {
  private ExchangeMainActivity target;

  private View rightTextLayoutView;

  private View smLayoutView;

  @UiThread
  public ExchangeMainActivity_ViewBinding(ExchangeMainActivity target) {
    // The decor view is the window's root, so every id set by setContentView can be found under
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeMainActivity_ViewBinding(final ExchangeMainActivity target, View source) {
    this.target = target;

    View view;
    target.right_text = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'right_text'", TextView.class);
    // This single lookup serves both the typed field below and the click listener.
    view = Utils.findRequiredView(source, R.id.right_text_layout, "field 'right_text_layout' and method 'onExchanggeRecordClick'");
    target.right_text_layout = Utils.castView(view, R.id.right_text_layout, "field 'right_text_layout'", LinearLayout.class);
    rightTextLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExchanggeRecordClick();
      }
    });
    target.kami_edit = Utils.findRequiredViewAsType(source, R.id.kami_edit, "field 'kami_edit'", EditText.class);
    target.balance_txt = Utils.findRequiredViewAsType(source, R.id.balance_txt, "field 'balance_txt'", TextView.class);
    // No field receives this view; it is stored only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.sm_layout, "method 'smClick'");
    smLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.smClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeMainActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of running on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.right_text = null;
    target.right_text_layout = null;
    target.kami_edit = null;
    target.balance_txt = null;

    // Listeners are removed before the references are dropped, so the views no longer point at the
    // activity.
    rightTextLayoutView.setOnClickListener(null);
    rightTextLayoutView = null;
    smLayoutView.setOnClickListener(null);
    smLayoutView = null;
  }
}
