/*
 * Connects SettingMainActivity to its settings screen. The constructor resolves each id under
 * source, stores the views the activity keeps as fields, and attaches a debounced click listener
 * that forwards each tap to the matching activity method. Four views (right_text_layout,
 * bingding_mobile_layout, changeRealname, setting_ip) are both a field and a click target. The
 * other fourteen click targets are held only here. unbind nulls the nineteen activity fields and
 * detaches all eighteen listeners, and each binding object supports at most one unbind.
 */
package com.by.yuquan.app.myselft.setting;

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

public class SettingMainActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null value marks the binding as already
     * released.
     */
    private SettingMainActivity target;

    /**
     * Each of these eighteen fields holds one clickable view so unbind can remove its listener.
     * Nothing else reads them.
     */
    private View rightTextLayoutView;
    private View bingdingMobileLayoutView;
    private View changeRealnameView;
    private View settingIpView;
    private View checkappupdateView;
    private View changeNicknameView;
    private View settingClearView;
    private View exitLoginView;
    private View weixNumberLayoutView;
    private View messageremindLayoutView;
    private View bingdingZfbLayoutView;
    private View bingdingWxLayoutView;
    private View myLabelLayoutView;
    private View chagedPhoneView;
    private View chagedPWDView;
    private View rlSetPasswordView;
    private View privacySettingsLayoutView;
    private View taobaorenzhengView;

    @UiThread
    public SettingMainActivity_ViewBinding(SettingMainActivity target) {
        // With no explicit root, lookups search the activity's whole decor view, so setContentView
        // must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingMainActivity_ViewBinding(final SettingMainActivity target, View source) {
        this.target = target;

        // A scratch variable reused for every click target: each view is fetched once, then stored
        // in the activity field if there is one, in the held field, and given its listener.
        View view;
        // Uses findRequiredView and then castView, rather than a single typed lookup, because the
        // same View object is also needed untyped for the listener. castView fails unless the view
        // is a LinearLayout.
        view = Utils.findRequiredView(source, R.id.right_text_layout, "field 'right_text_layout' and method 'onEditBtnClick'");
        target.right_text_layout = Utils.castView(view, R.id.right_text_layout, "field 'right_text_layout'", LinearLayout.class);
        rightTextLayoutView = view;
        // The listener captures the final target, so until unbind every clickable view keeps the
        // activity reachable. ButterKnife's debounce flag is shared by all such listeners, so a
        // second tap on any bound view is ignored until the re-enable posted by the first tap
        // runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEditBtnClick();
            }
        });
        // Display-only lookups get no listener and no held view, so unbind only has to null the
        // activity field.
        target.right_text = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'right_text'", TextView.class);
        target.userid = Utils.findRequiredViewAsType(source, R.id.userid, "field 'userid'", TextView.class);
        target.nicheng_text = Utils.findRequiredViewAsType(source, R.id.nicheng_text, "field 'nicheng_text'", TextView.class);
        target.wxNumber_text = Utils.findRequiredViewAsType(source, R.id.wxNumber_text, "field 'wxNumber_text'", TextView.class);
        // user_logo is the only ImageView bound here. If the layout holds another view type under
        // this id, the type check fails when binding.
        target.user_logo = Utils.findRequiredViewAsType(source, R.id.user_logo, "field 'user_logo'", ImageView.class);
        target.totalcachesize = Utils.findRequiredViewAsType(source, R.id.totalcachesize, "field 'totalcachesize'", TextView.class);
        target.weixin_right_txt = Utils.findRequiredViewAsType(source, R.id.weixin_right_txt, "field 'weixin_right_txt'", TextView.class);
        // Follows the same field-plus-listener pattern as right_text_layout, but casts to
        // RelativeLayout.
        view = Utils.findRequiredView(source, R.id.bingding_mobile_layout, "field 'bingding_mobile_layout' and method 'setMobile'");
        target.bingding_mobile_layout = Utils.castView(view, R.id.bingding_mobile_layout, "field 'bingding_mobile_layout'", RelativeLayout.class);
        bingdingMobileLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // setMobile takes no arguments, so the clicked view p0 is dropped, as in most
                // handlers here.
                target.setMobile();
            }
        });
        target.bingding_mobile_txt = Utils.findRequiredViewAsType(source, R.id.bingding_mobile_txt, "field 'bingding_mobile_txt'", TextView.class);
        target.bingding_zfb_txt = Utils.findRequiredViewAsType(source, R.id.bingding_zfb_txt, "field 'bingding_zfb_txt'", TextView.class);
        target.zfbNumber_text = Utils.findRequiredViewAsType(source, R.id.zfbNumber_text, "field 'zfbNumber_text'", TextView.class);
        target.weixin_binding_right_txt = Utils.findRequiredViewAsType(source, R.id.weixin_binding_right_txt, "field 'weixin_binding_right_txt'", TextView.class);
        target.versionName = Utils.findRequiredViewAsType(source, R.id.versionName, "field 'versionName'", TextView.class);
        target.taobao_shouquan = Utils.findRequiredViewAsType(source, R.id.taobao_shouquan, "field 'taobao_shouquan'", TextView.class);
        target.realname_label = Utils.findRequiredViewAsType(source, R.id.realname_label, "field 'realname_label'", TextView.class);
        target.realname_text = Utils.findRequiredViewAsType(source, R.id.realname_text, "field 'realname_text'", TextView.class);
        // The id, the TextView field and the click handler all share the name changeRealname.
        view = Utils.findRequiredView(source, R.id.changeRealname, "field 'changeRealname' and method 'changeRealname'");
        target.changeRealname = Utils.castView(view, R.id.changeRealname, "field 'changeRealname'", TextView.class);
        changeRealnameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeRealname();
            }
        });
        // setting_ip is the last view that is both an activity field and a click target.
        view = Utils.findRequiredView(source, R.id.setting_ip, "field 'setting_ip' and method 'onSettingIPClcik'");
        target.setting_ip = Utils.castView(view, R.id.setting_ip, "field 'setting_ip'", RelativeLayout.class);
        settingIpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // This is the only handler that receives the clicked view, passing p0 on to
                // onSettingIPClcik.
                target.onSettingIPClcik(p0);
            }
        });
        // From here on the bindings are method-only. The view is not stored on the activity, so
        // the held field is its only reference in this class.
        view = Utils.findRequiredView(source, R.id.checkappupdate, "method 'checkappupdate'");
        checkappupdateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.checkappupdate();
            }
        });
        view = Utils.findRequiredView(source, R.id.changeNickname, "method 'changeNickname'");
        changeNicknameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeNickname();
            }
        });
        // The setting_clear id routes to clearMemory. Id and method names differ here, so both
        // must be renamed together with the layout.
        view = Utils.findRequiredView(source, R.id.setting_clear, "method 'clearMemory'");
        settingClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearMemory();
            }
        });
        view = Utils.findRequiredView(source, R.id.exit_login, "method 'exitLoginClick'");
        exitLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.exitLoginClick();
            }
        });
        // The weixNumber_layout id routes to addWeiNumber.
        view = Utils.findRequiredView(source, R.id.weixNumber_layout, "method 'addWeiNumber'");
        weixNumberLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addWeiNumber();
            }
        });
        view = Utils.findRequiredView(source, R.id.messageremind_layout, "method 'settingMsgRemid'");
        messageremindLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.settingMsgRemid();
            }
        });
        view = Utils.findRequiredView(source, R.id.bingding_zfb_layout, "method 'bindingZFB'");
        bingdingZfbLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bindingZFB();
            }
        });
        view = Utils.findRequiredView(source, R.id.bingding_wx_layout, "method 'bindingWX'");
        bingdingWxLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bindingWX();
            }
        });
        view = Utils.findRequiredView(source, R.id.myLabelLayout, "method 'myLabelClick'");
        myLabelLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myLabelClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.chagedPhone, "method 'chagedPhone'");
        chagedPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chagedPhone();
            }
        });
        view = Utils.findRequiredView(source, R.id.chagedPWD, "method 'chagedPWD'");
        chagedPWDView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chagedPWD();
            }
        });
        // The rl_set_password id routes to setTransactionPWD.
        view = Utils.findRequiredView(source, R.id.rl_set_password, "method 'setTransactionPWD'");
        rlSetPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setTransactionPWD();
            }
        });
        view = Utils.findRequiredView(source, R.id.privacy_settings_layout, "method 'setPrivacy'");
        privacySettingsLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setPrivacy();
            }
        });
        // This is the last binding. Every view with a listener now has a matching held field for
        // unbind.
        view = Utils.findRequiredView(source, R.id.taobaorenzheng, "method 'taobaorenzheng'");
        taobaorenzhengView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.taobaorenzheng();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingMainActivity target = this.target;
        // A second call throws here, because the line below nulls target on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the nineteen activity fields so the activity holds no views after unbind. Activity
        // code must not read these fields afterwards.
        target.right_text_layout = null;
        target.right_text = null;
        target.userid = null;
        target.nicheng_text = null;
        target.wxNumber_text = null;
        target.user_logo = null;
        target.totalcachesize = null;
        target.weixin_right_txt = null;
        target.bingding_mobile_layout = null;
        target.bingding_mobile_txt = null;
        target.bingding_zfb_txt = null;
        target.zfbNumber_text = null;
        target.weixin_binding_right_txt = null;
        target.versionName = null;
        target.taobao_shouquan = null;
        target.realname_label = null;
        target.realname_text = null;
        target.changeRealname = null;
        target.setting_ip = null;

        // Each listener is removed before its held field is cleared. Otherwise a view that
        // outlives this binding would still hold the captured activity.
        rightTextLayoutView.setOnClickListener(null);
        rightTextLayoutView = null;
        bingdingMobileLayoutView.setOnClickListener(null);
        bingdingMobileLayoutView = null;
        changeRealnameView.setOnClickListener(null);
        changeRealnameView = null;
        settingIpView.setOnClickListener(null);
        settingIpView = null;
        checkappupdateView.setOnClickListener(null);
        checkappupdateView = null;
        changeNicknameView.setOnClickListener(null);
        changeNicknameView = null;
        settingClearView.setOnClickListener(null);
        settingClearView = null;
        exitLoginView.setOnClickListener(null);
        exitLoginView = null;
        weixNumberLayoutView.setOnClickListener(null);
        weixNumberLayoutView = null;
        messageremindLayoutView.setOnClickListener(null);
        messageremindLayoutView = null;
        bingdingZfbLayoutView.setOnClickListener(null);
        bingdingZfbLayoutView = null;
        bingdingWxLayoutView.setOnClickListener(null);
        bingdingWxLayoutView = null;
        myLabelLayoutView.setOnClickListener(null);
        myLabelLayoutView = null;
        chagedPhoneView.setOnClickListener(null);
        chagedPhoneView = null;
        chagedPWDView.setOnClickListener(null);
        chagedPWDView = null;
        rlSetPasswordView.setOnClickListener(null);
        rlSetPasswordView = null;
        privacySettingsLayoutView.setOnClickListener(null);
        privacySettingsLayoutView = null;
        taobaorenzhengView.setOnClickListener(null);
        // After this line the binding object references neither the activity nor any view.
        taobaorenzhengView = null;
    }
}
