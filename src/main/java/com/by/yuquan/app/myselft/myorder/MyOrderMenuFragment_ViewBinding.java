/*
 * Binds the ListView of MyOrderMenuFragment by id and type, failing if the id is missing or the
 * view has another type. unbind clears that field once and throws if it is called again.
 */
package com.by.yuquan.app.myselft.myorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class MyOrderMenuFragment_ViewBinding implements Unbinder {
  private MyOrderMenuFragment target;

  @UiThread
  public MyOrderMenuFragment_ViewBinding(MyOrderMenuFragment target, View source) {
    this.target = target;

    target.myordermenu_listview = Utils.findRequiredViewAsType(source, R.id.myordermenu_listview, "field 'myordermenu_listview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderMenuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myordermenu_listview = null;
  }
}
