package com.by.yuquan.app.service;

import android.content.Context;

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
}
