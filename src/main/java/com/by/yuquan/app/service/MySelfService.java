package com.by.yuquan.app.service;

import android.content.Context;

/**
 * 我的（用户、订单、收益）接口
 */
public class MySelfService {
    private static MySelfService instance;
    private final Context context;

    private MySelfService(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized MySelfService getInstance(Context context) {
        if (instance == null) {
            instance = new MySelfService(context);
        }
        return instance;
    }
}
