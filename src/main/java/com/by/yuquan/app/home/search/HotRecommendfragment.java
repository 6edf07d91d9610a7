/*
 * Fills a wrapping layout with tappable hot-keyword labels, first from a local cache and then from
 * the network. initData parses the cached JSON stored under "getSearchHot"; if that gives a
 * non-empty list, it posts the list to the handler and sets searchhot_cache. It then always
 * requests fresh keywords from GoodService, caches a non-empty result, and posts it only when
 * nothing came from the cache. The handler turns each map's "keyword" into a label through
 * addHotContent. Tapping a label copies its text into the host HomeMainSearchActivity's search box
 * and clicks its search_quxiao_btn.
 */
package com.by.yuquan.app.home.search;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.WarpLinearLayout;
import com.by.yuquan.app.base.utils.CacheUtils;
import com.by.yuquan.app.service.GoodService;
import com.by.yuquan.base.JsonUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 热门推荐
 */
public class HotRecommendfragment extends BaseFragment implements View.OnClickListener {

    /**
     * Created in onCreateView, so it runs its callback on that thread's looper and labels are
     * added there whichever thread sends the message.
     */
    private  Handler  handler;

    private  WarpLinearLayout hot_content_layout;

    /**
     * True once cached keywords have been shown. After that a network reply only refreshes the
     * cache, so no label is added twice.
     */
    private boolean  searchhot_cache=false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mView = inflater.inflate(R.layout.hotrecommendfragment_layout, null);

        // Order matters: initData sends to handler, so initHanlder must run first, and initView
        // must set hot_content_layout before any message is handled.
        initView();
        initHanlder();
        initData();
        return mView;
    }


    private void initHanlder() {
        handler=new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {

                // Both senders use a new Message whose what field stays 0, so this branch handles
                // each of them.
                if(msg.what==0){

                    ArrayList<HashMap>  hot_list= (ArrayList<HashMap>) msg.obj;
                    if(hot_list.size()>0){
                        for(int i=0;i<hot_list.size();i++){
                            // String.valueOf turns a missing keyword into the label "null" instead
                            // of failing.
                            addHotContent(hot_content_layout, String.valueOf(hot_list.get(i).get("keyword")));
                        }
                    }
                }
                return false;
            }
        });
    }
    private void initView() {
        hot_content_layout = (WarpLinearLayout) mView.findViewById(R.id.hot_content_layout);
    }

    private void initData() {

        String cachedHotJson = CacheUtils.getInstance().getData(getContext(), "getSearchHot");
        if (!TextUtils.isEmpty(cachedHotJson)) {
            try {
                // A parse error or an unexpected type is swallowed by the empty catch, which
                // leaves the network as the only source.
                ArrayList<HashMap> hotWords = (ArrayList<HashMap>) JsonUtils.stringToJsonObject(cachedHotJson);
                if (hotWords != null && hotWords.size() > 0) {
                    Message  message=new Message();
                    message.obj=hotWords;
                    handler.sendMessage(message);
                    searchhot_cache=true;
                }
            } catch (Exception e) {
            }
        }
        GoodService.getInstance(getContext()).getSearchHot(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap reply) {

                Message  message=new Message();
                ArrayList<HashMap> list =new ArrayList<HashMap>();
                    try {
                         // If "data" is not a list, the cast fails and is caught, so the reply is
                         // treated as empty, just like a missing entry.
                         list = (ArrayList<HashMap>) reply.get("data");
                    }catch (Exception e){}
                    if (list == null) {
                        list = new ArrayList<HashMap>();
                    }

                    // Only a non-empty list overwrites the cache, so an empty reply keeps the last
                    // stored keywords for the next visit.
                    if (list.size() > 0) {
                        CacheUtils.getInstance().setData(getContext(), "getSearchHot", list);
                    }
                if(!searchhot_cache){
                    message.obj=list;
                    handler.sendMessage( message);
                }
            }
            @Override
            public void fail(HashMap reply) {
            }
        },this));

    }


    //热门标签
    private void addHotContent(WarpLinearLayout content_layout, String label) {
        // A failure while building one label is logged and only that label is skipped. Later calls
        // still add their labels.
        try{
            LinearLayout item_layout = new LinearLayout(getActivity());
            item_layout.setPadding(10, 10, 10, 20);
            TextView label_content = new TextView(getActivity());
            label_content.setText(label);
            label_content.setBackgroundResource(R.drawable.search_recommend_label);
            label_content.setPadding(12, 8, 12, 8);
            item_layout.addView(label_content);
            // The tag carries the keyword so onClick can read it back from the clicked layout.
            item_layout.setTag(label);
            item_layout.setOnClickListener(this);
            content_layout.addView(item_layout);
        }catch (Exception e){
            Log.e("HotRecommendfragment","========Error===========",e);
        }

    }

    /**
     * Requires the host activity to be HomeMainSearchActivity; any other host makes the cast throw
     * ClassCastException.
     */
    @Override
    public void onClick(View v) {
        ((HomeMainSearchActivity) getActivity()).search_edit.setText(String.valueOf(v.getTag()));
        ((HomeMainSearchActivity) getActivity()).search_quxiao_btn.performClick();
    }

}
