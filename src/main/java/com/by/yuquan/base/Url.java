package com.by.yuquan.base;

/**
 * 接口地址。BASEURL 与 BASE_HTML_URL 可在设置里切换，切换后调用 setAttributeValue 重建全部地址。
 */
public class Url {
    private static Url instance;
    public static String APPID_UQUAN = "uquan";

    public String BASEURL = "http://api-test.example";
    public String BASE_HTML_URL = "http://api-test.example/dist/#";
    public int BIZID = 1;

    public String HTML_VERSION;
    public String PROFIT_INFO_V3;
    public String PROFIT_DETAIL_V3;
    public String WITHDRAW;
    public String WITHDRAW_LIST;
    public String USER_REBATE_INFO;
    public String JIFENBAO_INFO;
    public String JIFENBAO_WITHDRAW;

    private Url() {
        setAttributeValue();
    }

    public static synchronized Url getInstance() {
        if (instance == null) {
            instance = new Url();
        }
        return instance;
    }

    public void setAttributeValue() {
        HTML_VERSION = BASE_HTML_URL + "/version.xml";
        PROFIT_INFO_V3 = BASEURL + "/" + BIZID + "/user/profit_v3";
        PROFIT_DETAIL_V3 = BASEURL + "/" + BIZID + "/user/profit_detail_v3";
        WITHDRAW = BASEURL + "/" + BIZID + "/user/withdraw";
        WITHDRAW_LIST = BASEURL + "/" + BIZID + "/user/withdraw_list";
        USER_REBATE_INFO = BASEURL + "/" + BIZID + "/user/rebate_list";
        JIFENBAO_INFO = BASEURL + "/" + BIZID + "/user/jifenbao";
        JIFENBAO_WITHDRAW = BASEURL + "/" + BIZID + "/user/jifenbao_withdraw";
    }
}
