package com.by.yuquan.app.service;

import android.content.Context;

import com.by.yuquan.base.HttpUitl;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.net.URLEncoder;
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

    /** 由推广链接（转链地址）查商品详情 */
    public void getGoodsInfoFromUrl(String url, OnLoadListener<HashMap> listener) {
        HashMap<String, String> params = new HashMap<>();
        try {
            params.put("url", URLEncoder.encode(url, "UTF-8"));
        } catch (Exception e) {
            params.put("url", url);
        }
        HttpUitl.getastoken(Url.getInstance().GOODS_FROM_URL, params, new ServiceCallback(context, listener));
    }

    /** 由淘宝/天猫商品 id 查商品详情 */
    public void getGoodsInfoFromId(String id, OnLoadListener<HashMap> listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        HttpUitl.getastoken(Url.getInstance().GOODS_INFO, params, new ServiceCallback(context, listener));
    }

    /** 按平台（11/12/21/31）查商品，data 为商品列表 */
    public void getmaterial_detail(String type, String id, OnLoadListener<HashMap> listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("id", id);
        HttpUitl.getastoken(Url.getInstance().GOODS_MATERIAL_DETAIL, params, new ServiceCallback(context, listener));
    }

    /**
     * 排行榜商品（猜你喜欢），按销量排
     */
    public void getRankingList(OnLoadListener<HashMap> listener) {
        HttpUitl.getastoken(Url.getInstance().RANKING_LIST, new HashMap<String, String>(), new ServiceCallback(context, listener, true));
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
