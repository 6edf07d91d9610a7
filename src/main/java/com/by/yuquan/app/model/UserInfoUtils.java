/*
 * Process-wide singleton that reads the saved USERINFO JSON from preferences to report the bound
 * mobile number.
 */
package com.by.yuquan.app.model;

import android.content.Context;
import android.text.TextUtils;

import com.by.yuquan.base.SharedPreferencesUtils;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * 本地保存的用户资料（USERINFO）
 */
public class UserInfoUtils {
    private static UserInfoUtils instance;
    private final Context context;

    private UserInfoUtils(Context context) {
        // The application context is kept so the singleton does not hold the first caller's
        // activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Synchronized so concurrent first calls create only one instance.
     */
    public static synchronized UserInfoUtils getInstance(Context context) {
        if (instance == null) {
            instance = new UserInfoUtils(context);
        }
        return instance;
    }

    /**
     * 绑定的手机号，没有时为空串
     */
    public String getMobile() {
        try {
            HashMap userinfo = new Gson().fromJson(String.valueOf(SharedPreferencesUtils.get(context, "USERINFO", "")), HashMap.class);
            String mobile = String.valueOf(userinfo.get("mobile"));
            // A missing mobile prints as "null", which returns "". Missing USERINFO parses to a
            // null map, and the resulting exception also returns "".
            return TextUtils.isEmpty(mobile) || "null".equals(mobile) ? "" : mobile;
        } catch (Exception e) {
            return "";
        }
    }
}
