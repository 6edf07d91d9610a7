/*
 * Hosts two order pages in one container and switches between them. The personal list is added as
 * a child fragment once the activity exists, and the team list is created only the first time its
 * tab is chosen. Tab clicks and the date picker all go through showOrders, which records the
 * current page in type, shows one child, hides the other and recolors both tabs. The search button
 * passes type to the search screen, so it searches whichever page was last shown. A picked date
 * always switches back to the personal page before filtering it.
 */
package com.by.yuquan.app.myselft.myorder;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.base.ColorUtil;

import java.util.Calendar;
import java.util.Locale;

/***
 * 我的订单：我的订单 / 团队订单两页，搜索订单号，按日期查我的订单
 */
public class MyOrderMainFragment extends BaseFragment {
    @BindView(R.id.myorder_tab)
    public TextView myorder_tab;
    @BindView(R.id.teamorder_tab)
    public TextView teamorder_tab;
    @BindView(R.id.date_btn)
    public TextView date_btn;
    private MyOrderFragment myOrderFragment;
    private MyTeamOrderFragment myTeamOrderFragment;
    /**
     * 1 我的订单，2 团队订单
     */
    private int type = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.myordermainfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        super.onCreateView(inflater, container, savedInstanceState);
        setTitleName("我的订单");
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 视图重建时子页面还在，不再加
        if (myOrderFragment == null) {
            myOrderFragment = new MyOrderFragment();
            // commit() is asynchronous, so the child is attached on a later pass; showOrders uses
            // commitNow instead.
            getChildFragmentManager().beginTransaction().add(R.id.myorder_content, myOrderFragment).commit();
        }
    }

    @OnClick(R.id.myorder_tab)
    public void myOrderClick() {
        showOrders(1);
    }

    @OnClick(R.id.teamorder_tab)
    public void teamOrderClick() {
        showOrders(2);
    }

    /***
     * 搜索当前页（我的或团队）的订单号
     */
    @OnClick(R.id.search_btn)
    public void searchClick() {
        Intent intent = new Intent(getContext(), SeachOrderActivity.class);
        // 1 searches personal orders and 2 searches team orders, matching the page last shown.
        intent.putExtra("type", type);
        startActivity(intent);
    }

    /***
     * 选一天，查我的订单里这一天的订单
     */
    @OnClick(R.id.date_btn)
    public void dateClick() {
        Calendar today = Calendar.getInstance();
        new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based, hence month + 1, and Locale.US keeps ASCII
                // digits; month index 0 and day 5 become the -01-05 part.
                String date = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth);
                date_btn.setText(date);
                // Switches to the personal page first, because the date filter is applied only to
                // myOrderFragment.
                showOrders(1);
                myOrderFragment.searchFromTime(date);
            }
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * myOrderFragment must already exist, since both branches pass it to show or hide; any type
     * other than 1 is handled as the team page.
     */
    private void showOrders(int type) {
        this.type = type;
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (type == 1) {
            transaction.show(myOrderFragment);
            if (myTeamOrderFragment != null) {
                transaction.hide(myTeamOrderFragment);
            }
        } else {
            // The team page is added lazily on its first selection; a freshly added fragment is
            // visible, so only later selections need show.
            if (myTeamOrderFragment == null) {
                myTeamOrderFragment = new MyTeamOrderFragment();
                transaction.add(R.id.myorder_content, myTeamOrderFragment);
            } else {
                transaction.show(myTeamOrderFragment);
            }
            transaction.hide(myOrderFragment);
        }
        // commitNow applies the change synchronously, so the page switch is finished before the
        // caller continues, for example before searchFromTime in dateClick.
        transaction.commitNow();
        myorder_tab.setTextColor(ColorUtil.formtColor(type == 1 ? "#FFFF5722" : "#FF333333"));
        teamorder_tab.setTextColor(ColorUtil.formtColor(type == 2 ? "#FFFF5722" : "#FF333333"));
    }
}
