/*
 * Lazily created singleton that requests the order-type configuration through HttpUitl; the
 * application context from the first caller is kept for every later request.
 */
package com.by.yuquan.app.service;

import android.content.Context;

import com.by.yuquan.base.HttpUitl;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * 配置接口
 */
public class ConfigService {
    private static ConfigService instance;
    private final Context context;

    private ConfigService(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * synchronized, so two first calls at the same time cannot create two instances; context
     * arguments after the first are ignored.
     */
    public static synchronized ConfigService getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigService(context);
        }
        return instance;
    }

    /**
     * 订单筛选的平台类目（data.order_types）；调用方自己判断 code
     */
    public void getOrderTypeConfig(OnLoadListener<HashMap> listener) {
        // Sends an empty parameter map and builds ServiceCallback with the extra true argument.
        HttpUitl.getastoken(Url.getInstance().ORDER_TYPE_CONFIG, new HashMap<String, String>(), new ServiceCallback(context, listener, true));
    }
}
