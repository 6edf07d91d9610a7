/*
 * Singleton wrapper for the login and account endpoints. Each method builds a parameter map and
 * sends it through HttpUitl with a ServiceCallback tied to the stored application context.
 * getUserInfo uses getastoken, and every other method posts with postAsToken. getSmsCode is the
 * one method that takes no listener, and myWxLogin is the one that passes the extra true argument
 * to ServiceCallback.
 */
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
        // Application context only; the first getInstance call decides which one.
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
        // The anonymous listener has empty success and fail bodies, so no caller code runs for
        // this reply.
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
        // The confirmation goes out under the key repassword; the client does not compare it with
        // password here.
        params.put("repassword", confirmPassword);
        HttpUitl.postAsToken(Url.getInstance().RESET_PWD, params, new ServiceCallback(context, listener));
    }

    /**
     * 手机号加短信验证码登录，data 为登录信息（token、uid 与用户资料）
     */
    public void mobileLogin(String mobile, String code, OnLoadListener<HashMap> listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("code", code);
        HttpUitl.postAsToken(Url.getInstance().LOGIN_MOBILE, params, new ServiceCallback(context, listener));
    }

    /**
     * 绑定手机号；token 为空时绑定到当前登录的账号，否则绑定到该 token 的账号（微信登录后必须绑定时）
     */
    public void bindMobile(String mobile, String code, String token, OnLoadListener<HashMap> listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("code", code);
        // A null token and an empty token are treated the same: neither adds the token key, so the
        // map then holds only mobile and code.
        if (token != null && token.length() > 0) {
            params.put("token", token);
        }
        HttpUitl.postAsToken(Url.getInstance().BIND_MOBILE, params, new ServiceCallback(context, listener));
    }

    /**
     * 微信授权码登录，每个回复都交给 success，由调用方判断 code
     */
    public void myWxLogin(String code, OnLoadListener<HashMap> listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("code", code);
        // Passes the extra true argument to ServiceCallback, unlike mobileLogin.
        HttpUitl.postAsToken(Url.getInstance().WX_LOGIN, params, new ServiceCallback(context, listener, true));
    }
}
