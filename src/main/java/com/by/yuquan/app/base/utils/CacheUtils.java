/*
 * Keeps values as JSON strings in the private preferences file cache_data, under the caller's key.
 * setData serializes any object with Gson and writes asynchronously through apply. getData returns
 * the raw JSON, or the default empty string for an unknown key, and leaves parsing to the caller.
 */
package com.by.yuquan.app.base.utils;

import android.content.Context;

import com.google.gson.Gson;

/**
 * 接口数据的本地缓存：值存为 JSON 文本
 */
public class CacheUtils {
    private static final String FILE_NAME = "cache_data";
    private static CacheUtils instance;

    public static synchronized CacheUtils getInstance() {
        if (instance == null) {
            instance = new CacheUtils();
        }
        return instance;
    }

    public String getData(Context context, String key) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(key, "");
    }

    public void setData(Context context, String key, Object value) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putString(key, new Gson().toJson(value)).apply();
    }
}
