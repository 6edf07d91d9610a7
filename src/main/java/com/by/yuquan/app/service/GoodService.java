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
     * 热门搜索词
     */
    public void getSearchHot(OnLoadListener<HashMap> listener) {
        HttpUitl.getastoken(Url.getInstance().SEARCH_HOT, new HashMap<String, String>(), new ServiceCallback(context, listener));
    }

    /**
     * 平台商品：按关键词或分类（cid 或分类 key）查找，排序后分页
     *
     * @param type  平台 1淘宝 2京东 3拼多多 9天猫
     * @param sort  0综合 1佣金比例 2券后价 3销量
     * @param order asc / desc，空为默认方向
     */
    public void searchGoods(int type, int page, int sort, String order, String keyword, int cid, String key, OnLoadListener<HashMap> listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(type));
        params.put("page", String.valueOf(page));
        params.put("sort", String.valueOf(sort));
        params.put("order", order);
        params.put("keyword", keyword);
        params.put("cid", String.valueOf(cid));
        params.put("key", key);
        HttpUitl.getastoken(Url.getInstance().GOODS_SEARCH, params, new ServiceCallback(context, listener));
    }

    /**
     * 平台的商品分类
     */
    public void getGoodsCategory(int type, OnLoadListener<HashMap> listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(type));
        HttpUitl.getastoken(Url.getInstance().GOODS_CATEGORY, params, new ServiceCallback(context, listener));
    }

    /**
     * 排行榜商品（猜你喜欢），按销量排
     */
    public void getRankingList(OnLoadListener<HashMap> listener) {
        HttpUitl.getastoken(Url.getInstance().RANKING_LIST, new HashMap<String, String>(), new ServiceCallback(context, listener, true));
    }
}
