/*
 * Singleton wrapper for the material endpoints: a paged getastoken request for the list and a
 * postAsToken call that records one share of a material, both replying through ServiceCallback.
 */
package com.by.yuquan.app.service;

import android.content.Context;

import com.by.yuquan.base.HttpUitl;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * 素材接口
 */
public class MateridlService {
    private static MateridlService instance;
    private final Context context;

    private MateridlService(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Lazy creation under synchronized; the first caller's application context is kept.
     */
    public static synchronized MateridlService getInstance(Context context) {
        if (instance == null) {
            instance = new MateridlService(context);
        }
        return instance;
    }

    /** 发现页素材，按页取，新的在前 */
    public void getMaterialList(int page, OnLoadListener<HashMap> listener) {
        HashMap<String, String> params = new HashMap<>();
        // page goes out as its decimal string.
        params.put("page", String.valueOf(page));
        HttpUitl.getastoken(Url.getInstance().MATERIAL_LIST, params, new ServiceCallback(context, listener));
    }

    /** 素材被分享一次 */
    public void shareMaterialAddNum(String materialId, OnLoadListener<HashMap> listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", materialId);
        // Each call posts the material id once under the key id.
        HttpUitl.postAsToken(Url.getInstance().MATERIAL_SHARE_ADD, params, new ServiceCallback(context, listener));
    }
}
