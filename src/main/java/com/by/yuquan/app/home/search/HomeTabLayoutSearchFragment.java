/*
 * Builds one tab page per goods category of a single platform. The platform number comes from the
 * "type" extra, or failing that from the key. After the view exists, the category list is fetched
 * for that platform and passed through the handler. Each category then becomes a
 * SearchResultFragment queued to load page 1 of its cid, titled with the category name.
 */
package com.by.yuquan.app.home.search;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.ViewPagerAdapter;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;
import com.by.yuquan.app.service.GoodService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 一个平台的分类商品：每个分类一个标签。平台取 intent 的 type，没有时取 key 末尾 "_" 后的数字（2京东 3拼多多）
 */
public class HomeTabLayoutSearchFragment extends BaseFragment {
    private SlidingTabLayout tablayout;
    private ViewPager viewpager;
    private Handler handler;
    /**
     * -1 marks the platform as not yet known.
     */
    private int type = -1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.hometablayoutsearchfragment_layout, container, false);
        tablayout = mView.findViewById(R.id.tablayout);
        viewpager = mView.findViewById(R.id.viewpager);
        Intent intent = getActivity().getIntent();
        type = intent.getIntExtra("type", -1);
        if (type == -1) {
            try {
                String key = intent.getStringExtra("key");
                // The text after the last underscore is parsed. For example, "abc_3" gives 3. A
                // key with no underscore is parsed whole because lastIndexOf returns -1. A null or
                // non-numeric key throws, the exception is swallowed, and type stays -1.
                type = Integer.valueOf(key.substring(key.lastIndexOf("_") + 1));
            } catch (Exception e) {
            }
        }
        setTitleName(intent.getStringExtra("name"));
        // The handler must exist before initData runs in onViewCreated, because a successful
        // response sends its list to it.
        initHandler();
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    private void initHandler() {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Only what 0 is handled: it carries the category list to the thread that created
                // the handler.
                if (msg.what == 0) {
                    initViewPager((ArrayList<HashMap>) msg.obj);
                }
                return false;
            }
        });
    }

    private void initData() {
        GoodService.getInstance(getContext()).getGoodsCategory(type, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap bean) {
                try {
                    // A null "data" sends nothing, leaving the pager empty. A value that is not a
                    // list throws, and the exception is swallowed.
                    ArrayList<HashMap> list = (ArrayList<HashMap>) bean.get("data");
                    if (list != null) {
                        Message message = new Message();
                        message.what = 0;
                        message.obj = list;
                        handler.sendMessage(message);
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void fail(HashMap bean) {
            }
        }, this));
    }

    private void initViewPager(ArrayList<HashMap> categories) {
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        for (HashMap category : categories) {
            SearchResultFragment fragment = new SearchResultFragment();
            // The page's view does not exist yet, so searchData only records page 1 and the query,
            // and the page loads when its view is created. cid is converted through its string
            // form, so it must print as a plain integer.
            fragment.searchData(type, 1, 0, "", Integer.valueOf(String.valueOf(category.get("cid"))), "", "");
            fragments.add(fragment);
            titles.add(String.valueOf(category.get("name")));
        }
        // The child fragment manager makes the category pages belong to this fragment rather than
        // to the activity.
        viewpager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), getContext(), fragments, titles));
        tablayout.setViewPager(viewpager);
    }
}
