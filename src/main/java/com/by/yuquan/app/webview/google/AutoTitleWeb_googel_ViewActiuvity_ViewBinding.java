/*
 * Wires AutoTitleWeb_googel_ViewActiuvity's views. The constructor looks up the required webView
 * in the source view (the window's decor view by default), stores it in the activity's field, and
 * makes titleBar_back call back() through a DebouncingOnClickListener. unbind reverses this by
 * clearing the field and the listener. A second call throws IllegalStateException, because the
 * first call sets target to null.
 */
package com.by.yuquan.app.webview.google;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class AutoTitleWeb_googel_ViewActiuvity_ViewBinding implements Unbinder {
  private AutoTitleWeb_googel_ViewActiuvity target;

  private View titleBarBackView;

  @UiThread
  public AutoTitleWeb_googel_ViewActiuvity_ViewBinding(AutoTitleWeb_googel_ViewActiuvity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AutoTitleWeb_googel_ViewActiuvity_ViewBinding(final AutoTitleWeb_googel_ViewActiuvity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", DWebView1.class);
    view = Utils.findRequiredView(source, R.id.titleBar_back, "method 'back'");
    titleBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoTitleWeb_googel_ViewActiuvity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
  }
}
