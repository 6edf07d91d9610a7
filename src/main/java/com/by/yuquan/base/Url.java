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
    public String GOODS_FROM_URL;
    public String GOODS_INFO;
    public String GOODS_MATERIAL_DETAIL;
    public String RANKING_LIST;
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
        GOODS_FROM_URL = BASEURL + "/" + BIZID + "/goods/from_url";
        GOODS_INFO = BASEURL + "/" + BIZID + "/goods/info";
        GOODS_MATERIAL_DETAIL = BASEURL + "/" + BIZID + "/goods/material_detail";
        RANKING_LIST = BASEURL + "/" + BIZID + "/goods/ranking_list";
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
        UPGRADEOPERATOR = BASE_HTML_URL + "/upgradeOperator";
        DOWNLOAD_HTML = BASE_HTML_URL + "/download";
    }
}
