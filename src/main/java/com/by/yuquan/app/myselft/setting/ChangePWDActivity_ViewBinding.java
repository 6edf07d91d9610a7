/*
 * Binds ChangePWDActivity's annotated fields to the views in its layout and wires its two click
 * handlers. The activity keeps this object as its unbinder. The one-argument constructor searches
 * from the window's decor view. Required lookups fail when a view is missing or has the wrong
 * type. Clicks pass through DebouncingOnClickListener to getYzmBtn and submit, which damps rapid
 * repeat taps. unbind clears fields and listeners and may run only once.
 */
package com.by.yuquan.app.myselft.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class ChangePWDActivity_ViewBinding implements Unbinder {
  private ChangePWDActivity target;

  /**
   * Kept so unbind can detach the listener on the code button.
   */
  private View getYzmBtnView;

  /**
   * Kept so unbind can detach the listener on the submit view.
   */
  private View submitView;

  @UiThread
  public ChangePWDActivity_ViewBinding(ChangePWDActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePWDActivity_ViewBinding(final ChangePWDActivity target, View source) {
    this.target = target;

    View view;
    // The layout id userPhone fills the field named userOldPhone.
    target.userOldPhone = Utils.findRequiredViewAsType(source, R.id.userPhone, "field 'userOldPhone'", EditText.class);
    target.userYZM = Utils.findRequiredViewAsType(source, R.id.userYZM, "field 'userYZM'", EditText.class);
    target.userNewPWD = Utils.findRequiredViewAsType(source, R.id.userNewPWD, "field 'userNewPWD'", EditText.class);
    // One view serves as both field and click target, so it is found once and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.getYzmBtn, "field 'getYzmBtn' and method 'getYzmBtn'");
    target.getYzmBtn = Utils.castView(view, R.id.getYzmBtn, "field 'getYzmBtn'", TextView.class);
    getYzmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getYzmBtn(v);
      }
    });
    // The submit view is only a click target, so no field holds it.
    view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePWDActivity target = this.target;
    // A second unbind throws, because a null target marks the bindings as already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references after unbinding.
    target.userOldPhone = null;
    target.userYZM = null;
    target.userNewPWD = null;
    target.getYzmBtn = null;

    getYzmBtnView.setOnClickListener(null);
    getYzmBtnView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
