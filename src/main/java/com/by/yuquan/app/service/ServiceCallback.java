/*
 * Turns an OkHttp reply into an OnLoadListener call: the body is parsed from JSON into a HashMap
 * and its code field picks success or fail, while transport and parse errors become a fail with a
 * locally built error map.
 */
package com.by.yuquan.app.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.base.JsonUtils;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 服务器回复交给监听：code 为 "0" 时 success，其它 code 时 fail 并居中提示服务器的 msg；
 * all 为 true 时每个回复都交给 success，由调用方判断 code。网络错误交给 fail。
 */
public class ServiceCallback implements Callback {
    /**
     * One main-looper handler shared by all instances; OkHttp calls back on a worker thread, so
     * the toast is posted here, while the listener calls themselves stay on that worker thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Context context;
    private final OnLoadListener<HashMap> listener;
    private final boolean all;

    public ServiceCallback(Context context, OnLoadListener<HashMap> listener) {
        this(context, listener, false);
    }

    public ServiceCallback(Context context, OnLoadListener<HashMap> listener, boolean all) {
        this.context = context;
        this.listener = listener;
        this.all = all;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Same shape as a server reply, code "-1" plus a message, so listeners read network errors
        // the same way as server errors.
        HashMap<String, Object> map = new HashMap<>();
        map.put("code", "-1");
        map.put("msg", "网络异常，请检查网络连接");
        listener.fail(map);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        HashMap map;
        try {
            map = (HashMap) JsonUtils.stringToJsonObject(response.body().string());
        } catch (Exception e) {
            // A body that is not JSON, or not a map, ends up as this network-style failure.
            onFailure(call, new IOException(e));
            return;
        }
        // A missing code turns into the text "null" and goes to fail unless all is set.
        if (all || "0".equals(String.valueOf(map.get("code")))) {
            listener.success(map);
        } else {
            final String msg = String.valueOf(map.get("msg"));
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showCenter(context, msg);
                }
            });
            listener.fail(map);
        }
    }
}
