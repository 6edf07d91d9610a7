/*
 * Singleton holding every server and web-page address as public string fields built from BASEURL,
 * BASE_HTML_URL and BIZID. The constructor fills them through setAttributeValue, so the first
 * getInstance returns a complete set. After any of the three base values changes, the derived
 * fields keep their old text until setAttributeValue runs again.
 */
package com.by.yuquan.base;

/**
 * 接口地址。BASEURL 与 BASE_HTML_URL 可在设置里切换，切换后调用 setAttributeValue 重建全部地址。
 */
public class Url {
    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static Url instance;
    /**
     * Static and not derived, so setAttributeValue never touches it.
     */
    public static String APPID_UQUAN = "uquan";

    /**
     * Field initialisers run before the constructor body, so this default is what the first
     * setAttributeValue uses.
     */
    public String BASEURL = "http://api-test.example";
    /**
     * Its value ends in "#", so every page path appended to it sits in the address fragment.
     */
    public String BASE_HTML_URL = "http://api-test.example/dist/#";
    /**
     * Inserted as its own path segment in each API address: with 1, GOODS_SEARCH becomes BASEURL +
     * "/1/goods/search".
     */
    public int BIZID = 1;

    /**
     * This field and those below it stay null until setAttributeValue first runs, which happens
     * inside the constructor, so any reference obtained through getInstance already has them set.
     */
    public String HTML_VERSION;
    public String SEARCH_HOT;
    public String GOODS_SEARCH;
    public String GOODS_CATEGORY;
    public String RANKING_LIST;
    public String USER_ORDER_INFO;
    public String USER_SEE_ORDER;
    public String USER_SEARCH_ORDER;
    public String ORDER_TYPE_CONFIG;
    public String PROFIT_INFO_V3;
    public String PROFIT_DETAIL_V3;
    public String WITHDRAW;
    public String WITHDRAW_LIST;
    public String USER_REBATE_INFO;
    public String JIFENBAO_INFO;
    public String JIFENBAO_WITHDRAW;
    public String USER_INFO;
    public String SMS_CODE;
    public String BIND_INFO_ZFB;
    public String RESET_PWD;
    public String CHANGE_USER_INFO;
    public String PRIVACY_SETTINGS;
    public String SET_PRIVACY_SETTINGS;
    public String CHANGE_MOBILE;
    public String APP_VERSION;
    public String LOGIN_MOBILE;
    public String BIND_MOBILE;
    public String WX_LOGIN;
    public String INVITATION;
    public String AGREEMENT;
    public String GOODS_FROM_URL;
    public String GOODS_INFO;
    public String GOODS_MATERIAL_DETAIL;
    public String GUESS_LIKE;
    public String TKL_DETAIL;
    public String JD_SHORT_URL;
    public String PDD_DETAIL;
    public String SHARE_IMAGE;
    public String GOODS_DETAIL;
    public String COLLECT_STATE;
    public String COLLECT;
    public String MATERIAL_LIST;
    public String MATERIAL_SHARE_ADD;
    public String UPGRADEOPERATOR;
    public String DOWNLOAD_HTML;
    public String USER_SERVICE_QRCODE;
    public String HELPCENTER;
    public String WEIGHTING;
    public String VODELBUGURL;
    public String PARTNERSHIP;
    public String UPGRADEAGENCY;
    public String MALL_ADDRESS;
    public String BEGINNERGUIDER;
    public String PULLNEW;
    public String TICKETEXIST;
    public String CLASSIFY_SD;
    public String CLOCKIN_URL;
    public String NEWACTIVITIES;
    public String NEWFREE;
    public String BUSINESSPAGES;
    public String VIDEOHOME;
    public String VIDEOLIST;
    public String SINGLE;
    public String RIGHTSCONTER;
    public String BLOCK;
    public String MALL_HOME;
    public String MALL_UNDERSHOP;
    public String MALL_UNDERSHOP2_0;
    public String GOODS_NEW;
    public String VIDEO_COUPON;
    public String ORDER_RED_BAG;
    public String XIYONGKA;
    public String FREEUPGRADE;
    public String PERSONSPEAK;
    public String TAOBAO_ACTIVITY;

