/*
 * Shows a list of goods related to one good, fetched through GoodService and bound into a
 * ListView. The caller starts the fetch with initData after the view exists, because the response
 * is posted to the Handler made in onCreateView. A successful reply with a non-null data entry
 * becomes message 0, which builds a fresh adapter on the thread that created the handler and then
 * resizes the list. Failed requests leave the list untouched.
 */
package com.by.yuquan.app.shopinfo;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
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

public class ShopTuijianFrafment extends BaseFragment {

    @BindView(R.id.shop_tuijian_listview)
    public ListView shop_tuijian_listview;
    /**
     * Created in initHandler on the thread running onCreateView, so callbacks that post to it get
     * the list updated on that thread.
     */
    private Handler handler;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife binds shop_tuijian_listview from the inflated view, and the returned
        // unbinder is kept in the inherited unbinder field.
        mView = inflater.inflate(R.layout.shoptuijianfrafment_layout,null);
        unbinder=  ButterKnife.bind(this, mView);
        super.onCreateView(inflater, container, savedInstanceState);
        initHandler();
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void initHandler() {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Only what 0 is handled. Any exception from the cast or from updateData is
                // dropped, and the list keeps its previous content. Returning false lets the
                // handler's own handleMessage run as well.
                switch (msg.what) {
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

    public void initData(String goodId) {
        GoodService.getInstance(getContext()).getGuessLikeFromId(goodId,new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap reply) {
                Log.i("a",reply+"");
                // A reply without a data entry sends no message, so the list stays as it was.
                if (reply.get("data") != null) {
                    Message msg = new Message();
                    msg.what = 0;
                    msg.obj = reply.get("data");
                    handler.sendMessage(msg);
                }
            }
            @Override
            public void fail(HashMap reply) { }
        },this));
    }

    private void updateData(ArrayList data) {
        SearchRsultGrideAdapter adapter=new SearchRsultGrideAdapter(getActivity(),data);
        shop_tuijian_listview.setAdapter(adapter);
        // Called after setAdapter so that it works with the new adapter's rows.
        setListViewHeightBasedOnChildren(shop_tuijian_listview);
    }

}
