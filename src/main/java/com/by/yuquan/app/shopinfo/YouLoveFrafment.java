/*
 * Loads a ranking list of goods through GoodService when the fragment's activity is created and
 * shows it in a ListView, with an optional no-message text passed to the adapter. Network results
 * are posted to a Handler built in onCreateView: message 0 carries the data list, and message -1,
 * sent on failure, produces a one-row placeholder list. Each update builds a new adapter. If
 * setShowNoMsgLayout stored non-empty text before that, the adapter is told to show its no-message
 * layout with that text. dissNoMsgLayout turns that layout off again on the current adapter.
 */
package com.by.yuquan.app.shopinfo;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.SearchRsultGrideAdapter;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.service.GoodService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.ArrayList;
import java.util.HashMap;

public class YouLoveFrafment extends BaseFragment {

    @BindView(R.id.shop_tuijian_listview)
    public ListView shop_tuijian_listview;
    private Handler handler;
    /**
     * Replaced on every updateData call and null until the first one, so dissNoMsgLayout needs a
     * load to have finished.
     */
    public SearchRsultGrideAdapter adapter_grid;
    /**
     * Read only when an adapter is built, so setting it afterwards does not change the adapter
     * already shown.
     */
    private String noMsg;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.shoptuijianfrafment_layout,null);
        unbinder=  ButterKnife.bind(this, mView);
        super.onCreateView(inflater, container, savedInstanceState);
        initHandler();
        return mView;
    }

    public void setShowNoMsgLayout(String noMsg){

        this.noMsg = noMsg ;
    }
    public void dissNoMsgLayout(){
        // Switches the no-message layout off and refreshes, without clearing noMsg, so the next
        // updateData shows the layout again if the text is still non-empty.
        adapter_grid.setShowNoMessageLayout(false,"");
        adapter_grid.notifyDataSetChanged();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The fetch starts here, after onCreateView has built the handler that the callbacks post
        // to.
        initData();
    }

    private void initHandler() {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case -1://没有数据
                        // A single empty-string entry gives the adapter one row instead of an
                        // empty list.
                        ArrayList<String> list = new ArrayList<>();
                        list.add("");

                        try {
                            updateData(list);
                        } catch (Exception e) {
                        }
                        break;
                    case 0:
                        try {
                            updateData((ArrayList) msg.obj);
                        } catch (Exception e) {
                        }
                        break;
                }
                return false;
            }
        });
    }

    public void initData(){
        GoodService.getInstance(getContext()).getRankingList(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap reply) {
                if (reply.get("data") != null) {
                    Message msg = new Message();
                    msg.what = 0;
                    msg.obj = reply.get("data");
                    handler.sendMessage(msg);

                }
            }
            @Override
            public void fail(HashMap reply) {
                // Any failure posts -1, so the list still gets the placeholder row.
                handler.sendEmptyMessage(-1);
            }
        },this));
    }
    private void updateData(ArrayList data) throws Exception {
        adapter_grid=new SearchRsultGrideAdapter(getActivity(),data);

        // A null or empty noMsg leaves setShowNoMessageLayout uncalled on the new adapter.
        if (adapter_grid!=null&& !TextUtils.isEmpty(noMsg)){
            adapter_grid.setShowNoMessageLayout(true,noMsg);
            adapter_grid.notifyDataSetChanged();
        }
        shop_tuijian_listview.setAdapter(adapter_grid);
    }
}
