/*
 * Singleton wrapper for the personal-account endpoints: orders, profile edits, privacy flags,
 * bindings, earnings, withdrawals and customer service. Each method copies its arguments into a
 * string map and sends it with getastoken or postAsToken, passing the reply to a ServiceCallback
 * built on the stored application context. user_see_order and setPrivacySettings pass the extra
 * true argument to ServiceCallback, and user_service_qrcode is the only call here made with plain
 * HttpUitl.get.
 */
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
        // Application context only, fixed by the first getInstance call.
        this.context = context.getApplicationContext();
    }

    public static synchronized MySelfService getInstance(Context context) {
        if (instance == null) {
            instance = new MySelfService(context);
        }
        return instance;
    }

    /**
     * 订单列表
     * @param page 页码，从 1 开始
     * @param type 1 我的订单，2 团队订单
     * @param order_type 平台，0 全部
     * @param order_status all、0 已付款、1 已结算、2 已失效
     * @param trade_id 订单号，空为不限
     * @param date 创建日期 yyyy-MM-dd，空为不限
     */
    public void userOrderInfo(int page, int type, int order_type, String order_status, String trade_id, String date, OnLoadListener<HashMap> listener) {
        HashMap<String, String> params = new HashMap<>();
        // Numbers become decimal strings; order_status, trade_id and date go in as given, null or
        // empty values included.
        params.put("page", String.valueOf(page));
        params.put("type", String.valueOf(type));
        params.put("order_type", String.valueOf(order_type));
        params.put("order_status", order_status);
        params.put("trade_id", trade_id);
        params.put("date", date);
        HttpUitl.getastoken(Url.getInstance().USER_ORDER_INFO, params, new ServiceCallback(context, listener));
    }

    /**
     * 按订单号查订单；调用方自己判断 data
     */
    public void user_see_order(String orderid, OnLoadListener<HashMap> listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("trade_id", orderid);
        // Uses the same trade_id key as user_search_order, but through getastoken with the extra
        // true argument to ServiceCallback; user_search_order posts instead.
        HttpUitl.getastoken(Url.getInstance().USER_SEE_ORDER, params, new ServiceCallback(context, listener, true));
    }

    /**
     * 把订单绑定到当前用户（订单找回）
     */
    public void user_search_order(String orderid, OnLoadListener<HashMap> listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("trade_id", orderid);
        HttpUitl.postAsToken(Url.getInstance().USER_SEARCH_ORDER, params, new ServiceCallback(context, listener));
    }

    /**
     * 绑定或更换提现的支付宝账号，验证码发到当前手机号
     */
    public void bind_info_zfb(String name, String account, String code, OnLoadListener<HashMap> listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("account", account);
        // name, account and code are posted as given, null included.
        params.put("code", code);
        HttpUitl.postAsToken(Url.getInstance().BIND_INFO_ZFB, params, new ServiceCallback(context, listener));
    }

    /**
     * 修改用户资料，空的项不修改
     */
    public void changeUserInfo(String nickname, String avatar, String realname, String sex, String birthday, String wx_number, OnLoadListener<HashMap> listener) {
        // keys and values are parallel arrays: index i of one names index i of the other, so
        // adding a field means adding it to both at the same position.
        String[] keys = {"nickname", "avatar", "realname", "sex", "birthday", "wx_number"};
        String[] values = {nickname, avatar, realname, sex, birthday, wx_number};
        HashMap<String, String> params = new HashMap<>();
        for (int i = 0; i < keys.length; i++) {
            // Null and empty values are both skipped, so this method can never set a field to "".
            // For example, changeUserInfo("Tom", null, "", ...) sends only nickname=Tom.
            if (values[i] != null && values[i].length() > 0) {
                params.put(keys[i], values[i]);
            }
        }
        HttpUitl.postAsToken(Url.getInstance().CHANGE_USER_INFO, params, new ServiceCallback(context, listener));
    }

    /**
     * 隐私设置：data 里 if_show_user、if_show_order 为 1 时显示
     */
    public void getPrivacySettings(OnLoadListener<HashMap> listener) {
        HttpUitl.getastoken(Url.getInstance().PRIVACY_SETTINGS, new HashMap<String, String>(), new ServiceCallback(context, listener));
    }

    /**
     * 保存一项隐私设置，每个回复都交给 success，由调用方判断 code
     *
     * @param type user 个人信息，order 订单
     */
    public void setPrivacySettings(String type, boolean show, OnLoadListener<HashMap> listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        // true becomes "1" and false becomes "0"; the call carries the extra true ServiceCallback
        // argument.
        params.put("show", show ? "1" : "0");
        HttpUitl.postAsToken(Url.getInstance().SET_PRIVACY_SETTINGS, params, new ServiceCallback(context, listener, true));
    }

    /**
     * 更换绑定的手机号，验证码发到新号码
     */
    public void changeMobile(String mobile, String code, OnLoadListener<HashMap> listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("code", code);
        // Same mobile and code keys as LoginService.bindMobile, but posted to CHANGE_MOBILE with
        // no token parameter.
        HttpUitl.postAsToken(Url.getInstance().CHANGE_MOBILE, params, new ServiceCallback(context, listener));
    }

    /**
     * 登录后上报邀请关系
     */
    public void postInvitationData(OnLoadListener<HashMap> listener) {
        HttpUitl.postAsToken(Url.getInstance().INVITATION, new HashMap<String, String>(), new ServiceCallback(context, listener));
    }

    /**
     * 收益报表：total、today、yesterday、month 及各平台 tb、jd、pdd 的汇总
     */
    public void getMyProfitInfoV3(OnLoadListener<HashMap> listener) {
        HttpUitl.getastoken(Url.getInstance().PROFIT_INFO_V3, new HashMap<String, String>(), new ServiceCallback(context, listener));
    }

    /**
     * 某日（type day，date yyyy-MM-dd）或某月（type month，date yyyy-MM）的自购与团队收益
     */
    public void getMyProfitDetailV3(String type, String date, OnLoadListener<HashMap> listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        // Both parameters go out as the caller's strings, so the format of date has to match the
        // type sent with it.
        params.put("date", date);
        HttpUitl.getastoken(Url.getInstance().PROFIT_DETAIL_V3, params, new ServiceCallback(context, listener));
    }

    /**
     * 余额提现，type：zfb 支付宝，wx 微信
     */
    public void withdraw(String money, String type, OnLoadListener<HashMap> listener) {
        HashMap<String, String> params = new HashMap<>();
        // money is passed through unchanged as a string, so its formatting is left to the caller.
        params.put("money", money);
        params.put("type", type);
        HttpUitl.postAsToken(Url.getInstance().WITHDRAW, params, new ServiceCallback(context, listener));
    }

    /**
     * 提现明细，page 从 1 开始
     */
    public void withdrawList_userMoney(int page, OnLoadListener<HashMap> listener) {
        HashMap<String, String> params = new HashMap<>();
        // Paged like userRebateInfo, with page sent as a decimal string.
        params.put("page", String.valueOf(page));
        HttpUitl.getastoken(Url.getInstance().WITHDRAW_LIST, params, new ServiceCallback(context, listener));
    }

    /**
     * 运营商返佣，page 从 1 开始
     */
    public void userRebateInfo(int page, OnLoadListener<HashMap> listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        HttpUitl.getastoken(Url.getInstance().USER_REBATE_INFO, params, new ServiceCallback(context, listener));
    }

    /**
     * 积分宝：总额、可提现、提现中
     */
    public void getJifenbaoInfo(OnLoadListener<HashMap> listener) {
        HttpUitl.getastoken(Url.getInstance().JIFENBAO_INFO, new HashMap<String, String>(), new ServiceCallback(context, listener));
    }

    /**
     * 积分宝提现到支付宝
     */
    public void jifenbaoWithdraw(String number, OnLoadListener<HashMap> listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("number", number);
        // number is posted as given; no amount check is done here.
        HttpUitl.postAsToken(Url.getInstance().JIFENBAO_WITHDRAW, params, new ServiceCallback(context, listener));
    }

    /**
     * 客服：服务日 openday、服务时间 opentime、微信号 wechat
     */
    public void user_service_qrcode(OnLoadListener<HashMap> listener) {
        HttpUitl.get(Url.getInstance().USER_SERVICE_QRCODE, new HashMap<String, String>(), new ServiceCallback(context, listener));
    }
}
