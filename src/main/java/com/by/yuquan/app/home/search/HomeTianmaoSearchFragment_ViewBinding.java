/*
 * Binds the views of a HomeTianmaoSearchFragment layout to the fragment's fields and sets up three
 * click handlers, then releases all of them on unbind. The constructor finds each view by resource
 * id inside the given source view, casts it to the field's declared type and stores it on the
 * target. Three of those views also get debounced click listeners that call back into the target.
 * The binding keeps the target and those three raw views so unbind can clear every field and
 * remove every listener. The constructor must run before unbind, and unbind can succeed only once.
 */
package com.by.yuquan.app.home.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;

/**
 * Implements Unbinder so the owner can release every bound view with a single call when its view
 * is torn down.
 */
public class HomeTianmaoSearchFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by the first unbind. Unbind uses a null value here to
     * detect a second call.
     */
    private HomeTianmaoSearchFragment target;

    /**
     * These three fields exist only so unbind can remove each view's click listener. Each holds
     * the same object as the matching target field, without the cast.
     */
    private View titleBackView;
    private View searchEditView;
    private View searchQuxiaoView;

    /**
     * Must run on the main thread because it touches views and sets listeners. If an id is
     * missing, or a view has the wrong type, the ButterKnife lookup throws IllegalStateException
     * and names the field from the description string. So a layout change that drops or retypes
     * one of these views fails here, not later.
     */
    @UiThread
    public HomeTianmaoSearchFragment_ViewBinding(final HomeTianmaoSearchFragment target, View source) {
        this.target = target;

        // Reused for each view that needs both a field and a listener, so the uncast View can be
        // kept apart from the cast field.
        View view;
        view = Utils.findRequiredView(source, R.id.titleBar_back, "field 'titleBar_back' and method 'back'");
        target.titleBar_back = Utils.castView(view, R.id.titleBar_back, "field 'titleBar_back'", LinearLayout.class);
        titleBackView = view;
        // The debouncing listener drops repeated clicks that arrive in quick succession, so a
        // double tap on back calls target.back() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.back();
            }
        });
        target.iv_title_back = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'iv_title_back'", ImageView.class);
        target.title_left = Utils.findRequiredViewAsType(source, R.id.title_left, "field 'title_left'", TextView.class);

        // The search box and search_quxiao_btn both route to onSearchClick, so tapping either one
        // has the same effect on the target.
        view = Utils.findRequiredView(source, R.id.search_edit, "field 'search_edit' and method 'onSearchClick'");
        target.search_edit = Utils.castView(view, R.id.search_edit, "field 'search_edit'", EditText.class);
        searchEditView = view;
        // Setting a click listener on the EditText makes it clickable, so a tap on the field
        // itself reaches onSearchClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSearchClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.search_quxiao_btn, "field 'search_quxiao_btn' and method 'onSearchClick'");
        target.search_quxiao_btn = Utils.castView(view, R.id.search_quxiao_btn, "field 'search_quxiao_btn'", LinearLayout.class);
        searchQuxiaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSearchClick();
            }
        });

        target.search_submit_text = Utils.findRequiredViewAsType(source, R.id.search_submit_text, "field 'search_submit_text'", TextView.class);
        target.title_center = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'title_center'", TextView.class);

        target.search_layout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'search_layout'", RelativeLayout.class);
        target.search_result_listview = Utils.findRequiredViewAsType(source, R.id.search_result_listview, "field 'search_result_listview'", RecyclerView.class);

        target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", LinearLayout.class);
        target.search_result_chenged_layout = Utils.findRequiredViewAsType(source, R.id.search_result_chenged_layout, "field 'search_result_chenged_layout'", LinearLayout.class);
        target.search_result_zh_text = Utils.findRequiredViewAsType(source, R.id.search_result_zh_text, "field 'search_result_zh_text'", TextView.class);
        target.search_result_yjbl_txt = Utils.findRequiredViewAsType(source, R.id.search_result_yjbl_txt, "field 'search_result_yjbl_txt'", TextView.class);
        target.search_result_qhj_txt = Utils.findRequiredViewAsType(source, R.id.search_result_qhj_txt, "field 'search_result_qhj_txt'", TextView.class);
        target.search_result_xl_txt = Utils.findRequiredViewAsType(source, R.id.search_result_xl_txt, "field 'search_result_xl_txt'", TextView.class);
        target.search_result_zh_img = Utils.findRequiredViewAsType(source, R.id.search_result_zh_img, "field 'search_result_zh_img'", ImageView.class);
        target.search_result_chenged_img = Utils.findRequiredViewAsType(source, R.id.search_result_chenged_img, "field 'search_result_chenged_img'", ImageView.class);
        target.yongjin_1 = Utils.findRequiredViewAsType(source, R.id.yongjin_1, "field 'yongjin_1'", ImageView.class);
        target.yongjin_2 = Utils.findRequiredViewAsType(source, R.id.yongjin_2, "field 'yongjin_2'", ImageView.class);
        target.youhuiquan_1 = Utils.findRequiredViewAsType(source, R.id.youhuiquan_1, "field 'youhuiquan_1'", ImageView.class);
        target.youhuiquan_2 = Utils.findRequiredViewAsType(source, R.id.youhuiquan_2, "field 'youhuiquan_2'", ImageView.class);
        target.xiaoliang_1 = Utils.findRequiredViewAsType(source, R.id.xiaoliang_1, "field 'xiaoliang_1'", ImageView.class);
        target.xiaoliang_2 = Utils.findRequiredViewAsType(source, R.id.xiaoliang_2, "field 'xiaoliang_2'", ImageView.class);
        target.right_search_img = Utils.findRequiredViewAsType(source, R.id.right_search_img, "field 'right_search_img'", ImageView.class);
        target.paixu_layout_2 = Utils.findRequiredViewAsType(source, R.id.paixu_layout_2, "field 'paixu_layout_2'", LinearLayout.class);
        target.search_result_zh_layout = Utils.findRequiredViewAsType(source, R.id.search_result_zh_layout, "field 'search_result_zh_layout'", LinearLayout.class);
        target.search_result_yjbl_layout = Utils.findRequiredViewAsType(source, R.id.search_result_yjbl_layout, "field 'search_result_yjbl_layout'", LinearLayout.class);
        target.search_result_qhj_layout = Utils.findRequiredViewAsType(source, R.id.search_result_qhj_layout, "field 'search_result_qhj_layout'", LinearLayout.class);
        target.search_result_xl_layout = Utils.findRequiredViewAsType(source, R.id.search_result_xl_layout, "field 'search_result_xl_layout'", LinearLayout.class);
        target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'", SwipeRefreshLayoutHorizontal.class);
        target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", AppBarLayout.class);
        target.nomessage_layout = Utils.findRequiredViewAsType(source, R.id.nomessage_layout, "field 'nomessage_layout'", LinearLayout.class);
        target.nomessage_txt = Utils.findRequiredViewAsType(source, R.id.nomessage_txt, "field 'nomessage_txt'", TextView.class);
        target.nomessage_logo = Utils.findRequiredViewAsType(source, R.id.nomessage_logo, "field 'nomessage_logo'", ImageView.class);
    }

    /**
     * CallSuper requires any subclass that overrides unbind to call this version, so the fields
     * and listeners are still cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        HomeTianmaoSearchFragment target = this.target;
        // A second call finds target already null and throws, rather than silently doing nothing.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared before the fields below, so the null check above catches any later call.
            this.target = null;
            target.titleBar_back = null;

            target.iv_title_back = null;
            target.title_left = null;

            target.search_edit = null;
            target.search_quxiao_btn = null;
            target.search_submit_text = null;
            target.title_center = null;

            target.search_layout = null;
            target.search_result_listview = null;
            target.group = null;
            target.search_result_chenged_layout = null;
            target.search_result_zh_text = null;
            target.search_result_yjbl_txt = null;
            target.search_result_qhj_txt = null;
            target.search_result_xl_txt = null;
            target.search_result_zh_img = null;
            target.search_result_chenged_img = null;
            target.yongjin_1 = null;
            target.yongjin_2 = null;
            target.youhuiquan_1 = null;
            target.youhuiquan_2 = null;
            target.xiaoliang_1 = null;
            target.xiaoliang_2 = null;
            target.right_search_img = null;
            target.paixu_layout_2 = null;
            target.search_result_zh_layout = null;
            target.search_result_yjbl_layout = null;
            target.search_result_qhj_layout = null;
            target.search_result_xl_layout = null;
            target.swiperefreshlayout = null;
            target.titleBarLayout = null;
            target.nomessage_layout = null;
            target.nomessage_txt = null;
            target.nomessage_logo = null;
            // Listeners are removed through the kept views because the target's fields were just
            // nulled. Clearing them drops the anonymous listeners' references to the fragment, so
            // the views no longer hold it.
            titleBackView.setOnClickListener(null);
            titleBackView = null;
            searchEditView.setOnClickListener(null);
            searchEditView = null;
            searchQuxiaoView.setOnClickListener(null);
            searchQuxiaoView = null;
        }
    }
}
