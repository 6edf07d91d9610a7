/*
 * Binds the list view of ShopTuijianFrafment. The constructor finds shop_tuijian_listview in the
 * given root and stores it on the target, and unbind nulls it again. Since unbind drops the target
 * reference, it can run only once.
 */
package com.by.yuquan.app.shopinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class ShopTuijianFrafment_ViewBinding implements Unbinder {
  private ShopTuijianFrafment target;

  @UiThread
  public ShopTuijianFrafment_ViewBinding(ShopTuijianFrafment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not a ListView, so a
    // layout lacking it fails at bind time.
    target.shop_tuijian_listview = Utils.findRequiredViewAsType(source, R.id.shop_tuijian_listview, "field 'shop_tuijian_listview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopTuijianFrafment target = this.target;
    // A second call sees the nulled target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shop_tuijian_listview = null;
  }
}
