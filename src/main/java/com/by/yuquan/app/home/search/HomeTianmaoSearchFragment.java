/*
 * Reuses all of HomeSearchFragment's behaviour with another layout. The bindings below only add
 * the requirement that this layout also holds a back image, a group, a search image and an app
 * bar.
 */
package com.by.yuquan.app.home.search;

import android.support.design.widget.AppBarLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.by.yuquan.app.R;

/**
 * 天猫分类的商品（type 9）：与 HomeSearchFragment 相同，标题栏可随列表收起
 */
public class HomeTianmaoSearchFragment extends HomeSearchFragment {
    @BindView(R.id.iv_title_back)
    ImageView iv_title_back;
    @BindView(R.id.group)
    LinearLayout group;
    @BindView(R.id.right_search_img)
    ImageView right_search_img;
    @BindView(R.id.titleBarLayout)
    AppBarLayout titleBarLayout;

    /**
     * The inherited onCreateView inflates this, so both the parent's and this class's bindings
     * must resolve in it.
     */
    @Override
    int getLayoutId() {
        return R.layout.hometianmaosearchfragment_layout;
    }
}
