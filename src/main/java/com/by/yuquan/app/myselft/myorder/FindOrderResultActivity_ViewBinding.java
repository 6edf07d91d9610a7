/*
 * Connects FindOrderResultActivity to its layout. The constructor looks up each annotated view by
 * id, assigns it to the matching field, and attaches click listeners that call getOrderBtn and
 * reGetOrder; unbind later detaches all of it. The two clickable views are kept in fields only so
 * that unbind can remove their listeners.
 */
package com.by.yuquan.app.myselft.myorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class FindOrderResultActivity_ViewBinding implements Unbinder {
  private FindOrderResultActivity target;

  private View getOrderBtnView;

  private View reGetOrderView;

  /**
   * Searches from the window's decor view, so it only finds the views once setContentView has run.
   * The activity binds right after setting its layout for that reason.
   */
  @UiThread
  public FindOrderResultActivity_ViewBinding(FindOrderResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindOrderResultActivity_ViewBinding(final FindOrderResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing from the layout or the view has a
    // different type; the quoted text names the field in that error.
    target.nomessage_layout_result = Utils.findRequiredViewAsType(source, R.id.nomessage_layout_result, "field 'nomessage_layout_result'", LinearLayout.class);
    target.order_info_layout = Utils.findRequiredViewAsType(source, R.id.order_info_layout, "field 'order_info_layout'", LinearLayout.class);
    target.nomessage_txt = Utils.findRequiredViewAsType(source, R.id.nomessage_txt, "field 'nomessage_txt'", TextView.class);
    target.nomessage_logo = Utils.findRequiredViewAsType(source, R.id.nomessage_logo, "field 'nomessage_logo'", ImageView.class);
    target.order_id_txt = Utils.findRequiredViewAsType(source, R.id.order_id_txt, "field 'order_id_txt'", TextView.class);
    target.order_state = Utils.findRequiredViewAsType(source, R.id.order_state, "field 'order_state'", TextView.class);
    target.jiage = Utils.findRequiredViewAsType(source, R.id.jiage, "field 'jiage'", TextView.class);
    target.yujishouyi = Utils.findRequiredViewAsType(source, R.id.yujishouyi, "field 'yujishouyi'", TextView.class);
    target.create_time = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'create_time'", TextView.class);
    target.goodName = Utils.findRequiredViewAsType(source, R.id.goodName, "field 'goodName'", TextView.class);
    target.goodImg = Utils.findRequiredViewAsType(source, R.id.goodImg, "field 'goodImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.getOrderBtn, "method 'getOrderBtn'");
    getOrderBtnView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before the activity's own isFastClick
    // check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOrderBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.reGetOrder, "method 'reGetOrder'");
    reGetOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reGetOrder();
      }
    });
  }

  /**
   * May run only once. target is cleared first, so a second call throws IllegalStateException.
   * Afterwards every bound field is null and both listeners are removed, so the activity must not
   * touch these views after unbinding.
   */
  @Override
  @CallSuper
  public void unbind() {
    FindOrderResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nomessage_layout_result = null;
    target.order_info_layout = null;
    target.nomessage_txt = null;
    target.nomessage_logo = null;
    target.order_id_txt = null;
    target.order_state = null;
    target.jiage = null;
    target.yujishouyi = null;
    target.create_time = null;
    target.goodName = null;
    target.goodImg = null;

    getOrderBtnView.setOnClickListener(null);
    getOrderBtnView = null;
    reGetOrderView.setOnClickListener(null);
    reGetOrderView = null;
  }
}
