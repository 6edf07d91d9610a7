/*
 * Binds a fragment's profile views, such as the avatar, name, code, level and four figure text
 * views, and routes five clickable views to its handlers. The constructor finds each view by id,
 * fails fast through the library's required-view lookups, assigns the typed fields and installs
 * debouncing click listeners. The avatar is both a field and a click source. The login layout
 * shares the avatar's onLoginClick, while the settings, details and copy views call handlers that
 * take no view. unbind nulls every field and listener in one pass and may be called only once.
 */
package com.by.yuquan.app.myselft;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class MyselftFragment_ViewBinding implements Unbinder {
  private MyselftFragment target;

  private View userLogoView;

  private View loginLayoutView;

  private View myselftSettingView;

  private View lookDetailsView;

  private View fuzhiView;

  @UiThread
  public MyselftFragment_ViewBinding(final MyselftFragment target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is looked up once and reused for the cast and
    // the listener.
    view = Utils.findRequiredView(source, R.id.user_logo, "field 'user_logo' and method 'onLoginClick'");
    // castView checks that the found view is an ImageView before it is stored in the fragment
    // field.
    target.user_logo = Utils.castView(view, R.id.user_logo, "field 'user_logo'", ImageView.class);
    userLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick(p0);
      }
    });
    // Each required lookup fails when the layout lacks the id or the view has another type.
    // Binding therefore needs every one of these ids in the inflated layout.
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.user_yqm = Utils.findRequiredViewAsType(source, R.id.user_yqm, "field 'user_yqm'", TextView.class);
    target.benyuyugu = Utils.findRequiredViewAsType(source, R.id.benyuyugu, "field 'benyuyugu'", TextView.class);
    target.shangyueyugu = Utils.findRequiredViewAsType(source, R.id.shangyueyugu, "field 'shangyueyugu'", TextView.class);
    target.shangyuejiesuan = Utils.findRequiredViewAsType(source, R.id.shangyuejiesuan, "field 'shangyuejiesuan'", TextView.class);
    target.jinriyugu = Utils.findRequiredViewAsType(source, R.id.jinriyugu, "field 'jinriyugu'", TextView.class);
    target.user_level = Utils.findRequiredViewAsType(source, R.id.user_level, "field 'user_level'", TextView.class);
    // The field group is filled from the id grounp, so the layout must use that spelling for this
    // lookup to succeed.
    target.group = Utils.findRequiredViewAsType(source, R.id.grounp, "field 'group'", LinearLayout.class);
    target.lv_layout = Utils.findRequiredViewAsType(source, R.id.lv_layout, "field 'lv_layout'", LinearLayout.class);
    target.yqm_layout = Utils.findRequiredViewAsType(source, R.id.yqm_layout, "field 'yqm_layout'", RelativeLayout.class);
    // The login layout has no field; it exists here only as a second trigger for onLoginClick with
    // the tapped view.
    view = Utils.findRequiredView(source, R.id.login_layout, "method 'onLoginClick'");
    loginLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myselft_setting, "method 'settingClick'");
    myselftSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // settingClick and the two handlers below take no arguments, so the clicked view is not
        // forwarded to them.
        target.settingClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lookDetails, "method 'onProfotClick'");
    lookDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfotClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fuzhi, "method 'onFuzhiClick'");
    fuzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFuzhiClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyselftFragment target = this.target;
    // Guards against a repeated unbind, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user_logo = null;
    target.userName = null;
    target.user_yqm = null;
    target.benyuyugu = null;
    target.shangyueyugu = null;
    target.shangyuejiesuan = null;
    target.jinriyugu = null;
    target.user_level = null;
    target.group = null;
    target.lv_layout = null;
    target.yqm_layout = null;

    // Each stored click view has its listener removed, which breaks the reference from the view
    // back to the fragment.
    userLogoView.setOnClickListener(null);
    userLogoView = null;
    loginLayoutView.setOnClickListener(null);
    loginLayoutView = null;
    myselftSettingView.setOnClickListener(null);
    myselftSettingView = null;
    lookDetailsView.setOnClickListener(null);
    lookDetailsView = null;
    fuzhiView.setOnClickListener(null);
    fuzhiView = null;
  }
}
