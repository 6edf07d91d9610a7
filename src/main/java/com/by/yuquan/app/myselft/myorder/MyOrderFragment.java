/*
 * Shows the user's orders in four swipeable tabs, each an OrderListFragment: all orders, then the
 * statuses "0", "1" and "2". It also offers a drop-down list of order types. initViewPager builds
 * the fragments and titles in matching order, and currutPage tracks the selected tab. Picking a
 * type in the popup stores it in order_type and reloads only the current tab, while searchFromTime
 * forwards a date search to the page the ViewPager shows. The type list comes from
 * MyOrderMainActivity.ORDER_TYPES when that list has entries, and otherwise from three built-in
 * entries.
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
import com.by.yuquan.base.ColorUtil;

import java.util.ArrayList;
import java.util.HashMap;

/***
 * 我的订单
 */
public class MyOrderFragment extends BaseFragment {
    @BindView(R.id.myorder_tablayout)
    public SlidingTabLayout myorder_tablayout;
    @BindView(R.id.myorder_viewpager)
    public ViewPager myorder_viewpager;
    /**
     * Defaults to 1 and is replaced whenever the popup reports a choice.
     */
    public int order_type = 1;
    /***
     * 筛选
     */
    @BindView(R.id.shaixuan_layout)
    public LinearLayout shaixuan_layout;
    private OrderTypeAdapter adapter;
    private PopupWindow popupWindow;
    private View shopTypeView;
    /**
     * Updated only by onPageSelected. It starts at 0, which matches the first page before any
     * swipe.
     */
    private int currutPage = 0;
    private ArrayList<BaseFragment> fragmentList = new ArrayList<>();
    private ArrayList<String> list_Title = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.myorderfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        super.onCreateView(inflater, container, savedInstanceState);
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView has bound the views, so the tab layout and pager fields are set
        // by this point.
        initViewPager();
    }

    private void initViewPager() {
        // The two lists must stay the same length and order, since the adapter pairs them by
        // index; for example, index 2 pairs the "1" status fragment with its title.
        fragmentList = new ArrayList<>();
        list_Title = new ArrayList<>();
        fragmentList.add(new OrderListFragment(1, "all"));
        fragmentList.add(new OrderListFragment(1, "0"));
        fragmentList.add(new OrderListFragment(1, "1"));
        fragmentList.add(new OrderListFragment(1, "2"));
        list_Title.add("全部");
        list_Title.add("已付款");
        list_Title.add("已结算");
        list_Title.add("已失效");

        // ViewPager raises limits below 1 to 1, so the pages beside the current one are still
        // created and kept.
        myorder_viewpager.setOffscreenPageLimit(0);
        myorder_viewpager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), getContext(), fragmentList, list_Title));
        myorder_tablayout.setViewPager(myorder_viewpager);
        myorder_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currutPage = position;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /***
     * 查询某个日期的订单
     */
    public void searchFromTime(String selectTime) {
        try {
            ((OrderListFragment) fragmentList.get(myorder_viewpager.getCurrentItem())).searchFromTime(selectTime);
        } catch (Exception e) {

        }
    }

    /***
     * 切换订单类型
     */
    @OnClick(R.id.shaixuan_layout)
    public void shaixuanClickLister(View v) {
        if (!ClickUtils.isFastClick()) {
            return;
        }
        showShoppingType();
    }

    /***
     * 获取订单类目
     */
    private ArrayList<HashMap> getOrderTypsData() {
        // When the shared list has entries, that same list is returned, so the popup's "ischecked"
        // marks are written into MyOrderMainActivity.ORDER_TYPES. The fallback builds fresh maps
        // with integer ids 1 to 3.
        if (MyOrderMainActivity.ORDER_TYPES != null && MyOrderMainActivity.ORDER_TYPES.size() > 0){
            return MyOrderMainActivity.ORDER_TYPES;
        }else {
            ArrayList<HashMap> types = new ArrayList<>();
            HashMap shop_type_bean1 = new HashMap();
            shop_type_bean1.put("id", 1);
            shop_type_bean1.put("name", "天猫");
            HashMap shop_type_bean2 = new HashMap();
            shop_type_bean2.put("id", 2);
            shop_type_bean2.put("name", "京东");
            HashMap shop_type_bean3 = new HashMap();
            shop_type_bean3.put("id", 3);
            shop_type_bean3.put("name", "拼多多");
            types.add(shop_type_bean1);
            types.add(shop_type_bean2);
            types.add(shop_type_bean3);
            return types;
        }

    }

    /***
     * 展示类目条目
     */
    private void showShoppingType() {
        // The popup content, adapter and data list are built only on first use and reused
        // afterwards, so types loaded after the first opening are not shown.
        if (shopTypeView == null) {
            shopTypeView = View.inflate(getContext(), R.layout.popupwindow_shop_type_layout, null);
            RecyclerView oredtype_listview = (RecyclerView) shopTypeView.findViewById(R.id.oredtype_listview);
            oredtype_listview.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
            ArrayList<HashMap> data = getOrderTypsData();
            adapter = new OrderTypeAdapter(getContext(), data);
            oredtype_listview.setAdapter(adapter);
            adapter.setOnorderTypeItemCliclLister(new OrderTypeAdapter.OnorderTypeItemCliclLister() {

                @Override
                public void onItemsClick(int position, int order_type, TextView nameView) {

                    // Marks exactly one entry; for position 1 among three entries, the flags
                    // become 0, 1, 0. The notifyDataSetChanged call at the end redraws the list
                    // with them.
                    for (int i = 0; i < data.size(); i++) {
                        if (i == position) {
                            data.get(i).put("ischecked", 1);
                        } else {
                            data.get(i).put("ischecked", 0);
                        }
                    }
                    nameView.setTextColor(ColorUtil.formtColor("#FFFF5847"));
                    popupWindow.dismiss();
                    MyOrderFragment.this.order_type = order_type;
                    // 筛选作用于当前所在的页
                    OrderListFragment orderlistfragment = (OrderListFragment) fragmentList.get(currutPage);
                    orderlistfragment.initData(1, "", MyOrderFragment.this.order_type, true);
                    adapter.notifyDataSetChanged();
                }
            });

        }
        // measure(0, 0) measures with an unspecified size, so the popup takes its content's
        // natural width and height. A new PopupWindow is created on every opening.
        shopTypeView.measure(0, 0);
        popupWindow = new PopupWindow(shopTypeView);
        popupWindow.setWidth(popupWindow.getContentView().getMeasuredWidth());
        popupWindow.setHeight(popupWindow.getContentView().getMeasuredHeight());

        popupWindow.setFocusable(true);// 获取焦点

        // With focus and outside touches enabled, a tap outside the popup or the back key closes
        // it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(shaixuan_layout);
    }
}
