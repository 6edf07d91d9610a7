package com.by.yuquan.app.service;

import android.content.Context;

/**
 * 素材接口
 */
public class MateridlService {
    private static MateridlService instance;
    private final Context context;

    private MateridlService(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized MateridlService getInstance(Context context) {
        if (instance == null) {
            instance = new MateridlService(context);
        }
        return instance;
    }
}
