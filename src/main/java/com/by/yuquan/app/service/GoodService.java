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
     * 淘宝活动链接转换：data 为打开的地址，info 为打开方式（"2" 用百川打开）；调用方自己判断 code
     */
    public void getTaobaoActivity(String url, OnLoadListener<HashMap> listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("url", url);
        HttpUitl.getastoken(Url.getInstance().TAOBAO_ACTIVITY, params, new ServiceCallback(context, listener, true));
    }
}
