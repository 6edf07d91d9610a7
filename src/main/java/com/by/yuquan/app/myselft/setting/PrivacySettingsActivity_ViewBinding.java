/*
 * Connects PrivacySettingsActivity's two SwitchButtons to their layout ids through Butter Knife
 * and sends clicks on either one to the activity's onViewClicked. unbind nulls the fields and
 * detaches the listeners, and it may run only once.
 */
package com.by.yuquan.app.myselft.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;
import com.kyleduo.switchbutton.SwitchButton;

public class PrivacySettingsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind checks it to reject a second call.
     */
    private PrivacySettingsActivity target;

    private View sbIosGrxxycView;
    private View sbIosDdycView;

    @UiThread
    public PrivacySettingsActivity_ViewBinding(PrivacySettingsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PrivacySettingsActivity_ViewBinding(final PrivacySettingsActivity target, View source) {
        this.target = target;

        // Throws IllegalStateException naming the field and method if sb_ios_grxxyc is missing.
        // castView below then throws if the view is not a SwitchButton.
        sbIosGrxxycView = Utils.findRequiredView(source, R.id.sb_ios_grxxyc, "field 'sbIosGrxxyc' and method 'onViewClicked'");
        target.sbIosGrxxyc = Utils.castView(sbIosGrxxycView, R.id.sb_ios_grxxyc, "field 'sbIosGrxxyc'", SwitchButton.class);
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled on the main thread, so one double tap sends one request.
        sbIosGrxxycView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        sbIosDdycView = Utils.findRequiredView(source, R.id.sb_ios_ddyc, "field 'sbIosDdyc' and method 'onViewClicked'");
        target.sbIosDdyc = Utils.castView(sbIosDdycView, R.id.sb_ios_ddyc, "field 'sbIosDdyc'", SwitchButton.class);
        sbIosDdycView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PrivacySettingsActivity target = this.target;
        // The first unbind nulled target, so calling it again throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sbIosGrxxyc = null;
        target.sbIosDdyc = null;

        // Removing the listeners drops their reference to the activity. Nulling the fields
        // releases the views.
        sbIosGrxxycView.setOnClickListener(null);
        sbIosGrxxycView = null;
        sbIosDdycView.setOnClickListener(null);
        sbIosDdycView = null;
    }
}
