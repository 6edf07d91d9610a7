/*
 * Shows a list whose rows come from the menu entries passed to the constructor, and opens a web
 * view on the URL of the tapped entry. Each entry is cast to HashMap: its name key labels the row,
 * and its url key becomes the url extra. The list and the click handler both read menuData by the
 * same position, so row order follows entry order.
 */
package com.by.yuquan.app.myselft.myorder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.webview.AutoWebViewActivity1;

import java.util.ArrayList;
import java.util.HashMap;

/***
 * 订单菜单：链接给的每一项（name、url）一行，点击在网页里打开它的 url
 */
@SuppressLint("ValidFragment")
public class MyOrderMenuFragment extends BaseFragment {
    @BindView(R.id.myordermenu_listview)
    public ListView myordermenu_listview;
    /**
     * Defaults to an empty list, so the no-argument constructor shows an empty menu.
     */
    private ArrayList menuData = new ArrayList();

    public MyOrderMenuFragment() {
    }

    public MyOrderMenuFragment(ArrayList menuData) {
        // Stores the caller's list itself, not a copy, and only in a field, so an instance made
        // with the no-argument constructor starts empty.
        this.menuData = menuData;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.myordermenufragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        super.onCreateView(inflater, container, savedInstanceState);
        setTitleName("我的订单");
        ArrayList<String> names = new ArrayList<>();
        for (Object item : menuData) {
            // String.valueOf turns a missing name into the text "null" rather than failing.
            names.add(String.valueOf(((HashMap) item).get("name")));
        }
        myordermenu_listview.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
        myordermenu_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getContext(), AutoWebViewActivity1.class);
                // position indexes menuData directly, which matches because names was built in the
                // same order.
                intent.putExtra("url", String.valueOf(((HashMap) menuData.get(position)).get("url")));
                startActivity(intent);
            }
        });
        return mView;
    }
}
