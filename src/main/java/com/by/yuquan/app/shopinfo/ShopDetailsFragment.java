/*
 * Shows a product's detail images in a vertical RecyclerView and asks the host activity to load
 * more. Three loaders each build a new ShopDetailsFragmentAdapter: initData(map) parses the HTML
 * in "info", initDataForUrl cuts image URLs out of "pages", and initData(list) takes URLs
 * directly. Tapping tv_detail_more hides it and v_line and posts an EventBus Message. The
 * message's what code depends on the type of the host activity.
 */
package com.by.yuquan.app.shopinfo;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.ShopDetailsFragmentAdapter;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.HtmlViewFromt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShopDetailsFragment extends BaseFragment {
    @BindView(R.id.shopdetails_iamgee_list)
    public RecyclerView shopdetails_iamgee_list;
    @BindView(R.id.gooddetails_title_layout)
    public LinearLayout gooddetails_title_layout;
    @BindView(R.id.tv_detail_more)
    public TextView tv_detail_more;
    @BindView(R.id.v_line)
    public View v_line;
    public ShopDetailsFragmentAdapter adapter;
    private final String TAG = "ShopDetailsFragment";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.shopdetailsfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        super.onCreateView(inflater, container, savedInstanceState);
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here rather than in onCreateView; ButterKnife has bound tv_detail_more by
        // this point.
        tv_detail_more.setOnClickListener(view -> {
            if (!ClickUtils.isFastClick()) {
                return;
            }
            tv_detail_more.setVisibility(View.GONE);
            v_line.setVisibility(View.GONE);
            // what stays 0 when the host is none of the three activities, and the message is still
            // posted.
            Message message = new Message();
            if (getActivity() instanceof ShopTaobaoInfoactivity) {
                message.what = 80;
            } else if (getActivity() instanceof ShopJingDongInfoactivity) {
                message.what = 81;
            } else if (getActivity() instanceof ShopPddInfoactivity) {
                message.what = 82;
            }
            EventBus.getDefault().post(message);
        });
    }

    public void initData(HashMap<String, Object> detail) {
        List<String> images = HtmlViewFromt.getImgSrc(String.valueOf(detail.get("info")));
        // The context check runs after parsing, so a detached fragment parses the HTML but builds
        // no adapter.
        if (getContext() == null) {
            Log.i(TAG, "----------getContext  is null------------");
            return;
        }
        adapter = new ShopDetailsFragmentAdapter(getContext(), images);
        // Nested scrolling is turned off so the list does not take part in a parent's nested
        // scrolling.
        shopdetails_iamgee_list.setNestedScrollingEnabled(false);
        shopdetails_iamgee_list.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
        shopdetails_iamgee_list.setAdapter(adapter);
    }

    public void initDataForUrl(HashMap<String, Object> detail) {
        // A missing pages entry makes the loop below throw NullPointerException.
        ArrayList<String> pages = (ArrayList<String>) detail.get("pages");
        List<String> images = new ArrayList();
        for (int i = 0; i < pages.size(); i++) {
            // indexOf returns -1 when no '>' is found, so start becomes 0 and the start check
            // below always passes; an entry whose last '<' comes before its first '>' is skipped.
            int start = String.valueOf(pages.get(i)).indexOf(">") + 1;
            int end = String.valueOf(pages.get(i)).lastIndexOf("<");
            if (start != -1 && end >= start) {
                // Example: <p>//a/b.jpg</p> yields //a/b.jpg, the text between the first '>' and
                // the last '<'.
                String img = String.valueOf(pages.get(i)).substring(start, end);
                if (img.contains("jpg") || img.contains("png")) {
                    if (img.contains("gif")) {

                    } else {
                        if (!img.contains("http")) {
                            img = "http:" + img;
                        }
                        images.add(img + "_600x600.jpg");
                    }
                }
                // A gif entry is added without the size suffix, and only here, because the branch
                // above skips gif entries.
                if (img.contains("gif")) {
                    if (!img.contains("http")) {
                        img = "http:" + img;
                    }
                    images.add(img);
                }
            }
        }
        if (getContext() == null) {
            Log.i(TAG, "----------getContext  is null------------");
            return;
        }
        adapter = new ShopDetailsFragmentAdapter(getContext(), images);
        shopdetails_iamgee_list.setNestedScrollingEnabled(false);
        shopdetails_iamgee_list.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
        shopdetails_iamgee_list.setAdapter(adapter);
    }

    /**
     * Unlike the map-based loaders, this one has no null-context check and uses the URLs as given.
     */
    public void initData(ArrayList<String> images) {
        adapter = new ShopDetailsFragmentAdapter(getContext(), images);
        shopdetails_iamgee_list.setNestedScrollingEnabled(false);
        shopdetails_iamgee_list.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
        shopdetails_iamgee_list.setAdapter(adapter);
    }
}
