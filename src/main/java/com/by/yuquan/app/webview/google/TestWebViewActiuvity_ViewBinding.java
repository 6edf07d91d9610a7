/*
 * Wires TestWebViewActiuvity's views. The constructor finds the required weburl EditText in the
 * source view (the window's decor view by default), assigns it to the activity, and makes the
 * submit view call onSubmitClick() through a DebouncingOnClickListener. unbind clears the field
 * and removes that listener. Because target is set to null on the first call, a second unbind
 * throws IllegalStateException.
 */
package com.by.yuquan.app.webview.google;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class TestWebViewActiuvity_ViewBinding implements Unbinder {
  private TestWebViewActiuvity target;

  private View submitView;

  @UiThread
  public TestWebViewActiuvity_ViewBinding(TestWebViewActiuvity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestWebViewActiuvity_ViewBinding(final TestWebViewActiuvity target, View source) {
    this.target = target;

    View view;
    target.weburl = Utils.findRequiredViewAsType(source, R.id.weburl, "field 'weburl'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'onSubmitClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TestWebViewActiuvity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weburl = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
