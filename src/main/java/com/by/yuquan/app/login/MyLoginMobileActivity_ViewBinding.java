/*
 * Links MyLoginMobileActivity's fields and click methods to views under a root view, and undoes
 * this in unbind. Each required lookup throws if the view is missing or of the wrong type. Each
 * click goes through a debouncing listener that calls getYzmClick, onSubmitClick or onSkipClick on
 * the activity. The clicked views are kept so unbind can remove their listeners.
 */
package com.by.yuquan.app.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

/**
 * Binds the mobile and code inputs, the code button, the submit button and the skip text.
 */
public class MyLoginMobileActivity_ViewBinding implements Unbinder {
  private MyLoginMobileActivity target;

  private View viewGetYzmBtn;

  private View viewSubmit;

  private View viewSkip;

  @UiThread
  public MyLoginMobileActivity_ViewBinding(MyLoginMobileActivity target) {
    // The window's decor view serves as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLoginMobileActivity_ViewBinding(final MyLoginMobileActivity target, View source) {
    this.target = target;

    View view;
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.userPhone, "field 'userPhone'", EditText.class);
    target.userYZM = Utils.findRequiredViewAsType(source, R.id.userYZM, "field 'userYZM'", EditText.class);
    view = Utils.findRequiredView(source, R.id.getYzmBtn, "field 'getYzmBtn' and method 'getYzmClick'");
    target.getYzmBtn = Utils.castView(view, R.id.getYzmBtn, "field 'getYzmBtn'", TextView.class);
    // Kept so unbind can remove this listener.
    viewGetYzmBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getYzmClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onSubmitClick'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tv_skip' and method 'onSkipClick'");
    target.tv_skip = Utils.castView(view, R.id.tv_skip, "field 'tv_skip'", TextView.class);
    viewSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLoginMobileActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields are nulled.
    this.target = null;

    target.userPhone = null;
    target.userYZM = null;
    target.getYzmBtn = null;
    target.submit = null;
    target.tv_skip = null;

    // The listeners capture the activity, so removing them stops the views from holding it after
    // unbind.
    viewGetYzmBtn.setOnClickListener(null);
    viewGetYzmBtn = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewSkip.setOnClickListener(null);
    viewSkip = null;
  }
}