    private Url() {
        // Builds every derived address before getInstance hands the instance out.
        setAttributeValue();
    }

    /**
     * synchronized so two threads calling first at the same time cannot create two instances.
     */
    public static synchronized Url getInstance() {
        if (instance == null) {
            instance = new Url();
        }
        return instance;
    }

    /**
     * Rebuilds every derived field from the current values of BASEURL, BASE_HTML_URL and BIZID.
     * Call it after changing any of them, otherwise the old addresses remain.
     */
    public void setAttributeValue() {
        // Web pages use BASE_HTML_URL plus a path, with no BIZID segment.
        HTML_VERSION = BASE_HTML_URL + "/version.xml";
        // API pattern: BASEURL, "/", BIZID, then the path. With BIZID 2 this gives BASEURL +
        // "/2/goods/hot_keywords".
        SEARCH_HOT = BASEURL + "/" + BIZID + "/goods/hot_keywords";
        GOODS_SEARCH = BASEURL + "/" + BIZID + "/goods/search";
        GOODS_CATEGORY = BASEURL + "/" + BIZID + "/goods/category";
        RANKING_LIST = BASEURL + "/" + BIZID + "/goods/ranking_list";
        USER_ORDER_INFO = BASEURL + "/" + BIZID + "/user/order_info";
        USER_SEE_ORDER = BASEURL + "/" + BIZID + "/user/see_order";
        USER_SEARCH_ORDER = BASEURL + "/" + BIZID + "/user/search_order";
        ORDER_TYPE_CONFIG = BASEURL + "/" + BIZID + "/config/order_types";
        PROFIT_INFO_V3 = BASEURL + "/" + BIZID + "/user/profit_v3";
        PROFIT_DETAIL_V3 = BASEURL + "/" + BIZID + "/user/profit_detail_v3";
        WITHDRAW = BASEURL + "/" + BIZID + "/user/withdraw";
        WITHDRAW_LIST = BASEURL + "/" + BIZID + "/user/withdraw_list";
        USER_REBATE_INFO = BASEURL + "/" + BIZID + "/user/rebate_list";
        JIFENBAO_INFO = BASEURL + "/" + BIZID + "/user/jifenbao";
        JIFENBAO_WITHDRAW = BASEURL + "/" + BIZID + "/user/jifenbao_withdraw";
        USER_INFO = BASEURL + "/" + BIZID + "/user/info";
        SMS_CODE = BASEURL + "/" + BIZID + "/sms/send";
        BIND_INFO_ZFB = BASEURL + "/" + BIZID + "/user/bind_zfb";
        RESET_PWD = BASEURL + "/" + BIZID + "/user/reset_pwd";
        CHANGE_USER_INFO = BASEURL + "/" + BIZID + "/user/change_info";
        PRIVACY_SETTINGS = BASEURL + "/" + BIZID + "/user/privacy";
        SET_PRIVACY_SETTINGS = BASEURL + "/" + BIZID + "/user/set_privacy";
        CHANGE_MOBILE = BASEURL + "/" + BIZID + "/user/change_mobile";
        APP_VERSION = BASEURL + "/" + BIZID + "/app/version";
        LOGIN_MOBILE = BASEURL + "/" + BIZID + "/login/mobile";
        BIND_MOBILE = BASEURL + "/" + BIZID + "/login/bind_mobile";
        WX_LOGIN = BASEURL + "/" + BIZID + "/login/wx";
        INVITATION = BASEURL + "/" + BIZID + "/user/invitation";
        // From here on, API and page addresses are interleaved; only each line's own base decides
        // which server it targets.
        AGREEMENT = BASE_HTML_URL + "/agreement";
        GOODS_FROM_URL = BASEURL + "/" + BIZID + "/goods/from_url";
        GOODS_INFO = BASEURL + "/" + BIZID + "/goods/info";
        GOODS_MATERIAL_DETAIL = BASEURL + "/" + BIZID + "/goods/material_detail";
        GUESS_LIKE = BASEURL + "/" + BIZID + "/goods/guess_like";
        TKL_DETAIL = BASEURL + "/" + BIZID + "/goods/tkl";
        JD_SHORT_URL = BASEURL + "/" + BIZID + "/goods/jd_short_url";
        PDD_DETAIL = BASEURL + "/" + BIZID + "/goods/pdd_detail";
        SHARE_IMAGE = BASEURL + "/" + BIZID + "/goods/share_image";
        GOODS_DETAIL = BASEURL + "/" + BIZID + "/goods/detail";
        COLLECT_STATE = BASEURL + "/" + BIZID + "/goods/collect_state";
        COLLECT = BASEURL + "/" + BIZID + "/goods/collect";
        MATERIAL_LIST = BASEURL + "/" + BIZID + "/material/list";
        MATERIAL_SHARE_ADD = BASEURL + "/" + BIZID + "/material/share_add";
        // The page addresses from here are plain concatenations, so changing BASE_HTML_URL moves
        // all of them together.
        UPGRADEOPERATOR = BASE_HTML_URL + "/upgradeOperator";
        DOWNLOAD_HTML = BASE_HTML_URL + "/download";
        USER_SERVICE_QRCODE = BASEURL + "/" + BIZID + "/user/service_qrcode";
        HELPCENTER = BASE_HTML_URL + "/helpCenter";
        WEIGHTING = BASE_HTML_URL + "/weighting";
        VODELBUGURL = BASE_HTML_URL + "/vodelbug";
        PARTNERSHIP = BASE_HTML_URL + "/partnership";
        UPGRADEAGENCY = BASE_HTML_URL + "/upgradeAgency";
        MALL_ADDRESS = BASE_HTML_URL + "/mall/address";
        BEGINNERGUIDER = BASE_HTML_URL + "/beginnerGuider";
        PULLNEW = BASE_HTML_URL + "/pullNew";
        TICKETEXIST = BASE_HTML_URL + "/ticketexist";
        CLASSIFY_SD = BASE_HTML_URL + "/dayingList";
        CLOCKIN_URL = BASE_HTML_URL + "/clockIn";
        NEWACTIVITIES = BASE_HTML_URL + "/newactivities";
        NEWFREE = BASE_HTML_URL + "/newFree";
        BUSINESSPAGES = BASE_HTML_URL + "/BusinessPages";
        VIDEOHOME = BASE_HTML_URL + "/videoHome";
        VIDEOLIST = BASE_HTML_URL + "/videoList";
        SINGLE = BASE_HTML_URL + "/single";
        RIGHTSCONTER = BASE_HTML_URL + "/rightsConter";
        BLOCK = BASE_HTML_URL + "/block";
        MALL_HOME = BASE_HTML_URL + "/mall/home";
        MALL_UNDERSHOP = BASE_HTML_URL + "/mall/underShop";
        MALL_UNDERSHOP2_0 = BASE_HTML_URL + "/mall/underShop2_0";
        GOODS_NEW = BASE_HTML_URL + "/fastrob";
        VIDEO_COUPON = BASE_HTML_URL + "/videoCoupon";
        ORDER_RED_BAG = BASE_HTML_URL + "/orderRedBag";
        XIYONGKA = BASE_HTML_URL + "/xiyongka";
        FREEUPGRADE = BASE_HTML_URL + "/freeUpgrade";
        PERSONSPEAK = BASE_HTML_URL + "/personSpeak";
        // Although it follows the page addresses, this one is built on BASEURL with BIZID, like
        // the other API addresses.
        TAOBAO_ACTIVITY = BASEURL + "/" + BIZID + "/goods/taobao_activity";
    }
}
