/*
 * Shows a goods list set up by the hosting activity's intent extras: platform type, key, cid and a
 * display name. The name is shown either centred with the search box hidden, or left-aligned next
 * to the search box. onCreateView binds the views, reads the extras and calls the inherited
 * initList before returning the view. onViewCreated then loads page 1. Tapping the search box or
 * its cancel area opens the main search screen, and the back control finishes the activity.
 */
package com.by.yuquan.app.home.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.R;

/**
 * 分类或列表的商品：host 的 intent 给出 type、key、name、cid，CenterTitle 为 true 时标题居中且不显示搜索框
 */
public class HomeSearchFragment extends GoodsListFragment {
    @BindView(R.id.title_left)
    TextView title_left;
    @BindView(R.id.search_edit)
    EditText search_edit;
    @BindView(R.id.search_quxiao_btn)
    LinearLayout search_quxiao_btn;
    @BindView(R.id.search_submit_text)
    TextView search_submit_text;
    @BindView(R.id.title_center)
    TextView title_center;
    @BindView(R.id.search_layout)
    RelativeLayout search_layout;
    @BindView(R.id.coordinatorlayout)
    CoordinatorLayout coordinatorLayout;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, mView);
        Intent intent = getActivity().getIntent();
        // When the extra is absent, the inherited field keeps its current value.
        type = intent.getIntExtra("type", type);
        // key is never null: a missing or empty extra becomes an empty string.
        key = TextUtils.isEmpty(intent.getStringExtra("key")) ? "" : intent.getStringExtra("key");
        cid = intent.getIntExtra("cid", 0);
        String name = intent.getStringExtra("name");
        if (intent.getBooleanExtra("CenterTitle", false)) {
            title_center.setText(name);
            title_left.setVisibility(View.GONE);
            search_layout.setVisibility(View.GONE);
        } else {
            title_left.setText(name);
            title_center.setVisibility(View.GONE);
        }
        // 在主页标签里时没有返回
        if (getActivity() instanceof MainTabAcitivity) {
            titleBar_back.setVisibility(View.GONE);
        }
        initList();
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadData(1);
    }

    /**
     * This is package-private so a subclass in this package can supply another layout. ButterKnife
     * resolves every binding in this class against whatever this returns.
     */
    int getLayoutId() {
        return R.layout.homesearchfragment_layout;
    }

    @OnClick(R.id.titleBar_back)
    void back() {
        getActivity().finish();
    }

    /**
     * 打开搜索页，停在本平台的标签（淘宝、京东、拼多多）
     */
    @OnClick({R.id.search_edit, R.id.search_quxiao_btn})
    void onSearchClick() {
        Intent intent = new Intent(getActivity(), HomeMainSearchActivity.class);
        // Only types 2 and 3 are shifted down by one to pick a tab; every other type opens tab 0.
        // For example, type 2 gives 1, type 3 gives 2, and type 9 gives 0.
        intent.putExtra("type", type == 2 || type == 3 ? type - 1 : 0);
        startActivity(intent);
    }
}
