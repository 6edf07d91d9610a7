/*
 * Connects MyOrderMainFragment to its layout. The constructor looks up the two tab views and the
 * date button, stores them in the fragment's public fields, and attaches debounced click listeners
 * that call the matching handler methods; the search button gets only a listener. Each view is
 * also kept in a private field so that unbind can detach its listener later. unbind may run once:
 * it clears the fragment's fields and the listeners, and a second call throws
 * IllegalStateException.
 */
package com.by.yuquan.app.myselft.myorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class MyOrderMainFragment_ViewBinding implements Unbinder {
  private MyOrderMainFragment target;

  private View myorderTabView;

  private View teamorderTabView;

  private View dateBtnView;

  private View searchBtnView;

  @UiThread
  public MyOrderMainFragment_ViewBinding(final MyOrderMainFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the text names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.myorder_tab, "field 'myorder_tab' and method 'myOrderClick'");
    target.myorder_tab = Utils.castView(view, R.id.myorder_tab, "field 'myorder_tab'", TextView.class);
    myorderTabView = view;
    // DebouncingOnClickListener drops any click that arrives before the main thread has run the
    // re-enable posted by the previous click, across all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOrderClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.teamorder_tab, "field 'teamorder_tab' and method 'teamOrderClick'");
    target.teamorder_tab = Utils.castView(view, R.id.teamorder_tab, "field 'teamorder_tab'", TextView.class);
    teamorderTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.teamOrderClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.date_btn, "field 'date_btn' and method 'dateClick'");
    target.date_btn = Utils.castView(view, R.id.date_btn, "field 'date_btn'", TextView.class);
    dateBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dateClick();
      }
    });
    // Only a listener is needed here, since the fragment keeps no field for the search button.
    view = Utils.findRequiredView(source, R.id.search_btn, "method 'searchClick'");
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing makes any later unbind call fail the check above.
    this.target = null;

    target.myorder_tab = null;
    target.teamorder_tab = null;
    target.date_btn = null;

    myorderTabView.setOnClickListener(null);
    myorderTabView = null;
    teamorderTabView.setOnClickListener(null);
    teamorderTabView = null;
    dateBtnView.setOnClickListener(null);
    dateBtnView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
  }
}
