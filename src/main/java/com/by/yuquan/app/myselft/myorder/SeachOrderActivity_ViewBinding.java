/*
 * Binds three views of SeachOrderActivity by id and expected type. The one-argument constructor
 * searches the activity window's decor view, so it must run after the content view is set; the
 * two-argument form takes any root view. unbind clears the three fields once and throws
 * IllegalStateException on a repeated call.
 */
package com.by.yuquan.app.myselft.myorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class SeachOrderActivity_ViewBinding implements Unbinder {
  private SeachOrderActivity target;

  @UiThread
  public SeachOrderActivity_ViewBinding(SeachOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeachOrderActivity_ViewBinding(SeachOrderActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type, naming the field in
    // the message.
    target.search_edit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'search_edit'", EditText.class);
    target.search_quxiao_btn = Utils.findRequiredViewAsType(source, R.id.search_quxiao_btn, "field 'search_quxiao_btn'", LinearLayout.class);
    target.titleBar_back = Utils.findRequiredViewAsType(source, R.id.titleBar_back, "field 'titleBar_back'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeachOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_edit = null;
    target.search_quxiao_btn = null;
    target.titleBar_back = null;
  }
}
