package com.by.yuquan.app.service;

import android.content.Context;

import com.by.yuquan.base.HttpUitl;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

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

    /**
     * 当前用户信息，data 为用户资料
     */
    public void getUserInfo(OnLoadListener<HashMap> listener) {
        HttpUitl.getastoken(Url.getInstance().USER_INFO, new HashMap<String, String>(), new ServiceCallback(context, listener));
    }

    /**
     * 发送短信验证码，失败时提示服务器的原因
     *
     * @param type reset 找回密码，update 修改资料
     */
    public void getSmsCode(String mobile, String type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("type", type);
        HttpUitl.postAsToken(Url.getInstance().SMS_CODE, params, new ServiceCallback(context, new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
            }

            @Override
            public void fail(HashMap map) {
            }
        }));
    }

    /**
     * 用短信验证码重设登录密码
     */
    public void reSetPWD(String mobile, String code, String password, String confirmPassword, OnLoadListener<HashMap> listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("code", code);
        params.put("password", password);
        params.put("repassword", confirmPassword);
        HttpUitl.postAsToken(Url.getInstance().RESET_PWD, params, new ServiceCallback(context, listener));
    }
}
