/*
 * Singleton wrapper for the goods endpoints. Each method copies its arguments into a string
 * parameter map and sends it with HttpUitl to a path from Url, passing the reply to a
 * ServiceCallback built on the stored application context. changeCollect is the only method that
 * posts; the other requests use getastoken. getShareIamge sends nothing and returns a URL string
 * it builds locally with encode. getRankingList and getTaobaoActivity are the two methods that
 * pass the extra true argument to ServiceCallback.
 */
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
        // Keeps the application context, so holding this singleton does not keep an activity
        // alive.
        this.context = context.getApplicationContext();
    }

    /**
     * Lazy creation under synchronized: the first call fixes the context, and later context
     * arguments are ignored.
     */
    public static synchronized GoodService getInstance(Context context) {
        if (instance == null) {
            instance = new GoodService(context);
        }
        return instance;
    }

    /** 由推广链接（转链地址）查商品详情 */
    public void getGoodsInfoFromUrl(String url, OnLoadListener<HashMap> listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("url", url);
        HttpUitl.getastoken(Url.getInstance().GOODS_FROM_URL, params, new ServiceCallback(context, listener));
    }

    /** 由淘宝/天猫商品 id 查商品详情 */
    public void getGoodsInfoFromId(String id, OnLoadListener<HashMap> listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        // Handles the reply the same way as getGoodsInfoFromUrl; only the endpoint and the id
        // parameter differ.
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
        // Numbers are sent as decimal strings; order, keyword and key go in as given, so a null
        // value is put into the map as null rather than left out.
        params.put("type", String.valueOf(type));
        params.put("page", String.valueOf(page));
        params.put("sort", String.valueOf(sort));
        params.put("order", order);
        params.put("keyword", keyword);
        // cid is always sent, even when the search is by keyword or key.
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
        // Empty parameter map; in this class only getTaobaoActivity also passes the extra true
        // argument to ServiceCallback.
        HttpUitl.getastoken(Url.getInstance().RANKING_LIST, new HashMap<String, String>(), new ServiceCallback(context, listener, true));
    }

    /** 猜你喜欢：与该商品相关的商品 */
    public void getGuessLikeFromId(String goodId, OnLoadListener<HashMap> listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", goodId);
        HttpUitl.getastoken(Url.getInstance().GUESS_LIKE, params, new ServiceCallback(context, listener));
    }

    /** 淘口令，data 为要复制的文字 */
    public void getTklDetail(int platform, String goodsId, OnLoadListener<HashMap> listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("platform", String.valueOf(platform));
        params.put("id", goodsId);
        HttpUitl.getastoken(Url.getInstance().TKL_DETAIL, params, new ServiceCallback(context, listener));
    }

    /** 京东推广短链，data.shortURL */
    public void getJdUri(String goodsId, String couponUrl, OnLoadListener<HashMap> listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", goodsId);
        params.put("coupon_url", couponUrl);
        HttpUitl.getastoken(Url.getInstance().JD_SHORT_URL, params, new ServiceCallback(context, listener));
    }

    /** 拼多多商品详情（含推广链接 coupon_url） */
    public void getGoods_pdd_DetailFromId(String goodsId, OnLoadListener<HashMap> listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", goodsId);
        HttpUitl.getastoken(Url.getInstance().PDD_DETAIL, params, new ServiceCallback(context, listener));
    }

    /** 服务器画的商品分享图的地址（只拼地址，不请求） */
    public String getShareIamge(String goodsId, String couponUrl, String fromId, String title, String imgUrl, String couponMoney, String couponPrice, String zkFinalPrice, String userId) {
        // Every value passes through encode, and the pieces are joined with & after a single ?.
        // For example, a title "a b&c" becomes "a+b%26c", so it cannot split the query.
        return Url.getInstance().SHARE_IMAGE + "?goods_id=" + encode(goodsId) + "&coupon_url=" + encode(couponUrl) + "&from_id=" + encode(fromId)
                + "&title=" + encode(title) + "&img_url=" + encode(imgUrl) + "&coupon_money=" + encode(couponMoney)
                + "&coupon_price=" + encode(couponPrice) + "&zk_final_price=" + encode(zkFinalPrice) + "&uid=" + encode(userId);
    }

    /** 商品的详情图文：淘宝 pages，京东 info（HTML），拼多多 images */
    public void getGoodsDetail(String type, String id, OnLoadListener<HashMap> listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("id", id);
        HttpUitl.getastoken(Url.getInstance().GOODS_DETAIL, params, new ServiceCallback(context, listener));
    }

    /** 是否已收藏，data.collected 为 1 或 0 */
    public void getCollectState(String type, String id, OnLoadListener<HashMap> listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("id", id);
        HttpUitl.getastoken(Url.getInstance().COLLECT_STATE, params, new ServiceCallback(context, listener));
    }

    /** 收藏或取消收藏，data.collected 为之后的状态 */
    public void changeCollect(String type, String id, OnLoadListener<HashMap> listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("id", id);
        // Posts the same type and id pair that getCollectState queries; this is the only call in
        // the class sent with postAsToken.
        HttpUitl.postAsToken(Url.getInstance().COLLECT, params, new ServiceCallback(context, listener));
    }

    private static String encode(String value) {
        try {
            // String.valueOf turns null into the text "null" before encoding; Java always supports
            // UTF-8, so the raw fallback is not expected to run.
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (Exception e) {
            return String.valueOf(value);
        }
    }

    /**
     * 淘宝活动链接转换：data 为打开的地址，info 为打开方式（"2" 用百川打开）；调用方自己判断 code
     */
    public void getTaobaoActivity(String url, OnLoadListener<HashMap> listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("url", url);
        // Built with the extra true argument to ServiceCallback, as in getRankingList.
        HttpUitl.getastoken(Url.getInstance().TAOBAO_ACTIVITY, params, new ServiceCallback(context, listener, true));
    }
}
