/*
 * Turns a link descriptor, a Gson LinkedTreeMap with keys such as "url", "type", "label",
 * "ispopup" and "content", into a screen of the app. getFragmentFromLink resolves it to a fragment
 * for embedding in the current Activity. startActivity first debounces taps and may show a notice
 * dialog, then startActivity_fromDialog launches an Activity. Most targets need a stored TOKEN;
 * without one the login screen opens instead. Product-detail and type-13 links are resolved
 * asynchronously through GoodService, whose callbacks post Messages to the handler, so the shared
 * context field written by both entry points is what those later launches use.
 */
package com.by.yuquan.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.baichuan.BaiChuanUtils;
import com.by.yuquan.app.base.dialog.CommomDialog;
import com.by.yuquan.app.base.dialog.TaoBaoQuanDaoDialog;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.base.utils.WxiaochengxuUrtils;
import com.by.yuquan.app.classify.ClassifyFragment;
import com.by.yuquan.app.home.GoodGoodsActivity;
import com.by.yuquan.app.home.GoodGoodsFragment;
import com.by.yuquan.app.home.HomeFrament;
import com.by.yuquan.app.home.LimitedTimeActivity;
import com.by.yuquan.app.home.LimitedTimeFragment;
import com.by.yuquan.app.home.search.HomeSearchActivity;
import com.by.yuquan.app.home.search.HomeSearchFragment;
import com.by.yuquan.app.home.search.HomeTabLayoutSearchActivity;
import com.by.yuquan.app.home.search.HomeTabLayoutSearchFragment;
import com.by.yuquan.app.home.search.HomeTianmaoSearchActivity;
import com.by.yuquan.app.home.search.HomeTianmaoSearchFragment;
import com.by.yuquan.app.home.shakecoupon.MyShakeCouponActivity;
import com.by.yuquan.app.login.LoginSelectActivity;
import com.by.yuquan.app.login.MyLoginMobileActivity;
import com.by.yuquan.app.login.MyLoginSelectFragment;
import com.by.yuquan.app.material.MaterialFragment1;
import com.by.yuquan.app.model.UserInfoUtils;
import com.by.yuquan.app.myselft.AboutActivity;
import com.by.yuquan.app.myselft.AboutFragment;
import com.by.yuquan.app.myselft.CustomerServiceActivity;
import com.by.yuquan.app.myselft.CustomerServiceFragment;
import com.by.yuquan.app.myselft.MyselftFragment;
import com.by.yuquan.app.myselft.MyselftFragment1;
import com.by.yuquan.app.myselft.extract.jifenbao.ExtractCashFragment;
import com.by.yuquan.app.myselft.extract.jifenbao.MyIntegralActivity;
import com.by.yuquan.app.myselft.extract.jifenbao.tixian.ExtractCash_tx_Activity;
import com.by.yuquan.app.myselft.extract.jifenbao.tixian.ExtractCash_tx_Fragment;
import com.by.yuquan.app.myselft.fans.FansListFragment;
import com.by.yuquan.app.myselft.fans.MyFansListActivity;
import com.by.yuquan.app.myselft.invitation.InvitationActivity;
import com.by.yuquan.app.myselft.invitation.InvitationFragment;
import com.by.yuquan.app.myselft.mycollection.MyCollectionMainActivity;
import com.by.yuquan.app.myselft.mycollection.MyCollectionMainFragment;
import com.by.yuquan.app.myselft.mycollection.MyFootprintFragment;
import com.by.yuquan.app.myselft.mymessage.MyMsgActivity;
import com.by.yuquan.app.myselft.mymessage.MyMsgFragment;
import com.by.yuquan.app.myselft.myorder.FindOrderActivity;
import com.by.yuquan.app.myselft.myorder.FindOrderFragment;
import com.by.yuquan.app.myselft.myorder.MyOrderMainActivity;
import com.by.yuquan.app.myselft.myorder.MyOrderMainFragment;
import com.by.yuquan.app.myselft.setting.SettingMainActivity;
import com.by.yuquan.app.myselft.signin.SigninActivity;
import com.by.yuquan.app.myselft.signin.SigninFragment;
import com.by.yuquan.app.service.GoodService;
import com.by.yuquan.app.shopinfo.ShopJingDongInfoactivity;
import com.by.yuquan.app.shopinfo.ShopPddInfoactivity;
import com.by.yuquan.app.shopinfo.ShopTaobaoInfoactivity;
import com.by.yuquan.app.superSearch.SuperSearchFragment;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.app.webview.AutoTitleWebViewFragment1;
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.app.webview.AutoWebViewFragment1;
import com.by.yuquan.app.webview.DouquanWebViewFragment;
import com.by.yuquan.app.webview.LaxinActivity_zhisheng;
import com.by.yuquan.app.webview.LaxinFragment_zhisheng;
import com.by.yuquan.app.webview.ShenQDaiLiActivity;
import com.by.yuquan.app.webview.ShenQDaiLiFragment;
import com.by.yuquan.app.webview.UshangchengWebViewActivity;
import com.by.yuquan.app.webview.UshangchengWebViewFragment;
import com.by.yuquan.app.webview.UxiaodianWebViewActivity1;
import com.by.yuquan.app.webview.UxiaodianWebViewFragment1;
import com.by.yuquan.app.webview.google.AutoTitleWeb_googel_ViewActiuvity;
import com.by.yuquan.base.AppUtils;
import com.by.yuquan.base.JsonUtils;
import com.by.yuquan.base.PackageUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ActivityManager {
    /**
     * Created on the first getInstance call. That same call also builds the handler field, so the
     * calling thread's Looper is the one the handler binds to.
     */
    private static ActivityManager manager = null;

    // 新首页
    private final String NEWINDEX = "/newIndex";
    // 超级
    private final String SUPER = "/super";
    // 发现
    private final String MATERIALS_1 = "/materials1";
    //素材
    private final String MATERIALS = "/materials";
    //我的
    private final String MYSELFT = "/my";
    /**
     * Matched exactly in the fragment resolver, where it yields MyselftFragment while "/my" yields
     * MyselftFragment1; the Activity launcher has no branch for either path.
     */
    private final String MY1 = "/my1";
    private final String MY2 = "/my2";
    private final String MY3 = "/my3";
    //分类
    private final String SORT = "/sort";
    //超级选品
    private final String SUPERPAGE = "/super";
    // 第二个发现页
    private final String MATERIALS2 = "/materials2";

    /**
     * Opens on both paths without a login check, with the page address taken from Url.PERSONSPEAK
     * rather than built from the link.
     */
    private final String PERSONSPEAK = "/personSpeak";

    //uwebview 商城首页
    private final String MALL_HOME = "/mall/home";
    //uwebview 商城小店页
    private final String MALL_UNDERSHOP = "/mall/underShop";
    //商城小店2.0
    private final String MALL_UNDERSHOP2_0 = "/mall/underShop2_0";
    //分类
    private final String CLASSIFY = "/classify?";
    //分类-京东
    private final String OTHERCLASSIFY_JD = "/otherclassify?title=京东&type=21";
    //分类-拼多多
    private final String OTHERCLASSIFY_PDD = "/otherclassify?title=拼多多&type=31";
    /**
     * On the Activity path an empty token calls startLoginActivity directly instead of pointing
     * the shared Intent at the login screen, so that Intent is left without a target and its
     * launch fails quietly in the final catch.
     */
    private final String CLASSIFY_SD = "/dayingList";
    // 限时抢购
    private final String CLASSIFY_YSQG = "/fastrob";
    //公告
    private final String NOTICE = "/notice";
    //签到
    private final String SIGNIN = "/signIn";
    /**
     * Login-guarded web page on both paths; the loaded address is Url.BLOCK, not the link text.
     */
    private final String BLOCK = "/block";
    // 新人领取专享
    private final String PULLNEW = "/pullNew";
    //首页-精选
    private final String SELECT = "/select";

    private final String TBK = "tbk";
    private final String HHTJ = "hhtj";

    private final String MALL_BUSINESS = "/mall/business";
    //uwebview 购物车页面
    private final String MALL_CART = "/mall/cart";
    //uwebview 商城我的
    private final String MALL_MY = "/mall/my";
    //消息中心
    private final String MALL_NEWS = "/mall/news";
    //余额
    private final String MALL_BALANCE = "/mall/balance";
    //我的积分
    private final String MALL_MYPOINTS = "/mall/myPoints";
    //佣金
    private final String MALL_COMMISSION = "/mall/commission";
    private final String FIXING_ORDER_0 = "/mall/fixing_order?id=0";
    private final String FIXING_ORDER_1 = "/mall/fixing_order?id=1";
    private final String FIXING_ORDER_2 = "/mall/fixing_order?id=2";
    private final String FIXING_ORDER_3 = "/mall/fixing_order?id=3";
    private final String FIXING_ORDER_4 = "/mall/fixing_order?id=4";
    private final String FIXING_ORDER_5 = "/mall/fixing_order?id=5";
    //     地址管理
    private final String MALL_ADDRESS = "/mall/address";
    // 我的订单
    private final String UNDERORDERLIST = "/mall/underOrderList";
    // 我的商品
    private final String UNDERGOODSLIST = "/mall/underGoodsList";
    // 升级
    private final String GRADE = "/mall/grade";
    private final String MYCLUB = "/mall/myClub";
    //我的优惠券
    private final String MYCOUPON = "/mall/myCoupon";
    //申请商家
    private final String APPLYSHOP = "/mall/applyShop";

    //足迹
    private final String FOOTPRINT = "/footprint";
    //我的收藏
    private final String COLLECT = "/collect";
    //邀请
    private final String INVITE = "/invite";
    /* 我要赚钱*/
    private final String PROFIT = "/profit";
    /* 专属客服*/
    private final String LINKMAN = "/linkman";
    /* 个人中心资料*/
    private final String INFO = "/info";
    /*我的粉丝*/
    private final String TEAM = "/team";
    /*我的订单*/
    private final String ORDER = "/order";
    /*升级代理*/
    private final String UPGRADEAGENCY = "/upgradeAgency";
    /*申请代理*/
    private final String PARTNERSHIP = "/partnership";
    /*提现*/
    private final String JIFENBAO = "/jifenbao";
    //提现
    private final String WITHDRAW = "/withdraw";
    /* 短视频*/
    private final String VIDEOHOME = "/videoHome";

    /**
     * Matched by exact equality, so only the bare path routes to Url.VIDEOLIST; a variant carrying
     * a query string falls through to the later substring rules.
     */
    private final String VIDEOLIST = "/videoList";
    /**
     * Login-guarded on both paths; the fragment resolver and the Activity launcher both show
     * Url.WEIGHTING in the plain auto web view.
     */
    private final String WEIGHTING = "/weighting";
    /*升级免费*/
    private final String FREEUPGRADE = "/freeUpgrade";
    // 单页，wap
    private final String SINGLE = "/single";
    // 新手指导，wap
    private final String BEGINNERGUIDER = "/beginnerGuider";
    //订单查询，wap, APP
    private final String ORDERQUERY = "/orderQuery";
    //帮助中心，wap
    private final String HELPCENTER = "/helpCenter";
    //运营升级，wap
    private final String UPGRADEOPERATOR = "/upgradeOperator";
    //关于我们
    private final String ABOUTUS = "/aboutUs";
    /**
     * The fragment resolver shows this page in the titled AutoTitleWebViewFragment1, while the
     * Activity launcher uses the untitled AutoWebViewActivity1.
     */
    private final String TICKETEXIST = "/ticketexist";
    /* 专属客服*/
    private final String CONTACTS = "/contacts";
    //签到，wap
    private final String CLOCKIN = "/clockIn";
    //权益中心 wap
    private final String RIGHTSCONTER = "/rightsConter";

    /**
     * Shares the LaxinFragment_zhisheng / LaxinActivity_zhisheng screens with NEWFREE; the two
     * routes differ only in the address placed in the "url" extra.
     */
    private final String NEWACTIVITIES = "/newactivities";

    /**
     * Same screens as NEWACTIVITIES, loaded with Url.NEWFREE after the usual token check.
     */
    private final String NEWFREE = "/newFree";

    /**
     * Compared case-sensitively with a capital B, so a lower-case spelling of the path does not
     * match and falls through to later rules.
     */
    private final String BUSINESSPAGES = "/BusinessPages";

    /**
     * Routes by this constant: the link path itself is appended to Url.BASE_HTML_URL, so
     * "/mall/myPoints" loads BASE_HTML_URL + "/mall/myPoints" after a token check.
     */
    private final String MYPOINTS = "/mall/myPoints";

    private final String QIINCOME = "/qiincome";

    //主页
    public static final String HOME = "/home";

    //上一次点击时间
    private long mLastClickTime = 0;
    /**
     * Set by both entry points. The Taobao auth, type-13 and goods-detail paths read this field.
     */
    private Context context;

    /**
     * Private, so callers can only obtain the shared instance through getInstance.
     */
    private ActivityManager() {

    }

    /**
     * Returns the shared instance, creating it on the first call without any locking; every later
     * caller on any thread receives that same object and its single context field.
     */
    public static ActivityManager getInstance() {
        if (manager == null) {
            manager = new ActivityManager();
        }

        return manager;
    }

    /**
     * The Handler(Callback) constructor binds to the Looper of the thread that constructs the
     * singleton, so GoodService replies posted here run their Activity launches on that thread.
     * Code 0 carries a Bundle with "url" and "openType"; codes 11, 12, 21 and 31 carry a goods
     * HashMap in obj. Any other code, including the -1 that getGoodsInfo posts on failure, matches
     * no case and is dropped.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    Bundle bundle = msg.getData();
                    String url = bundle.getString("url");
                    // openType is the reply's "info" field stored by gototype_13; String.valueOf
                    // turns a missing field into the text "null", which takes the else branch
                    // below.
                    String openType = bundle.getString("openType");
//                    openType 2：百川打开，默认或其他：采用原来处理方式
                    if ("2".equals(openType)) {
                        if (!TextUtils.isEmpty(url)) {
                            // Under openType 2 the link goes to BaiChuanUtils; an empty url is
                            // skipped and nothing opens.
                            BaiChuanUtils.getInstance(context).openTaobaoFormUrl(url);
                        }
                    } else {
                        // url is never null here because gototype_13, the only sender of code 0,
                        // stores it through String.valueOf. A link matching one of the two hosts
                        // is handed to the system as ACTION_VIEW only when the matching app
                        // package is installed; otherwise it falls through to the in-app web view
                        // below.
                        if (url.contains("cps.kaola.com") && PackageUtils.checkPackage(context, "com.kaola")) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            intent.setData(Uri.parse(url));
                            context.startActivity(intent);
                        } else if (url.contains("sugs.suning.com") && PackageUtils.checkPackage(context, "com.suning.mobile.ebuy")) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            intent.setData(Uri.parse(url));
                            context.startActivity(intent);
                        } else {
                            Intent intent = new Intent();
                            // Without a stored token the web view is not opened; the login screen
                            // starts instead and the fetched link is not kept for later.
                            if (TextUtils.isEmpty(String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", "")))) {
                                startLoginActivity(context);//跳转到登录页面
                            } else {
                                intent.setClass(context, AutoTitleWeb_googel_ViewActiuvity.class);
                                intent.putExtra("url", url);
                                context.startActivity(intent);
                            }
                        }
                    }
                    break;
                case 21:
                    // A lookup whose reply carried no data arrives with a null obj; returning
                    // early means no detail screen opens for it.
                    if (msg.obj == null) {
                        return false;
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(context, ShopJingDongInfoactivity.class);
                        // A ClassCastException on the HashMap cast, or any failure starting the
                        // Activity, is swallowed, so the tap simply ends without a visible result.
                        try {
                            intent.putExtra("good", (HashMap) msg.obj);
                            context.startActivity(intent);
                        } catch (Exception e) {
                        }
                    }
                    break;
                case 31:
                    if (msg.obj == null) {
                        return false;
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(context, ShopPddInfoactivity.class);
                        try {
                            intent.putExtra("good", (HashMap) msg.obj);
                            context.startActivity(intent);
                        } catch (Exception e) {
                        }
                    }
                    break;
                // Kinds 11 and 12 share one detail screen; the two codes differ only in what
                // getGoodsInfo and goToShopDetail were asked for.
                case 11:
                case 12:
                    if (msg.obj == null) {
                        return false;
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(context, ShopTaobaoInfoactivity.class);
                        try {
                            intent.putExtra("good", (HashMap) msg.obj);
                            context.startActivity(intent);
                        } catch (Exception e) {
                        }
                    }
                    break;
            }
            // Returning false lets Handler continue to its own handleMessage, which does nothing
            // because no subclass overrides it.
            return false;
        }
    });

    /**
     * Fragment resolver for embedded pages. It stores context in the shared field and needs an
     * Activity, since many branches cast it and write the target address into that Activity's
     * Intent as "url" before returning a web fragment. Branch order decides the result: exact
     * paths first, then prefix and substring rules, then "type" rules, so a url matching a fixed
     * path never reaches its type rule. It returns null when nothing matches, or after starting a
     * login or phone-binding screen.
     */
    public BaseFragment getFragmentFromLink_formDialog(Context context, LinkedTreeMap linked) {
        this.context = context;
        // String.valueOf on a missing "url" gives the text "null", which equals no fixed path and
        // contains none of the substrings tested below, so such a descriptor can only be routed by
        // its "type".
        if (HOME.equals(String.valueOf(linked.get("url")))) {
            return new HomeFrament();
        } else if (NEWINDEX.equals(String.valueOf(linked.get("url")))) { //新首页
            // NEWINDEX maps to ClassifyFragment, and HOME to HomeFrament; the two are separate tab
            // targets.
            return new ClassifyFragment();
        } else if (SUPER.equals(String.valueOf(linked.get("url")))) {//超级选品
            return new SuperSearchFragment();
        } else if (MATERIALS_1.equals(String.valueOf(linked.get("url")))) { //发现
            return new MaterialFragment1();
        } else if (MYSELFT.equals(String.valueOf(linked.get("url")))) {
            return new MyselftFragment1();
        } else if (MY1.equals(String.valueOf(linked.get("url")))) {
            return new MyselftFragment();
        } else if (ABOUTUS.equals(String.valueOf(linked.get("url")))) {
            return new AboutFragment();
        } else if (COLLECT.equals(String.valueOf(linked.get("url")))) { //我的--我的收藏
            // Unlike the other guarded branches, the collection route returns the login fragment
            // itself for embedding instead of starting the login Activity.
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            if (TextUtils.isEmpty(token)) {
                return new MyLoginSelectFragment();
            } else {
                return new MyCollectionMainFragment();
            }
        } else if (HELPCENTER.equals(String.valueOf(linked.get("url")))) {//帮助中心，wap
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            if (!TextUtils.isEmpty(token)) {
                ((Activity) context).getIntent().putExtra("url", Url.getInstance().HELPCENTER);
                return new AutoWebViewFragment1();
            }
            // Logged out: the login screen starts and control falls through to the final return
            // null. Every later guarded branch that has no else behaves the same way.
            startLoginActivity(context);
        } else if (MYPOINTS.equals(String.valueOf(linked.get("url")))) { //我的 - 我的积分
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            if (!TextUtils.isEmpty(token)) {
                ((Activity) context).getIntent().putExtra("url", Url.getInstance().BASE_HTML_URL + linked.get("url"));
                return new AutoWebViewFragment1();
            }
            startLoginActivity(context);
        } else if (FOOTPRINT.equals(String.valueOf(linked.get("url")))) {//我的 - 足迹
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            if (!TextUtils.isEmpty(token)) {
                return new MyFootprintFragment();
            }
            startLoginActivity(context);
        } else if (JIFENBAO.equals(String.valueOf(linked.get("url")))) {//我的 - 积分宝
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            //未登录
            if (TextUtils.isEmpty(token)) {
                startLoginActivity(context);
            } else {
                // Logged-in users with no bound mobile number get a toast and the binding screen,
                // opened with isAllowJump false and isBind true; the method then returns null, so
                // nothing is embedded.
                String mobile = UserInfoUtils.getInstance(context).getMobile();
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtils.showCenter(context, "您还未绑定手机号，设置后才可以完成操作，赶快去设置吧~");
                    Intent intent = new Intent(context, MyLoginMobileActivity.class);
                    intent.putExtra("isAllowJump", false);
                    intent.putExtra("isBind", true);
                    context.startActivity(intent);
                } else {
                    return new ExtractCashFragment();
                }
            }
        } else if (WITHDRAW.equals(String.valueOf(linked.get("url")))) {//我的 - 提现
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            //未登录
            if (TextUtils.isEmpty(token)) {
                startLoginActivity(context);
            } else {
                // Same phone-binding gate as the wallet route above, leading to
                // ExtractCash_tx_Fragment once a mobile number is present.
                String mobile = UserInfoUtils.getInstance(context).getMobile();
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtils.showCenter(context, "您还未绑定手机号，设置后才可以完成操作，赶快去设置吧~");
                    Intent intent = new Intent(context, MyLoginMobileActivity.class);
                    intent.putExtra("isAllowJump", false);
                    intent.putExtra("isBind", true);
                    context.startActivity(intent);
                } else {
                    return new ExtractCash_tx_Fragment();
                }
            }
        } else if (TEAM.equals(String.valueOf(linked.get("url")))) {//我的 - 我的粉丝
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            //未登录
            if (TextUtils.isEmpty(token)) {
                startLoginActivity(context);
            } else {
                return new FansListFragment();
            }
        } else if (WEIGHTING.equals(String.valueOf(linked.get("url")))) {
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            if (!TextUtils.isEmpty(token)) {
                ((Activity) context).getIntent().putExtra("url", Url.getInstance().WEIGHTING);
                return new AutoWebViewFragment1();
            }
            startLoginActivity(context);
        } else if (NOTICE.equals(String.valueOf(linked.get("url")))) {//我的 - 公告
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            if (!TextUtils.isEmpty(token)) {
                return new MyMsgFragment();
            }
            startLoginActivity(context);
        } else if (ORDER.equals(String.valueOf(linked.get("url")))) {//我的 - 我的订单
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            if (!TextUtils.isEmpty(token)) {
                return new MyOrderMainFragment();
            }
            startLoginActivity(context);
        } else if (SIGNIN.equals(String.valueOf(linked.get("url")))) {//我的 - 签到
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            if (!TextUtils.isEmpty(token)) {
                return new SigninFragment();
            }
            startLoginActivity(context);
        } else if (String.valueOf(linked.get("url")).startsWith(CLASSIFY)) {//        分类
            Uri uri = Uri.parse(String.valueOf(linked.get("url")));
            // -1 is kept when the type parameter is missing, has no underscore, or has a
            // non-numeric second part; it selects the default search fragment.
            int type = -1;
            String title = "";
            try {
                title = uri.getQueryParameter("title");
            } catch (Exception e) {
            }
            String key = "";
            try {
                key = uri.getQueryParameter("type");
                if (!TextUtils.isEmpty(key)) {
                    // Example: type=abc_9 splits into ["abc", "9"], so type becomes 9 while key
                    // keeps the whole "abc_9". Only the second part is read, so "a_2_7" gives 2. A
                    // non-numeric part makes Integer.valueOf throw, the catch leaves type at -1.
                    String[] key_arr = key.split("_");
                    if (key_arr.length > 1) {
                        type = Integer.valueOf(key_arr[1]);
                    }
                }
            } catch (Exception e) {
            }

            // The extras go onto the host Activity's own Intent, so they remain there for anything
            // that reads that Intent later.
            Intent intent = ((Activity) context).getIntent();
            switch (type) {
                // Case 10 ignores title and key and loads Url.VODELBUGURL. Cases 2 and 3 pass key
                // and name but no type; case 9 and the default also pass the numeric type.
                case 10:
                    intent.putExtra("url", Url.getInstance().VODELBUGURL);
                    return new AutoWebViewFragment1();
                case 2:
                case 3:
                    intent.putExtra("key", key);
                    intent.putExtra("name", title);
                    return new HomeTabLayoutSearchFragment();
                case 9:
                    intent.putExtra("type", type);
                    intent.putExtra("key", key);
                    intent.putExtra("name", title);
                    return new HomeTianmaoSearchFragment();
                default:
                    intent.putExtra("type", type);
                    intent.putExtra("key", key);
                    intent.putExtra("name", title);
                    return new HomeSearchFragment();
            }
        } else if (OTHERCLASSIFY_JD.equals(String.valueOf(linked.get("url")))) {
            return null;
        } else if (OTHERCLASSIFY_PDD.equals(String.valueOf(linked.get("url")))) {
            return null;
        } else if (INVITE.equals(String.valueOf(linked.get("url")))) {//        邀请

            // No phone-binding check on this path; the Activity launcher adds one for invitations.
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            //未登录
            if (!TextUtils.isEmpty(token)) {
                return new InvitationFragment();
            } else {
                startLoginActivity(context);
            }
        } else if (PARTNERSHIP.equals(String.valueOf(linked.get("url")))) {//       申请代理
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            if (!TextUtils.isEmpty(token)) {
                ((Activity) context).getIntent().putExtra("url", Url.getInstance().PARTNERSHIP);
                return new ShenQDaiLiFragment();
            }
            startLoginActivity(context);
        } else if (UPGRADEAGENCY.equals(String.valueOf(linked.get("url")))) {//        升级代理
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            if (!TextUtils.isEmpty(token)) {
                ((Activity) context).getIntent().putExtra("url", Url.getInstance().UPGRADEAGENCY);
                return new AutoWebViewFragment1();
            }
            startLoginActivity(context);
        } else if (MALL_ADDRESS.equals(String.valueOf(linked.get("url")))) { //我的 - 地址管理
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            if (!TextUtils.isEmpty(token)) {
                ((Activity) context).getIntent().putExtra("url", Url.getInstance().MALL_ADDRESS);
                return new AutoWebViewFragment1();
            }
            startLoginActivity(context);
        } else if (BEGINNERGUIDER.equals(String.valueOf(linked.get("url")))) { //我的 - 新手指导
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            if (!TextUtils.isEmpty(token)) {
                ((Activity) context).getIntent().putExtra("url", Url.getInstance().BEGINNERGUIDER);
                return new AutoWebViewFragment1();
            }
            startLoginActivity(context);
        } else if ((!TextUtils.isEmpty(String.valueOf(linked.get("url")))) && String.valueOf(linked.get("url")).toLowerCase().contains("/help?")) { //我的 - 帮助页面
            ((Activity) context).getIntent().putExtra("url", Url.getInstance().BASE_HTML_URL + linked.get("url"));
            return new AutoWebViewFragment1();
        } else if (PULLNEW.equals(String.valueOf(linked.get("url")))) {//首页 - 新人领取专享
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            if (!TextUtils.isEmpty(token)) {
                ((Activity) context).getIntent().putExtra("url", Url.getInstance().PULLNEW);
                return new AutoWebViewFragment1();
            }
            startLoginActivity(context);
        } else if (UPGRADEOPERATOR.equals(String.valueOf(linked.get("url")))) {//运营升级
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            if (!TextUtils.isEmpty(token)) {
                ((Activity) context).getIntent().putExtra("url", Url.getInstance().UPGRADEOPERATOR);
                return new AutoWebViewFragment1();
            }
            startLoginActivity(context);
        } else if (String.valueOf(linked.get("url")).contains("/list")) {
            Intent intent = ((Activity) context).getIntent();
            Map<String, String> map = urlSplit(String.valueOf(linked.get("url")));
            try {
                intent.putExtra("type", Integer.valueOf(map.get("type")));
            } catch (Exception e) {
            }
            intent.putExtra("name", map.get("title"));
            intent.putExtra("CenterTitle", true);
            try {
                intent.putExtra("cid", Integer.valueOf(map.get("cid")));
            } catch (Exception e) {
            }
            return new HomeSearchFragment();
        } else if (SELECT.equals(String.valueOf(linked.get("url")))) {//首页 - 精选
            return new GoodGoodsFragment();
        } else if (LINKMAN.equals(String.valueOf(linked.get("url"))) || CONTACTS.equals(String.valueOf(linked.get("url")))) {//我的-专属客服
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            if (!TextUtils.isEmpty(token)) {
                return new CustomerServiceFragment();
            }
            startLoginActivity(context);
        } else if (ORDERQUERY.equals(String.valueOf(linked.get("url")))) {//订单查询
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            if (!TextUtils.isEmpty(token)) {
                return new FindOrderFragment();
            }
            startLoginActivity(context);
        } else if (TICKETEXIST.equals(String.valueOf(linked.get("url")))) {
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            if (!TextUtils.isEmpty(token)) {
                ((Activity) context).getIntent().putExtra("url", Url.getInstance().TICKETEXIST);
                return new AutoTitleWebViewFragment1();
            }
            startLoginActivity(context);
        } else if (CLASSIFY_SD.equals(String.valueOf(linked.get("url")))) {
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            if (!TextUtils.isEmpty(token)) {
                ((Activity) context).getIntent().putExtra("url", Url.getInstance().CLASSIFY_SD);
                return new AutoWebViewFragment1();
            }
            startLoginActivity(context);
        } else if (CLOCKIN.equals(String.valueOf(linked.get("url")))) {
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            if (!TextUtils.isEmpty(token)) {
                ((Activity) context).getIntent().putExtra("url", Url.getInstance().CLOCKIN_URL);
                return new AutoWebViewFragment1();
            }
            startLoginActivity(context);
        } else if (NEWACTIVITIES.equals(String.valueOf(linked.get("url")))) {
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            if (!TextUtils.isEmpty(token)) {
                ((Activity) context).getIntent().putExtra("url", Url.getInstance().NEWACTIVITIES);
                return new LaxinFragment_zhisheng();
            }
            startLoginActivity(context);
        } else if (NEWFREE.equals(String.valueOf(linked.get("url")))) {//        免费领取
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            if (!TextUtils.isEmpty(token)) {
                ((Activity) context).getIntent().putExtra("url", Url.getInstance().NEWFREE);
                return new LaxinFragment_zhisheng();//        免费领取
            }
            startLoginActivity(context);
        } else if (BUSINESSPAGES.equals(String.valueOf(linked.get("url")))) {
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            if (!TextUtils.isEmpty(token)) {
                ((Activity) context).getIntent().putExtra("url", Url.getInstance().BUSINESSPAGES);
                return new AutoWebViewFragment1();
            }
            startLoginActivity(context);
        }
        /*短视频*/
        else if (VIDEOHOME.equals(String.valueOf(linked.get("url")))) {
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            if (!TextUtils.isEmpty(token)) {
                ((Activity) context).getIntent().putExtra("url", Url.getInstance().VIDEOHOME);
                return new AutoWebViewFragment1();
            }
            startLoginActivity(context);
        } else if (VIDEOLIST.equals(String.valueOf(linked.get("url")))) {
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            if (!TextUtils.isEmpty(token)) {
                ((Activity) context).getIntent().putExtra("url", Url.getInstance().VIDEOLIST);
                return new AutoWebViewFragment1();
            }
            startLoginActivity(context);
        } else if (INFO.equals(String.valueOf(linked.get("url")))) {
            // INFO yields no fragment; on the Activity path it opens the settings screen.
            return null;
        }

        /*单页*/
        else if (SINGLE.equals(String.valueOf(linked.get("url")))) {
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            if (!TextUtils.isEmpty(token)) {
                ((Activity) context).getIntent().putExtra("url", Url.getInstance().SINGLE);
                return new AutoWebViewFragment1();
            }
            startLoginActivity(context);
        }
        //      权益中心wap
        else if (RIGHTSCONTER.equals(String.valueOf(linked.get("url")))) {
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            if (!TextUtils.isEmpty(token)) {
                ((Activity) context).getIntent().putExtra("url", Url.getInstance().RIGHTSCONTER);
                return new AutoWebViewFragment1();
            }
            startLoginActivity(context);
        } else if (BLOCK.equals(String.valueOf(linked.get("url")))) {
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            if (!TextUtils.isEmpty(token)) {
                ((Activity) context).getIntent().putExtra("url", Url.getInstance().BLOCK);
                return new AutoWebViewFragment1();
            }
            startLoginActivity(context);

        } else if (MALL_HOME.equals(String.valueOf(linked.get("url")))) {//商城首页
            // No login check. The static AppApplication.ISMALLSHOP flag is set to 1 before
            // returning, and nothing in this class sets it back.
            AppApplication.ISMALLSHOP = 1;
            ((Activity) context).getIntent().putExtra("url", Url.getInstance().MALL_HOME);
            return new UshangchengWebViewFragment();
        } else if (MALL_UNDERSHOP.equals(String.valueOf(linked.get("url")))) {//商城小店
            // Both under-shop paths set AppApplication.ISMALLUNDERSHOP to 1 and share
            // UxiaodianWebViewFragment1, differing only in the address.
            AppApplication.ISMALLUNDERSHOP = 1;
            ((Activity) context).getIntent().putExtra("url", Url.getInstance().MALL_UNDERSHOP);
            return new UxiaodianWebViewFragment1();
        } else if (MALL_UNDERSHOP2_0.equals(String.valueOf(linked.get("url")))) {//商城小店2.0
            AppApplication.ISMALLUNDERSHOP = 1;
            ((Activity) context).getIntent().putExtra("url", Url.getInstance().MALL_UNDERSHOP2_0);
            return new UxiaodianWebViewFragment1();
        } else if (CLASSIFY_YSQG.equals(String.valueOf(linked.get("url")))) {//限时抢购
            ((Activity) context).getIntent().putExtra("url", Url.getInstance().GOODS_NEW);
            return new LimitedTimeFragment();
        } else if ("4.0".equals(String.valueOf(linked.get("type"))) || "4".equals(String.valueOf(linked.get("type")))) {
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            if (!TextUtils.isEmpty(token)) {
                ((Activity) context).getIntent().putExtra("url", Url.getInstance().VIDEO_COUPON);
                return new DouquanWebViewFragment();
            }
            startLoginActivity(context);
        } else if ("3.0".equals(String.valueOf(linked.get("type"))) || "3".equals(String.valueOf(linked.get("type")))) {
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            // Type 3 only redirects logged-out users; with a token it returns null and nothing is
            // embedded.
            if (TextUtils.isEmpty(token)) {
                startLoginActivity(context);
            }

        } else if ("5.0".equals(String.valueOf(linked.get("type"))) || "5".equals(String.valueOf(linked.get("type")))) {//我的订单-红包
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            if (!TextUtils.isEmpty(token)) {
                ((Activity) context).getIntent().putExtra("url", Url.getInstance().ORDER_RED_BAG);
                return new AutoWebViewFragment1();
            } else {
                startLoginActivity(context);
            }
        } else if ("6.0".equals(String.valueOf(linked.get("type"))) || "6".equals(String.valueOf(linked.get("type")))) {
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            if (!TextUtils.isEmpty(token)) {
                ((Activity) context).getIntent().putExtra("url", Url.getInstance().XIYONGKA);
                return new AutoWebViewFragment1();
            }
            startLoginActivity(context);

        } else if ("12.0".equals(String.valueOf(linked.get("type"))) || "12".equals(String.valueOf(linked.get("type")))) {
            Intent intent = ((Activity) context).getIntent();
            String link = String.valueOf(linked.get("url"));
            // 补全缺少协议头的地址
            String fullUrl = !link.startsWith("http") ? "http://" + link : link;
            // immersive true is passed through the host Intent together with the completed
            // address.
            intent.putExtra("immersive", true);
            intent.putExtra("url", fullUrl);
            return new AutoWebViewFragment1();
        } else if (FREEUPGRADE.equals(String.valueOf(linked.get("url")))) { //        运营升级免费
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            if (!TextUtils.isEmpty(token)) {
                ((Activity) context).getIntent().putExtra("url", Url.getInstance().FREEUPGRADE);
                return new AutoWebViewFragment1();
            }
            startLoginActivity(context);
        } else if (String.valueOf(linked.get("url")) != null && String.valueOf(linked.get("url")).contains("diy?id")) { //       DIY页面 diy
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            if (!TextUtils.isEmpty(token)) {
                ((Activity) context).getIntent().putExtra("url", Url.getInstance().BASE_HTML_URL + linked.get("url"));
                return new AutoWebViewFragment1();
            }
            startLoginActivity(context);
        } else if (PERSONSPEAK.equals(String.valueOf(linked.get("url")))) {
            ((Activity) context).getIntent().putExtra("url", Url.getInstance().PERSONSPEAK);
            return new AutoWebViewFragment1();
        } else if (String.valueOf(linked.get("url")).contains("classList")) {
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            if (!TextUtils.isEmpty(token)) {
                ((Activity) context).getIntent().putExtra("url", Url.getInstance().BASE_HTML_URL + linked.get("url"));
                return new AutoWebViewFragment1();
            }
            startLoginActivity(context);
        } else if (String.valueOf(linked.get("url")).contains("http")) {//打开一个新的url页面
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            if (!TextUtils.isEmpty(token)) {
                ((Activity) context).getIntent().putExtra("url", String.valueOf(linked.get("url")));
                return new AutoTitleWebViewFragment1();
            }
            startLoginActivity(context);
        }
        // Reached for unmatched links, for routes that deliberately yield nothing, and after any
        // login or binding redirect; callers must handle null.
        return null;
    }

    /**
     * Public entry point: a null descriptor gives null; otherwise the full resolver runs, which
     * also overwrites the shared context field.
     */
    public BaseFragment getFragmentFromLink(Context context, LinkedTreeMap linked) {
        if (linked == null) {
            return null;
        }
        return getFragmentFromLink_formDialog(context, linked);
    }

    /**
     * Skips the launch when LoginSelectActivity is already on top, so repeated guarded taps do not
     * stack login screens; context must be an Activity because of the cast passed to
     * AppUtils.getTopActivity.
     */
    private void startLoginActivity(Context context) {
        if (!LoginSelectActivity.class.getName().equals(AppUtils.getTopActivity((Activity) context))) {
            Intent intent = new Intent();
            intent.setClass(context, LoginSelectActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Activity launcher, reached directly or from the notice dialog. Every branch fills one shared
     * Intent, and the single launch at the end runs inside try/catch. Branches that open another
     * screen themselves or start an async lookup leave the Intent without a target; its launch
     * then throws ActivityNotFoundException, which the catch swallows. Type 13, and type 12 when
     * tbAuth fails, return before that launch. Rule order matches the fragment resolver, with
     * per-branch differences noted below.
     */
    private void startActivity_fromDialog(Context context, LinkedTreeMap linked) {
        this.context = context;
        Intent intent = new Intent();
        if (ABOUTUS.equals(String.valueOf(linked.get("url")))) {
            intent.setClass(context, AboutActivity.class);
        } else if (COLLECT.equals(String.valueOf(linked.get("url")))) { //我的--我的收藏
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            if (TextUtils.isEmpty(token)) {
                // Logged-out users are routed by pointing the shared Intent at
                // LoginSelectActivity; unlike startLoginActivity, this does not check whether
                // login is already on top.
                intent.setClass(context, LoginSelectActivity.class);
            } else {
                intent.setClass(context, MyCollectionMainActivity.class);
            }
        } else if (HELPCENTER.equals(String.valueOf(linked.get("url")))) {//帮助中心，wap
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            if (TextUtils.isEmpty(token)) {
                intent.setClass(context, LoginSelectActivity.class);
            } else {
                intent.setClass(context, AutoWebViewActivity1.class);
                intent.putExtra("url", Url.getInstance().HELPCENTER);
            }
        } else if (MYPOINTS.equals(String.valueOf(linked.get("url")))) { //我的 - 我的积分
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            if (TextUtils.isEmpty(token)) {
                intent.setClass(context, LoginSelectActivity.class);
            } else {
                intent.setClass(context, AutoWebViewActivity1.class);
                intent.putExtra("url", Url.getInstance().BASE_HTML_URL + linked.get("url"));
            }
        } else if (FOOTPRINT.equals(String.valueOf(linked.get("url")))) {//        足迹：不设置跳转页面
        } else if (JIFENBAO.equals(String.valueOf(linked.get("url")))) {//积分宝
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            //未登录
            if (TextUtils.isEmpty(token)) {
                intent.setClass(context, LoginSelectActivity.class);
            } else {
                String mobile = UserInfoUtils.getInstance(context).getMobile();
                if (TextUtils.isEmpty(mobile)) {
                    // The binding screen starts at once; the shared Intent stays empty and its
                    // launch at the end fails silently.
                    Intent intent_new = new Intent(context, MyLoginMobileActivity.class);
                    intent_new.putExtra("isAllowJump", false);
                    intent_new.putExtra("isBind", true);
                    context.startActivity(intent_new);
                } else {
                    intent.setClass(context, MyIntegralActivity.class);
                }
            }
        } else if (WITHDRAW.equals(String.valueOf(linked.get("url")))) {//提现
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            //未登录
            if (TextUtils.isEmpty(token)) {
                intent.setClass(context, LoginSelectActivity.class);
            } else {
                String mobile = UserInfoUtils.getInstance(context).getMobile();
                if (TextUtils.isEmpty(mobile)) {
                    Intent intent_new = new Intent(context, MyLoginMobileActivity.class);
                    intent_new.putExtra("isAllowJump", false);
                    intent_new.putExtra("isBind", true);
                    context.startActivity(intent_new);
                } else {
                    intent.setClass(context, ExtractCash_tx_Activity.class);
                }
            }
        } else if (TEAM.equals(String.valueOf(linked.get("url")))) {//我的粉丝
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            //未登录
            if (TextUtils.isEmpty(token)) {
                intent.setClass(context, LoginSelectActivity.class);
            } else {
                intent.setClass(context, MyFansListActivity.class);
            }
        } else if (WEIGHTING.equals(String.valueOf(linked.get("url")))) {
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            if (TextUtils.isEmpty(token)) {
                intent.setClass(context, LoginSelectActivity.class);
            } else {
                intent.setClass(context, AutoWebViewActivity1.class);
                intent.putExtra("url", Url.getInstance().WEIGHTING);
            }
        } else if (INFO.equals(String.valueOf(linked.get("url")))) {//设置
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            if (TextUtils.isEmpty(token)) {
                intent.setClass(context, LoginSelectActivity.class);
            } else {
                intent.setClass(context, SettingMainActivity.class);
            }
        } else if (NOTICE.equals(String.valueOf(linked.get("url")))) {//        公告
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            //未登录
            if (TextUtils.isEmpty(token)) {
                intent.setClass(context, LoginSelectActivity.class);
            } else {
                intent.setClass(context, MyMsgActivity.class);
            }

        } else if (ORDER.equals(String.valueOf(linked.get("url")))) {//        我的订单
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            //未登录
            if (TextUtils.isEmpty(token)) {
                intent.setClass(context, LoginSelectActivity.class);
            } else {
                intent.setClass(context, MyOrderMainActivity.class);
            }
        } else if (SIGNIN.equals(String.valueOf(linked.get("url")))) {//        签到
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            //未登录
            if (TextUtils.isEmpty(token)) {
                intent.setClass(context, LoginSelectActivity.class);
            } else {
                intent.setClass(context, SigninActivity.class);
            }
        } else if (String.valueOf(linked.get("url")).startsWith(CLASSIFY)) {
//        分类
            Uri uri = Uri.parse(String.valueOf(linked.get("url")));
            int type = -1;
            String title = "";
            try {
                title = uri.getQueryParameter("title");
            } catch (Exception e) {
            }
            String key = "";
            try {
                key = uri.getQueryParameter("type");
                if (!TextUtils.isEmpty(key)) {
                    String[] key_arr = key.split("_");
                    if (key_arr.length > 1) {
                        type = Integer.valueOf(key_arr[1]);
                    }
                }
            } catch (Exception e) {
            }

            switch (type) {
                case 10:
                    intent.setClass(context, AutoWebViewActivity1.class);
                    intent.putExtra("url", Url.getInstance().VODELBUGURL);
                    break;
                case 2:
                case 3:
                    // When key holds a usable value, the plain search Activity opens with that
                    // key. The "null" text check rejects a type parameter spelled literally that
                    // way. Otherwise the tab-layout search opens with only type and name.
                    if (!TextUtils.isEmpty(key) && !"null".equals(key)) {
                        intent.setClass(context, HomeSearchActivity.class);
                        intent.putExtra("type", type);
                        intent.putExtra("key", key);
                        intent.putExtra("name", title);
                    } else {
                        intent.setClass(context, HomeTabLayoutSearchActivity.class);
                        intent.putExtra("type", type);
                        intent.putExtra("name", title);
                    }

                    break;
                case 9:
                    intent.setClass(context, HomeTianmaoSearchActivity.class);
                    intent.putExtra("type", type);
                    intent.putExtra("key", key);
                    intent.putExtra("name", title);
                    break;
                default:
                    intent.setClass(context, HomeSearchActivity.class);
                    intent.putExtra("type", type);
                    intent.putExtra("key", key);
                    intent.putExtra("name", title);
                    break;
            }
        } else if (OTHERCLASSIFY_JD.equals(String.valueOf(linked.get("url")))) {
            // Fixed query links for the second and third shop: the tab-layout search Activity
            // opens with hard-coded type 2 or 3 and a fixed display name.
            intent.setClass(context, HomeTabLayoutSearchActivity.class);
            intent.putExtra("type", 2);
            intent.putExtra("name", "京东");
        } else if (OTHERCLASSIFY_PDD.equals(String.valueOf(linked.get("url")))) {
            intent.setClass(context, HomeTabLayoutSearchActivity.class);
            intent.putExtra("type", 3);
            intent.putExtra("name", "拼多多");
        } else if (INVITE.equals(String.valueOf(linked.get("url")))) {//        邀请
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            //未登录
            if (TextUtils.isEmpty(token)) {
                intent.setClass(context, LoginSelectActivity.class);
            } else {
                //                  判断APP绑定手机的情况
                String mobile = UserInfoUtils.getInstance(context).getMobile();
                // Only the Activity path checks phone binding for invitations, and its toast text
                // is shorter than the wallet routes' message.
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtils.showCenter(context, "您还未绑定手机号，赶快去设置吧~");
                    Intent intent_new = new Intent(context, MyLoginMobileActivity.class);
                    intent_new.putExtra("isAllowJump", false);
                    intent_new.putExtra("isBind", true);
                    context.startActivity(intent_new);
                } else {
                    intent.setClass(context, InvitationActivity.class);
                }
            }
        } else if (PARTNERSHIP.equals(String.valueOf(linked.get("url")))) {//申请代理
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            if (TextUtils.isEmpty(token)) {
                intent.setClass(context, LoginSelectActivity.class);
            } else {
                intent.setClass(context, ShenQDaiLiActivity.class);
                intent.putExtra("url", Url.getInstance().PARTNERSHIP);
            }
        } else if (UPGRADEAGENCY.equals(String.valueOf(linked.get("url")))) {//升级代理
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            if (TextUtils.isEmpty(token)) {
                intent.setClass(context, LoginSelectActivity.class);
            } else {
                intent.setClass(context, AutoWebViewActivity1.class);
                intent.putExtra("url", Url.getInstance().UPGRADEAGENCY);
            }
        } else if (MALL_ADDRESS.equals(String.valueOf(linked.get("url")))) { // 地址管理
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            if (TextUtils.isEmpty(token)) {
                intent.setClass(context, LoginSelectActivity.class);
            } else {
                intent.setClass(context, AutoWebViewActivity1.class);
                intent.putExtra("url", Url.getInstance().MALL_ADDRESS);
            }
        } else if (BEGINNERGUIDER.equals(String.valueOf(linked.get("url")))) { // 新手指导
            //新手指导，wap
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            if (TextUtils.isEmpty(token)) {
                intent.setClass(context, LoginSelectActivity.class);
            } else {
                intent.setClass(context, AutoWebViewActivity1.class);
                intent.putExtra("url", Url.getInstance().BEGINNERGUIDER);
            }
        } else if ((!TextUtils.isEmpty(String.valueOf(linked.get("url")))) && String.valueOf(linked.get("url")).contains("/help?")) { //我的 - 帮助页面
            intent.setClass(context, AutoWebViewActivity1.class);
            intent.putExtra("url", Url.getInstance().BASE_HTML_URL + linked.get("url"));
        } else if (PULLNEW.equals(String.valueOf(linked.get("url")))) {//首页 - 新人领取专享
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            //未登录
            if (TextUtils.isEmpty(token)) {
                intent.setClass(context, LoginSelectActivity.class);
            } else {
                intent.setClass(context, AutoWebViewActivity1.class);
                intent.putExtra("url", Url.getInstance().PULLNEW);
            }
        } else if (UPGRADEOPERATOR.equals(String.valueOf(linked.get("url")))) {//运营升级，wap
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            //未登录
            if (TextUtils.isEmpty(token)) {
                intent.setClass(context, LoginSelectActivity.class);
            } else {
                intent.setClass(context, AutoWebViewActivity1.class);
                intent.putExtra("url", Url.getInstance().UPGRADEOPERATOR);
            }
        } else if (String.valueOf(linked.get("url")).contains("/list")) {
            // Same query parsing as the fragment resolver; lower-cased values and skipped
            // non-numeric type or cid apply here too.
            Map<String, String> map = urlSplit(String.valueOf(linked.get("url")));
            intent.setClass(context, HomeSearchActivity.class);
            try {
                intent.putExtra("type", Integer.valueOf(map.get("type")));
            } catch (Exception e) {
            }
            intent.putExtra("name", map.get("title"));
            intent.putExtra("CenterTitle", true);
            try {
                intent.putExtra("cid", Integer.valueOf(map.get("cid")));
            } catch (Exception e) {
            }
        } else if (SELECT.equals(String.valueOf(linked.get("url")))) {//首页 - 精选
            // The label becomes the screen name; String.valueOf gives "null" when the descriptor
            // has no label.
            intent.putExtra("name", String.valueOf(linked.get("label")));
            intent.setClass(context, GoodGoodsActivity.class);
        }
        // 专属客服
        else if (LINKMAN.equals(String.valueOf(linked.get("url"))) || CONTACTS.equals(String.valueOf(linked.get("url")))) {
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            //未登录
            if (TextUtils.isEmpty(token)) {
                intent.setClass(context, LoginSelectActivity.class);
            } else {
                intent.setClass(context, CustomerServiceActivity.class);
            }
        } else if (ORDERQUERY.equals(String.valueOf(linked.get("url")))) {//订单查询，wap, APP
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            if (TextUtils.isEmpty(token)) {
                intent.setClass(context, LoginSelectActivity.class);
            } else {
                intent.setClass(context, FindOrderActivity.class);
            }
        } else if (CLASSIFY_SD.equals(String.valueOf(linked.get("url")))) {
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            if (TextUtils.isEmpty(token)) {
                startLoginActivity(context);
            } else {
                intent.putExtra("url", Url.getInstance().CLASSIFY_SD);
                intent.setClass(context, AutoWebViewActivity1.class);
            }
        } else if (TICKETEXIST.equals(String.valueOf(linked.get("url")))) {
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            if (TextUtils.isEmpty(token)) {
                intent.setClass(context, LoginSelectActivity.class);
            } else {
                intent.setClass(context, AutoWebViewActivity1.class);
                intent.putExtra("url", Url.getInstance().TICKETEXIST);
            }
        } else if (CLOCKIN.equals(String.valueOf(linked.get("url")))) {//签到，wap
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            if (TextUtils.isEmpty(token)) {
                intent.setClass(context, LoginSelectActivity.class);
            } else {
                intent.setClass(context, AutoWebViewActivity1.class);
                intent.putExtra("url", Url.getInstance().CLOCKIN_URL);
            }
        } else if (NEWACTIVITIES.equals(String.valueOf(linked.get("url")))) {
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            if (TextUtils.isEmpty(token)) {
                intent.setClass(context, LoginSelectActivity.class);
            } else {
                intent.setClass(context, LaxinActivity_zhisheng.class);
                intent.putExtra("url", Url.getInstance().NEWACTIVITIES);
            }
        } else if (NEWFREE.equals(String.valueOf(linked.get("url")))) {//        免费领取
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            if (TextUtils.isEmpty(token)) {
                intent.setClass(context, LoginSelectActivity.class);
            } else {
                intent.setClass(context, LaxinActivity_zhisheng.class);
                intent.putExtra("url", Url.getInstance().NEWFREE);
            }
        } else if (BUSINESSPAGES.equals(String.valueOf(linked.get("url")))) {
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            if (TextUtils.isEmpty(token)) {
                intent.setClass(context, LoginSelectActivity.class);
            } else {
                intent.setClass(context, AutoWebViewActivity1.class);
                intent.putExtra("url", Url.getInstance().BUSINESSPAGES);
            }
        } else if (VIDEOHOME.equals(String.valueOf(linked.get("url")))) {//          短视频
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            if (TextUtils.isEmpty(token)) {
                intent.setClass(context, LoginSelectActivity.class);
            } else {
                intent.setClass(context, AutoWebViewActivity1.class);
                intent.putExtra("url", Url.getInstance().VIDEOHOME);
            }
        } else if (VIDEOLIST.equals(String.valueOf(linked.get("url")))) {//          短视频
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            if (TextUtils.isEmpty(token)) {
                intent.setClass(context, LoginSelectActivity.class);
            } else {
                intent.setClass(context, AutoWebViewActivity1.class);
                intent.putExtra("url", Url.getInstance().VIDEOLIST);
            }
        }
        /*单页*/
        else if (SINGLE.equals(String.valueOf(linked.get("url")))) {
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            if (TextUtils.isEmpty(token)) {
                intent.setClass(context, LoginSelectActivity.class);
            } else {
                intent.setClass(context, AutoWebViewActivity1.class);// 单页
                intent.putExtra("url", Url.getInstance().SINGLE);
            }
        }
//      权益中心wap
        else if (RIGHTSCONTER.equals(String.valueOf(linked.get("url")))) {
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            if (TextUtils.isEmpty(token)) {
                intent.setClass(context, LoginSelectActivity.class);
            } else {
                intent.setClass(context, AutoWebViewActivity1.class);
                intent.putExtra("url", Url.getInstance().RIGHTSCONTER);
            }
        } else if (MALL_HOME.equals(String.valueOf(linked.get("url")))) {//商城首页
            AppApplication.ISMALLSHOP = 1;
            intent.setClass(context, UshangchengWebViewActivity.class);
            intent.putExtra("url", Url.getInstance().MALL_HOME);
        } else if (MALL_UNDERSHOP.equals(String.valueOf(linked.get("url")))) {//商城小店
            AppApplication.ISMALLUNDERSHOP = 1;
            intent.setClass(context, UxiaodianWebViewActivity1.class);
            intent.putExtra("url", Url.getInstance().MALL_UNDERSHOP);
        } else if (MALL_UNDERSHOP2_0.equals(String.valueOf(linked.get("url")))) {//商城小店2.0
            AppApplication.ISMALLUNDERSHOP = 1;
            intent.setClass(context, UxiaodianWebViewActivity1.class);
            intent.putExtra("url", Url.getInstance().MALL_UNDERSHOP2_0);
        } else if (BLOCK.equals(String.valueOf(linked.get("url")))) {
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            if (TextUtils.isEmpty(token)) {
                intent.setClass(context, LoginSelectActivity.class);
            } else {
                intent.setClass(context, AutoWebViewActivity1.class);
                intent.putExtra("url", Url.getInstance().BLOCK);
            }
        } else if (CLASSIFY_YSQG.equals(String.valueOf(linked.get("url")))) {//限时抢购
            intent.setClass(context, LimitedTimeActivity.class);
            intent.putExtra("url", Url.getInstance().GOODS_NEW);
        } else if ("4.0".equals(String.valueOf(linked.get("type"))) || "4".equals(String.valueOf(linked.get("type")))) {
            // Type 4 opens MyShakeCouponActivity with no token check, whereas the fragment
            // resolver requires login and loads Url.VIDEO_COUPON instead.
            intent.setClass(context, MyShakeCouponActivity.class);

        } else if ("3.0".equals(String.valueOf(linked.get("type"))) || "3".equals(String.valueOf(linked.get("type")))) {
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            // With a token, type 3 sets no target, so the final launch fails silently and nothing
            // opens.
            if (TextUtils.isEmpty(token)) {
                intent.setClass(context, LoginSelectActivity.class);
            }

        } else if ("5.0".equals(String.valueOf(linked.get("type"))) || "5".equals(String.valueOf(linked.get("type")))) {//我的订单-红包
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            if (TextUtils.isEmpty(token)) {
                intent.setClass(context, LoginSelectActivity.class);
            } else {
                intent.setClass(context, AutoWebViewActivity1.class);
                intent.putExtra("url", Url.getInstance().ORDER_RED_BAG);
            }
        } else if ("6.0".equals(String.valueOf(linked.get("type"))) || "6".equals(String.valueOf(linked.get("type")))) {
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            if (TextUtils.isEmpty(token)) {
                intent.setClass(context, LoginSelectActivity.class);
            } else {
                intent.setClass(context, AutoWebViewActivity1.class);
                intent.putExtra("url", Url.getInstance().XIYONGKA);
            }
        } else if ("13.0".equals(String.valueOf(linked.get("type"))) || "13".equals(String.valueOf(linked.get("type")))) { //13淘宝授权
            // Type 13 with a token either shows the authorization dialog or fetches a link through
            // gototype_13, then returns so the empty Intent is never launched. Logged out, it
            // targets the login screen like the other rules.
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            if (!TextUtils.isEmpty(token)) {
                // TBAUTH defaults to 1 when nothing is stored, so a user with no other stored
                // value always gets the dialog first.
                int tbAuth = (int) SharedPreferencesUtils.get(context, "TBAUTH", 1);
                if (1 == tbAuth) {
                    // The dialog needs a live BaseActivity; if the Activity is no longer alive,
                    // the branch still returns and the tap does nothing.
                    if (((BaseActivity) context).isAlive())
                        new TaoBaoQuanDaoDialog(context, R.style.dialog, "由于淘宝需要对渠道加强精细化管理，邀请您进行淘宝身份认证操作，届时没有进行身份认证得，将可能无法分享推广淘宝商品功能，请您提前认证。", new TaoBaoQuanDaoDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                // Only the confirm button starts authorization through
                                // BaiChuanUtils with AppApplication.OAUTHURL; the other button
                                // does nothing in this listener.
                                if (confirm) {
                                    //此处去淘宝授权
                                    BaiChuanUtils.getInstance(context).auth(AppApplication.OAUTHURL);
                                }
                            }
                        }).setTitle("淘宝渠道认证").show();
                } else {
                    // Authorization state other than 1: the type-13 link is resolved
                    // asynchronously, and the handler's code 0 decides how it opens.
                    gototype_13(linked);
                }
                return;
            } else {
                intent.setClass(context, LoginSelectActivity.class);
            }
        } else if ("12.0".equals(String.valueOf(linked.get("type"))) || "12".equals(String.valueOf(linked.get("type")))) {
            intent.setClass(context, AutoWebViewActivity1.class);
            String link = String.valueOf(linked.get("url"));
            // 补全缺少协议头的地址
            if (!link.startsWith("http")) {
                link = "http://" + link;
            }
            if (link.endsWith("orderQuery") && !tbAuth()) {
                return;
            }
            intent.putExtra("url", link);
        } else if ("14.0".equals(String.valueOf(linked.get("type"))) || "14".equals(String.valueOf(linked.get("type")))) {
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            if (!TextUtils.isEmpty(token)) {
                String goodsurl = String.valueOf(linked.get("url"));
                ArrayList<HashMap> data = new ArrayList<HashMap>();
                try {
                    // The url holds JSON text. If parsing fails, or the result is not a list, the
                    // catch leaves the empty list, so MyOrderMainActivity still receives a
                    // non-null "obj".
                    data = (ArrayList<HashMap>) JsonUtils.stringToJsonObject(goodsurl);
                } catch (Exception e) {
                }
                intent.setClass(context, MyOrderMainActivity.class);
                intent.putExtra("obj", data);
            } else {
                intent.setClass(context, LoginSelectActivity.class);
            }

        }
        //  type 15商品详情
        else if ("15.0".equals(String.valueOf(linked.get("type"))) || "15".equals(String.valueOf(linked.get("type")))) {
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            if (!TextUtils.isEmpty(token)) {
                // The url holds "kind:id" (see goToShopDetail). The lookup is async and the shared
                // Intent stays empty, so its launch fails silently while the handler opens the
                // detail screen later.
                goToShopDetail(String.valueOf(linked.get("url")));
            } else {
                intent.setClass(context, LoginSelectActivity.class);
            }
        }
        //  type 17小程序
        else if ("17.0".equals(String.valueOf(linked.get("type"))) || "17".equals(String.valueOf(linked.get("type")))) {
            // No token check. Label and url go to WxiaochengxuUrtils.startWx, and the empty
            // Intent's launch afterwards fails silently.
            WxiaochengxuUrtils.startWx(context, String.valueOf(linked.get("label")), String.valueOf(linked.get("url")));
        } else if (FREEUPGRADE.equals(String.valueOf(linked.get("url")))) { //        运营升级免费
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            if (TextUtils.isEmpty(token)) {
                intent.setClass(context, LoginSelectActivity.class);
            } else {
                intent.setClass(context, AutoWebViewActivity1.class);
                intent.putExtra("url", Url.getInstance().FREEUPGRADE);
            }
        } else if (String.valueOf(linked.get("url")) != null && String.valueOf(linked.get("url")).contains("diy?id")) { //       DIY页面 diy
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            if (TextUtils.isEmpty(token)) {
                intent.setClass(context, LoginSelectActivity.class);
            } else {
                intent.setClass(context, AutoWebViewActivity1.class);
                // As in the fragment resolver, the raw link is appended to Url.BASE_HTML_URL.
                intent.putExtra("url", Url.getInstance().BASE_HTML_URL + linked.get("url"));
            }
        } else if (PERSONSPEAK.equals(String.valueOf(linked.get("url")))) {
            intent.setClass(context, AutoWebViewActivity1.class);
            intent.putExtra("url", Url.getInstance().PERSONSPEAK);
        } else if (String.valueOf(linked.get("url")).contains("classList")) {
            String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
            if (TextUtils.isEmpty(token)) {
                // Logged out, login starts directly and the Intent stays empty, as in the
                // CLASSIFY_SD branch.
                startLoginActivity(context);
            } else {
                intent.setClass(context, AutoWebViewActivity1.class);
                intent.putExtra("url", Url.getInstance().BASE_HTML_URL + linked.get("url"));
            }
        } else if ((String.valueOf(linked.get("url")).contains("http") || String.valueOf(linked.get("url")).toLowerCase().contains("http"))
                && !jumpToShopDetail(String.valueOf(linked.get("url")))) {//打开一个新的url页面
            intent.setClass(context, AutoTitleWebViewActivity1.class);
            intent.putExtra("url", String.valueOf(linked.get("url")));
        }
        try {
            // The single launch point: failures here, including an Intent left without a target,
            // are swallowed and the tap ends silently.
            context.startActivity(intent);
        } catch (Exception e) {

        }
    }

    /**
     * Public entry for taps. It drops null descriptors and any tap within 1000 ms of the last
     * accepted tap, then either opens the notice dialog or launches at once.
     */
    public void startActivity(Context context, LinkedTreeMap linked) {
        if (linked == null) {
            return;
        }
        long currentMs = System.currentTimeMillis();
        // Example: a tap accepted at 5000 ms stores 5000; a tap at 5800 gives 800, not above 1000,
        // and is ignored; a tap at 6001 passes and becomes the new reference. The time is stored
        // before routing, so a tap that ends up doing nothing still blocks the following second.
        if (currentMs - mLastClickTime > 1000L) {
            mLastClickTime = currentMs;
            if (linked == null) {
                return;
            }
            if (String.valueOf(linked.get("url")) == null) {
                return;
            }
            if (!TextUtils.isEmpty(String.valueOf(linked.get("url")))) {
                // Logged at info level only for a non-empty url; a missing label prints as "null".
                Log.i("TAG", linked.get("label") + "===" + linked.get("url"));
            }
            // 点击是否弹窗
            if ("1".equals(String.valueOf(linked.get("ispopup"))) || "1.0".equals(String.valueOf(linked.get("ispopup")))) {
                //点击弹窗
                if (((BaseActivity) context).isAlive()) {
                    // Shown only when the BaseActivity is alive; otherwise the tap is used up with
                    // no navigation. The dialog shows the "content" text with the cancel button
                    // hidden and a relabelled positive button.
                    CommomDialog dialog = new CommomDialog(context, R.style.dialog, String.valueOf(linked.get("content")), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            // The confirm flag is ignored: any button press navigates first and
                            // then dismisses the dialog.
                            startActivity_fromDialog(context, linked);
                            dialog.dismiss();
                        }
                    });
                    dialog.isShowCancel(View.GONE);
                    dialog.setPositiveButton("知道了");
                    dialog.show();
                }

            } else {
                //不弹窗
                startActivity_fromDialog(context, linked);
            }
        }
    }

    /**
     * Asks GoodService for the target behind a type-13 link. A reply with code "0" is posted as
     * code 0 with data as "url" and info as "openType", and the handler decides how to open it.
     * Other codes and failures are dropped without feedback.
     */
    private void gototype_13(LinkedTreeMap linked) {
        GoodService.getInstance(context).getTaobaoActivity(String.valueOf(linked.get("url")), new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap hashMap) {
                if ("0".equals(String.valueOf(hashMap.get("code")))) {
                    Message message = new Message();
                    Bundle data = new Bundle();
                    data.putString("url", String.valueOf(hashMap.get("data")));
                    data.putString("openType", String.valueOf(hashMap.get("info")));
                    message.what = 0;
                    message.arg1 = 1;
                    message.setData(data);
                    handler.sendMessage(message);
                }
            }

            @Override
            public void fail(HashMap hashMap) {
            }
        });
    }

    /**
     * Gate for order-query links. It returns true only when a token exists, a mobile number is
     * bound and TBAUTH holds a value other than 1. Each false case has already started login, the
     * binding screen or the authorization dialog, so callers only need to stop.
     */
    private boolean tbAuth() {
        String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
        if (TextUtils.isEmpty(token)) {
            Intent intent = new Intent(context, LoginSelectActivity.class);
            context.startActivity(intent);
            //未登录
            return false;
        }
        String mobile = UserInfoUtils.getInstance(context).getMobile();

        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showCenter(context, "您还未绑定手机号，赶快去设置吧~");
            Intent intent_new = new Intent(context, MyLoginMobileActivity.class);
            intent_new.putExtra("isAllowJump", false);
            intent_new.putExtra("isBind", true);
            context.startActivity(intent_new);
            return false;
        }
        // The default of 1 makes an unset preference count as not yet authorized.
        int tbAuth = (int) SharedPreferencesUtils.get(context, "TBAUTH", 1);
        if (1 == tbAuth) {
            new TaoBaoQuanDaoDialog(context, R.style.dialog, "由于淘宝需要对渠道加强精细化管理，邀请您进行淘宝身份认证操作，届时没有进行身份认证得，将可能无法分享推广淘宝商品功能，请您提前认证。", new TaoBaoQuanDaoDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        //此处去淘宝授权
                        BaiChuanUtils.getInstance(context).auth(AppApplication.OAUTHURL);
                    }

                }
            }).setTitle("淘宝渠道认证").show();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Expects "kind:id". Example: "12:6543" calls getGoodsInfo(12, "6543"). Parts after the second
     * colon are ignored, and a kind other than 11, 12, 21 or 31 does nothing.
     */
    private void goToShopDetail(String url) {
        String url_type = "";
        String url_id = "";
        if (!TextUtils.isEmpty(url) && url.contains(":")) {
            try {
                // For "11:" the split drops the trailing empty string, so urls[1] throws; the
                // catch leaves url_id empty and no lookup starts.
                String[] urls = url.split(":");
                url_type = urls[0];
                url_id = urls[1];
            } catch (Exception ex) {

            }
            if (!TextUtils.isEmpty(url_id) && "11".equals(url_type)) {
                getGoodsInfo(11, url_id);
            } else if (!TextUtils.isEmpty(url_id) && "12".equals(url_type)) {
                getGoodsInfo(12, url_id);
            } else if (!TextUtils.isEmpty(url_id) && "21".equals(url_type)) {
                getGoodsInfo(21, url_id);
            } else if (!TextUtils.isEmpty(url_id) && "31".equals(url_type)) {
                getGoodsInfo(31, url_id);
            }
        }
    }

    /**
     * Recognises product-detail web links and starts the matching lookup, returning true so the
     * caller skips the web view. getQueryParameter throws UnsupportedOperationException on a
     * non-hierarchical URI; that case returns false, as does any link matching no rule.
     */
    private boolean jumpToShopDetail(String data) {

        Log.e("===", "跳转URL=" + data);
        String goodsid = "";
        Uri uri = Uri.parse(data);

        try {
            goodsid = uri.getQueryParameter("id");
        } catch (Exception e) {
            return false;

        }
        // The first two rules need a non-empty id query parameter, one of the two host markers and
        // "detail" in the link; the marker picks kind 11 or 12.
        if (!TextUtils.isEmpty(goodsid) && data.contains("taobao") && data.contains("detail")) {
            getGoodsInfo(11, goodsid);
            return true;
        } else if (!TextUtils.isEmpty(goodsid) && data.contains("tmall") && data.contains("detail")) {
            getGoodsInfo(12, goodsid);
            return true;
        } else if (data.contains("jd") && data.contains("product") && data.indexOf(".html") > data.lastIndexOf("/")) {
            String jd_goods_id = data.substring(data.lastIndexOf("/") + 1, data.indexOf(".html"));
            getGoodsInfo(21, jd_goods_id);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Picks one of three GoodService lookups by kind; kinds 11 and 12 share one. A successful
     * reply is posted with what set to the kind, so the handler opens the matching detail screen
     * using the shared context.
     */
    private void getGoodsInfo(final int type, final String goodsId) {
        if (type == 11 || type == 12) {
            GoodService.getInstance(context).getGoodsInfoFromId(goodsId, new OnLoadListener<HashMap>() {
                @Override
                public void success(HashMap hashMap) {
                    if (handler != null) {
                        Message message = new Message();
                        message.what = type;
                        // obj is the reply's "data" entry and may be null, in which case the
                        // handler returns early and nothing opens.
                        message.obj = hashMap.get("data");
                        handler.sendMessage(message);
                    }
                }

                @Override
                public void fail(HashMap hashMap) {
                    if (handler != null) {
                        Message message = new Message();
                        message.what = -1;
                        handler.sendMessage(message);
                    }
                }
            });

        } else if (type == 21) {
            GoodService.getInstance(context).getmaterial_detail(String.valueOf(type), goodsId, new OnLoadListener<HashMap>() {
                @Override
                public void success(HashMap hashMap) {
                    if (hashMap.get("data") != null) {
                        try {
                            // Kind 21 returns a list and only its first element is used. An empty
                            // list or a non-list value throws, and the catch posts -1, which the
                            // handler ignores.
                            if (!TextUtils.isEmpty(String.valueOf(((HashMap) ((ArrayList) hashMap.get("data")).get(0)).get("origin_id")))) {
                                Message message = new Message();
                                message.what = type;
                                message.obj = ((ArrayList) hashMap.get("data")).get(0);
                                handler.sendMessage(message);
                            }
                        } catch (Exception ex) {
                            Message message = new Message();
                            message.what = -1;
                            handler.sendMessage(message);
                            return;
                        }

                    } else {
                        Message message = new Message();
                        message.what = -1;
                        handler.sendMessage(message);
                        return;
                    }

                }

                @Override
                public void fail(HashMap hashMap) {
                    Message message = new Message();
                    message.what = -1;
                    handler.sendMessage(message);
                }
            });


        } else if (type == 31) {
            GoodService.getInstance(context).getGoods_pdd_DetailFromId(goodsId, new OnLoadListener<HashMap>() {
                @Override
                public void success(HashMap hashMap) {
                    // Kind 31 expects a map under "data"; a null map, or a failed request, posts
                    // nothing.
                    HashMap goods = (HashMap) hashMap.get("data");
                    if (goods != null) {
                        Message message = new Message();
                        message.what = type;
                        message.obj = goods;
                        handler.sendMessage(message);
                    }

                }

                @Override
                public void fail(HashMap hashMap) {
                }
            });
        }
    }

    /**
     * Returns the text after the last '?' in the trimmed, lower-cased URL, or null when there is
     * no '?' or the string is one character long. Example: "/List?A=1?b=2" splits into ["/list",
     * "a=1", "b=2"] and returns "b=2", so earlier segments are lost. A URL ending in "?" also
     * gives null, because split drops the trailing empty part.
     */
    private static String TruncateUrlPage(String strURL) {
        String strAllParam = null;
        strURL = strURL.trim().toLowerCase();
        String[] arrSplit = strURL.split("[?]");
        if (strURL.length() > 1) {
            if (arrSplit.length > 1) {
                for (int i = 1; i < arrSplit.length; i++) {
                    strAllParam = arrSplit[i];
                }
            }
        }
        return strAllParam;
    }

    /**
     * Turns the query into a key-value map, with no URL decoding, so "%20" stays as written.
     * Example: "/list?type=2&title=&x" gives type "2", title "" and x "". "a=b=c" keeps only "b".
     * A repeated key keeps its last value, and no query gives an empty map.
     */
    public static Map<String, String> urlSplit(String strURL) {
        Map<String, String> mapRequest = new HashMap<>();
        String strUrlParam = TruncateUrlPage(strURL);
        if (strUrlParam == null) {
            return mapRequest;
        }
        String[] arrSplit = strUrlParam.split("[&]");
        for (String strSplit : arrSplit) {
            String[] arrSplitEqual = strSplit.split("[=]");
            if (arrSplitEqual.length > 1) {
                mapRequest.put(arrSplitEqual[0], arrSplitEqual[1]);
            } else {
                // Empty pieces from "&&" or a trailing '&' are skipped instead of being stored
                // under an empty key.
                if (!"".equals(arrSplitEqual[0])) {
                    mapRequest.put(arrSplitEqual[0], "");
                }
            }
        }
        return mapRequest;
    }
}
