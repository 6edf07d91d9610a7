/*
 * Builds the team-order screen as four OrderListFragment pages, each constructed with order type 2
 * and one status value, and links them to a sliding tab bar. The filter button opens a drop-down
 * of platforms. The popup's view and adapter are created on the first open and reused, while a new
 * PopupWindow wraps them on each open. Picking a platform marks only that row as checked, closes
 * the popup and reloads just the page now showing, using that platform's id. Rows come from
 * MyOrderMainActivity.ORDER_TYPES when it has entries, and otherwise from a three-entry fallback.
 */
package com.by.yuquan.app.myselft.myorder;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.ViewPagerAdapter;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;
import com.by.yuquan.base.ClickUtils;

import java.util.ArrayList;
import java.util.HashMap;

/***
 * 团队订单：与我的订单相同的四页（订单类型 2）和平台筛选
 */
public class MyTeamOrderFragment extends BaseFragment {
    @BindView(R.id.myteamorder_tablayout)
    public SlidingTabLayout myteamorder_tablayout;
    @BindView(R.id.myteamorder_viewpager)
    public ViewPager myteamorder_viewpager;
    @BindView(R.id.shaixuan_layout)
    public LinearLayout shaixuan_layout;
    private ArrayList<BaseFragment> fragmentList = new ArrayList<>();
    private OrderTypeAdapter adapter;
    private PopupWindow popupWindow;
    private View shopTypeView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.myteamorderfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        super.onCreateView(inflater, container, savedInstanceState);
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        fragmentList = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        // status and names are parallel arrays, so index i gives page i both its status value and
        // its tab title; index 1, for example, pairs "0" with the paid tab.
        String[] status = {"all", "0", "1", "2"};
        String[] names = {"全部", "已付款", "已结算", "已失效"};
        for (int i = 0; i < status.length; i++) {
            fragmentList.add(new OrderListFragment(2, status[i]));
            titles.add(names[i]);
        }
        myteamorder_viewpager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), getContext(), fragmentList, titles));
        myteamorder_tablayout.setViewPager(myteamorder_viewpager);
    }

    /***
     * 切换订单平台，作用于当前页
     */
    @OnClick(R.id.shaixuan_layout)
    public void shaixuanClickLister(View v) {
        if (!ClickUtils.isFastClick()) {
            return;
        }
        if (shopTypeView == null) {
            shopTypeView = View.inflate(getContext(), R.layout.popupwindow_shop_type_layout, null);
            RecyclerView oredtype_listview = (RecyclerView) shopTypeView.findViewById(R.id.oredtype_listview);
            oredtype_listview.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
            // data is final so the callback can change the same maps the adapter renders; with
            // server types this writes ischecked into the shared ORDER_TYPES list.
            final ArrayList<HashMap> data = getOrderTypsData();
            adapter = new OrderTypeAdapter(getContext(), data);
            oredtype_listview.setAdapter(adapter);
            adapter.setOnorderTypeItemCliclLister(new OrderTypeAdapter.OnorderTypeItemCliclLister() {
                @Override
                public void onItemsClick(int position, int order_type, TextView nameView) {
                    for (int i = 0; i < data.size(); i++) {
                        // Sets 1 on the picked row and 0 on every other row, so exactly one row is
                        // highlighted after notifyDataSetChanged.
                        data.get(i).put("ischecked", i == position ? 1 : 0);
                    }
                    // Dismisses the popup from the latest open. The reload that follows targets
                    // only the page at the pager's current index, cast to OrderListFragment, and
                    // passes the chosen id as order_type.
                    popupWindow.dismiss();
                    ((OrderListFragment) fragmentList.get(myteamorder_viewpager.getCurrentItem())).initData(1, "", order_type, true);
                    adapter.notifyDataSetChanged();
                }
            });
        }
        // measure(0, 0) passes UNSPECIFIED specs, so the popup takes the content's natural width
        // and height.
        shopTypeView.measure(0, 0);
        // The true argument makes the popup focusable; together with setOutsideTouchable, a touch
        // outside dismisses it.
        popupWindow = new PopupWindow(shopTypeView, shopTypeView.getMeasuredWidth(), shopTypeView.getMeasuredHeight(), true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(shaixuan_layout);
    }

    /***
     * 服务器给的类目，没有时用天猫、京东、拼多多
     */
    private ArrayList<HashMap> getOrderTypsData() {
        // Returns the shared list itself, not a copy; a null or empty list falls through to the
        // defaults.
        if (MyOrderMainActivity.ORDER_TYPES != null && MyOrderMainActivity.ORDER_TYPES.size() > 0) {
            return MyOrderMainActivity.ORDER_TYPES;
        }
        ArrayList<HashMap> types = new ArrayList<>();
        String[] names = {"天猫", "京东", "拼多多"};
        for (int i = 0; i < names.length; i++) {
            HashMap type = new HashMap();
            // Fallback ids are 1, 2 and 3 in name order; OrderTypeAdapter parses them into the
            // order_type that reaches the page.
            type.put("id", i + 1);
            type.put("name", names[i]);
            types.add(type);
        }
        return types;
    }
}
