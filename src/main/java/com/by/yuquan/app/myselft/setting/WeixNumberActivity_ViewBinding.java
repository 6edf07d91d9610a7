/*
 * Binds WeixNumberActivity's weixNumber and clearEdit fields and sends taps on clearEdit and
 * submit to the methods of the same names. unbind reverses this and may run only once.
 */
package com.by.yuquan.app.myselft.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class WeixNumberActivity_ViewBinding implements Unbinder {
    private WeixNumberActivity target;

    /**
     * Both held only so unbind can detach their listeners. submitView is the submit view,
     * which has no field on the activity.
     */
    private View clearEditView;
    private View submitView;

    @UiThread
    public WeixNumberActivity_ViewBinding(WeixNumberActivity target) {
        // Without an explicit root, lookups search the decor view, so the content view must be set
        // before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WeixNumberActivity_ViewBinding(final WeixNumberActivity target, View source) {
        this.target = target;

        View view;
        target.weixNumber = Utils.findRequiredViewAsType(source, R.id.weixNumber, "field 'weixNumber'", EditText.class);
        // clearEdit is fetched untyped first because the same view receives both the field, after
        // a LinearLayout cast, and the click listener.
        view = Utils.findRequiredView(source, R.id.clearEdit, "field 'clearEdit' and method 'clearEdit'");
        target.clearEdit = Utils.castView(view, R.id.clearEdit, "field 'clearEdit'", LinearLayout.class);
        clearEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearEdit();
            }
        });
        view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
        submitView = view;
        // ButterKnife's debounce is shared across listeners, so repeated fast taps on submit
        // trigger submit once per re-enable.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WeixNumberActivity target = this.target;
        // A second unbind fails here, because target is nulled just below on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.weixNumber = null;
        target.clearEdit = null;

        // The listeners capture the activity, so removing them breaks the reference from the views
        // back to it.
        clearEditView.setOnClickListener(null);
        clearEditView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
