/*
 * Connects MyLoginSelectFragment's @BindView fields and its onViewClicked handler to the inflated
 * layout, and undoes this in unbind. The constructor looks up each required view in source, casts
 * it to the field's type, and on each of the eight clickable views installs a
 * DebouncingOnClickListener that forwards to onViewClicked. The clickable views are kept in fields
 * so unbind can clear their listeners after nulling the fragment's fields. unbind can succeed only
 * once per binding.
 */
package com.by.yuquan.app.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class MyLoginSelectFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, where a null value marks the binding as cleared.
     */
    private MyLoginSelectFragment target;

    /**
     * Each clicked view is kept so unbind can detach its listener.
     */
    private View rlPhoneLoginView;
    private View rlWxLoginView;
    private View cbLoginCheckView;
    private View tvLoginCheckView;
    private View tvYhxyView;
    private View tvYsxyView;
    private View llLoginBottomView;
    private View ivCloseView;

    /**
     * Meant for the UI thread. A missing id or a view of the wrong type makes the Utils lookups
     * throw, and the description string names the field or method involved.
     */
    @UiThread
    public MyLoginSelectFragment_ViewBinding(final MyLoginSelectFragment target, View source) {
        this.target = target;

        View view;
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        // One lookup serves both the field and the click listener: the same View is cast for the
        // field and kept for unbind.
        view = Utils.findRequiredView(source, R.id.rl_phone_login, "field 'rlPhoneLogin' and method 'onViewClicked'");
        target.rlPhoneLogin = Utils.castView(view, R.id.rl_phone_login, "field 'rlPhoneLogin'", RelativeLayout.class);
        rlPhoneLoginView = view;
        // ButterKnife's debouncing ignores further clicks on debounced views until the main thread
        // has run a posted reset; this is separate from the fragment's own 1000 ms guard.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_wx_login, "field 'rlWxLogin' and method 'onViewClicked'");
        target.rlWxLogin = Utils.castView(view, R.id.rl_wx_login, "field 'rlWxLogin'", RelativeLayout.class);
        rlWxLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_login_check, "field 'cbLoginCheck' and method 'onViewClicked'");
        target.cbLoginCheck = Utils.castView(view, R.id.cb_login_check, "field 'cbLoginCheck'", CheckBox.class);
        cbLoginCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_check, "field 'tvLoginCheck' and method 'onViewClicked'");
        target.tvLoginCheck = Utils.castView(view, R.id.tv_login_check, "field 'tvLoginCheck'", TextView.class);
        tvLoginCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yhxy, "field 'tvYhxy' and method 'onViewClicked'");
        target.tvYhxy = Utils.castView(view, R.id.tv_yhxy, "field 'tvYhxy'", TextView.class);
        tvYhxyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ysxy, "field 'tvYsxy' and method 'onViewClicked'");
        target.tvYsxy = Utils.castView(view, R.id.tv_ysxy, "field 'tvYsxy'", TextView.class);
        tvYsxyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // tvLoginBottomText has a field but no listener, while ll_login_bottom and iv_close have
        // listeners but no fields, since the fragment only handles their clicks.
        target.tvLoginBottomText = Utils.findRequiredViewAsType(source, R.id.tv_login_bottom_text, "field 'tvLoginBottomText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_login_bottom, "method 'onViewClicked'");
        llLoginBottomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyLoginSelectFragment target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before anything else, so any later unbind fails the check above.
        this.target = null;

        // After this, any use of these fields in the fragment throws NullPointerException until a
        // new binding assigns them.
        target.ivBg = null;
        target.ivLogo = null;
        target.rlPhoneLogin = null;
        target.rlWxLogin = null;
        target.cbLoginCheck = null;
        target.tvLoginCheck = null;
        target.tvYhxy = null;
        target.tvYsxy = null;
        target.tvLoginBottomText = null;

        // Each listener holds target, so detaching it removes the views' reference to the
        // fragment.
        rlPhoneLoginView.setOnClickListener(null);
        rlPhoneLoginView = null;
        rlWxLoginView.setOnClickListener(null);
        rlWxLoginView = null;
        cbLoginCheckView.setOnClickListener(null);
        cbLoginCheckView = null;
        tvLoginCheckView.setOnClickListener(null);
        tvLoginCheckView = null;
        tvYhxyView.setOnClickListener(null);
        tvYhxyView = null;
        tvYsxyView.setOnClickListener(null);
        tvYsxyView = null;
        llLoginBottomView.setOnClickListener(null);
        llLoginBottomView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
