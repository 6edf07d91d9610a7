package com.by.yuquan.app.service;

import android.content.Context;

/**
 * 登录与账号接口
 */
public class LoginService {
    private static LoginService instance;
    private final Context context;

    private LoginService(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized LoginService getInstance(Context context) {
        if (instance == null) {
            instance = new LoginService(context);
        }
        return instance;
    }
}
