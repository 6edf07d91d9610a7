package com.by.yuquan.app.service;

import android.content.Context;

import com.by.yuquan.base.HttpUitl;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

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

    /**
     * 绑定或更换提现的支付宝账号，验证码发到当前手机号
     */
    public void bind_info_zfb(String name, String account, String code, OnLoadListener<HashMap> listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("account", account);
        params.put("code", code);
        HttpUitl.postAsToken(Url.getInstance().BIND_INFO_ZFB, params, new ServiceCallback(context, listener));
    }
}
