/*
 * Lists server materials page by page in a RecyclerView, and fetches the next page whenever the
 * list can no longer scroll down. The loading flag keeps at most one request in flight. hasMore
 * stops requests after a short page, and page advances only on success. Results are appended on
 * the handler's thread to the same list the adapter was built with. onResume asks the adapter to
 * record a share that has just finished.
 */
package com.by.yuquan.app.material;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.MyDailyGoodsContentlAdapter;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.service.MateridlService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 发现：服务器的素材列表，滑到底取下一页；回到本页时把刚完成的分享记到该条上
 */
public class MaterialFragment1 extends BaseFragment {
    /**
     * A page shorter than this ends loading. For example, 10 items means more may follow; 7 means
     * this was the last page.
     */
    private static final int PAGE_SIZE = 10;
    public RecyclerView material_list;
    public MyDailyGoodsContentlAdapter adapter;
    private final ArrayList<HashMap> materials = new ArrayList<>();
    /**
     * The handler posts to the looper of the thread that creates this fragment.
     */
    private final Handler handler = new Handler();
    private int page = 1;
    private boolean loading = false;
    private boolean hasMore = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.materialfragment1_layout, container, false);
        setTitleName("发现");
        material_list = mView.findViewById(R.id.material_list);
        adapter = new MyDailyGoodsContentlAdapter(getActivity(), R.layout.item_material_layout, materials);
        material_list.setLayoutManager(new LinearLayoutManager(getContext()));
        material_list.setAdapter(adapter);
        material_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false once the bottom is reached, which is what
                // triggers the next page.
                if (!recyclerView.canScrollVertically(1)) {
                    loadPage();
                }
            }
        });
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // the page counts as alive from here on, so its first answer is not dropped
        loadPage();
    }

    private void loadPage() {
        // Ignored while a request is in flight or after a short page.
        if (loading || !hasMore) {
            return;
        }
        loading = true;
        MateridlService.getInstance(getContext()).getMaterialList(page, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(final HashMap map) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ArrayList data = (ArrayList) map.get("data");
                        // Items are appended, not replaced. For example, page 1 returns 10, so
                        // page becomes 2. A later page of 3 sets hasMore false, and no more
                        // requests are made.
                        for (Object material : data) {
                            materials.add((HashMap) material);
                        }
                        hasMore = data.size() >= PAGE_SIZE;
                        page++;
                        loading = false;
                        adapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void fail(HashMap map) {
                // page is unchanged, so the next scroll to the bottom retries the same page.
                loading = false;
            }
        }, this));
    }

    @Override
    public void onResume() {
        super.onResume();
        adapter.shareBack();
    }
}
