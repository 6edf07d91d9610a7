/*
 * Binds ShopDetailsFragment's four views from its inflated root and nulls them again on unbind. No
 * click listeners are attached here; the fragment sets tv_detail_more's listener itself in
 * onActivityCreated.
 */
package com.by.yuquan.app.shopinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class ShopDetailsFragment_ViewBinding implements Unbinder {
  private ShopDetailsFragment target;

  @UiThread
  public ShopDetailsFragment_ViewBinding(ShopDetailsFragment target, View source) {
    this.target = target;

    target.shopdetails_iamgee_list = Utils.findRequiredViewAsType(source, R.id.shopdetails_iamgee_list, "field 'shopdetails_iamgee_list'", RecyclerView.class);
    target.gooddetails_title_layout = Utils.findRequiredViewAsType(source, R.id.gooddetails_title_layout, "field 'gooddetails_title_layout'", LinearLayout.class);
    target.tv_detail_more = Utils.findRequiredViewAsType(source, R.id.tv_detail_more, "field 'tv_detail_more'", TextView.class);
    // v_line is declared as a plain View, so it needs no cast check.
    target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDetailsFragment target = this.target;
    // A second unbind throws because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopdetails_iamgee_list = null;
    target.gooddetails_title_layout = null;
    target.tv_detail_more = null;
    target.v_line = null;
  }
}
