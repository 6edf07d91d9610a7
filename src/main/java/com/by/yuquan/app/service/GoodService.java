package com.by.yuquan.app.service;

import android.content.Context;

import com.by.yuquan.base.HttpUitl;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * 商品接口
 */
public class GoodService {
    private static GoodService instance;
    private final Context context;

    private GoodService(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized GoodService getInstance(Context context) {
        if (instance == null) {
            instance = new GoodService(context);
        }
        return instance;
    }

    /**
     * 排行榜商品（猜你喜欢），按销量排
     */
    public void getRankingList(OnLoadListener<HashMap> listener) {
        HttpUitl.getastoken(Url.getInstance().RANKING_LIST, new HashMap<String, String>(), new ServiceCallback(context, listener, true));
    }
}
