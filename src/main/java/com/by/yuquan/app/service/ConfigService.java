package com.by.yuquan.app.service;

import android.content.Context;

/**
 * 配置接口
 */
public class ConfigService {
    private static ConfigService instance;
    private final Context context;

    private ConfigService(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized ConfigService getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigService(context);
        }
        return instance;
    }
}
