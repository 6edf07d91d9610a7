/*
 * Drives ActivityManager's link routing in two forms from a MainTabAcitivity host. embed calls
 * getFragmentFromLink with a fresh empty host intent and reads back the fragment and the extras
 * written into that intent. tap calls startActivity and reads the intents recorded as started. The
 * route tables pair each link with the expected fragment, the expected activity, and the Url field
 * that supplies its url extra. login(boolean) stores a login for user 10001 with or without a
 * mobile, and the server-resolved cases poll the main looper until the reply has started
 * something.
 */
package com.by.yuquan.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.by.yuquan.ServerRule;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.dialog.CommomDialog;
import com.by.yuquan.app.base.dialog.TaoBaoQuanDaoDialog;
import com.by.yuquan.app.classify.ClassifyFragment;
import com.by.yuquan.app.home.*;
import com.by.yuquan.app.home.search.*;
import com.by.yuquan.app.home.shakecoupon.MyShakeCouponActivity;
import com.by.yuquan.app.login.*;
import com.by.yuquan.app.material.MaterialFragment1;
import com.by.yuquan.app.myselft.*;
import com.by.yuquan.app.myselft.extract.jifenbao.ExtractCashFragment;
import com.by.yuquan.app.myselft.extract.jifenbao.MyIntegralActivity;
import com.by.yuquan.app.myselft.extract.jifenbao.tixian.ExtractCash_tx_Activity;
import com.by.yuquan.app.myselft.extract.jifenbao.tixian.ExtractCash_tx_Fragment;
import com.by.yuquan.app.myselft.fans.FansListFragment;
import com.by.yuquan.app.myselft.fans.MyFansListActivity;
import com.by.yuquan.app.myselft.invitation.InvitationActivity;
import com.by.yuquan.app.myselft.invitation.InvitationFragment;
import com.by.yuquan.app.myselft.mycollection.*;
import com.by.yuquan.app.myselft.mymessage.MyMsgActivity;
import com.by.yuquan.app.myselft.mymessage.MyMsgFragment;
import com.by.yuquan.app.myselft.myorder.*;
import com.by.yuquan.app.myselft.setting.SettingMainActivity;
import com.by.yuquan.app.myselft.signin.SigninActivity;
import com.by.yuquan.app.myselft.signin.SigninFragment;
import com.by.yuquan.app.shopinfo.*;
import com.by.yuquan.app.superSearch.SuperSearchFragment;
import com.by.yuquan.app.webview.*;
import com.by.yuquan.app.webview.google.AutoTitleWeb_googel_ViewActiuvity;
import com.by.yuquan.base.HttpUitl;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;
import com.google.gson.JsonObject;
import com.google.gson.internal.LinkedTreeMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The launcher's tabs, and every link group on both paths: embedded (getFragmentFromLink, extras in the host's
 * intent) and tapped in the launcher (startActivity, extras in the started intent), logged out and logged in; then
 * the taps that go further: the popup link, the Taobao authorisation, the links the server resolves (type 13 Taobao
 * activities, type 15 and http goods links) and the WeChat mini program.
 */
@RunWith(RobolectricTestRunner.class)
public class RouterTest extends StandInTest {
    /**
     * The ActivityManager singleton under test; every embed and tap goes through it.
     */
    private ActivityManager router;
    private MainTabAcitivity host;
    /**
     * The intent read by the most recent startedIntent call, or null when nothing was started;
     * tests read started extras from it after a tap.
     */
    private Intent last;

    // link, fragment embedded, activity tapped, url extra (a Url field, or "+" for the H5 root plus the link)
    private static final Object[][] LOGIN_ROUTES = {
            {"/collect", MyCollectionMainFragment.class, MyCollectionMainActivity.class, null},
            {"/footprint", MyFootprintFragment.class, null, null},
            {"/team", FansListFragment.class, MyFansListActivity.class, null},
            {"/notice", MyMsgFragment.class, MyMsgActivity.class, null},
            {"/order", MyOrderMainFragment.class, MyOrderMainActivity.class, null},
            {"/signIn", SigninFragment.class, SigninActivity.class, null},
            {"/linkman", CustomerServiceFragment.class, CustomerServiceActivity.class, null},
            {"/contacts", CustomerServiceFragment.class, CustomerServiceActivity.class, null},
            {"/orderQuery", FindOrderFragment.class, FindOrderActivity.class, null},
            {"/info", null, SettingMainActivity.class, null},
            {"/invite", InvitationFragment.class, InvitationActivity.class, null},
            {"/jifenbao", ExtractCashFragment.class, MyIntegralActivity.class, null},
            {"/withdraw", ExtractCash_tx_Fragment.class, ExtractCash_tx_Activity.class, null},
            {"/ticketexist", AutoTitleWebViewFragment1.class, AutoWebViewActivity1.class, "TICKETEXIST"},
            {"/partnership", ShenQDaiLiFragment.class, ShenQDaiLiActivity.class, "PARTNERSHIP"},
            {"/newactivities", LaxinFragment_zhisheng.class, LaxinActivity_zhisheng.class, "NEWACTIVITIES"},
            {"/newFree", LaxinFragment_zhisheng.class, LaxinActivity_zhisheng.class, "NEWFREE"},
            {"#3", null, null, null},
    };

    // web pages after login (AutoWebViewFragment1 | AutoWebViewActivity1): link, url extra
    private static final String[] LOGIN_PAGES = {
            "/helpCenter", "HELPCENTER", "/weighting", "WEIGHTING", "/upgradeAgency", "UPGRADEAGENCY",
            "/mall/address", "MALL_ADDRESS", "/beginnerGuider", "BEGINNERGUIDER", "/pullNew", "PULLNEW",
            "/upgradeOperator", "UPGRADEOPERATOR", "/dayingList", "CLASSIFY_SD", "/clockIn", "CLOCKIN_URL",
            "/BusinessPages", "BUSINESSPAGES", "/videoHome", "VIDEOHOME", "/videoList", "VIDEOLIST",
            "/single", "SINGLE", "/rightsConter", "RIGHTSCONTER", "/freeUpgrade", "FREEUPGRADE", "/block", "BLOCK",
            "#5", "ORDER_RED_BAG", "#6", "XIYONGKA", "/mall/myPoints", "+", "/diy?id=8", "+", "/classList?cid=3", "+"
    };

    // links that need no login: link, fragment, activity, url extra
    private static final Object[][] OPEN_ROUTES = {
            {"/aboutUs", AboutFragment.class, AboutActivity.class, null},
            {"/personSpeak", AutoWebViewFragment1.class, AutoWebViewActivity1.class, "PERSONSPEAK"},
            {"/help?id=2", AutoWebViewFragment1.class, AutoWebViewActivity1.class, "+"},
            {"/mall/home", UshangchengWebViewFragment.class, UshangchengWebViewActivity.class, "MALL_HOME"},
            {"/mall/underShop", UxiaodianWebViewFragment1.class, UxiaodianWebViewActivity1.class, "MALL_UNDERSHOP"},
            {"/mall/underShop2_0", UxiaodianWebViewFragment1.class, UxiaodianWebViewActivity1.class, "MALL_UNDERSHOP2_0"},
            {"/fastrob", LimitedTimeFragment.class, LimitedTimeActivity.class, "GOODS_NEW"},
            {"/select", GoodGoodsFragment.class, GoodGoodsActivity.class, null},
            {"/nowhere", null, null, null},
    };

    /**
     * Builds the launcher host, makes MainTabAcitivity the top running task, and drains what
     * start-up already started, so that later checks see only what the test itself starts.
     */
    @Before
    public void setUp() throws Exception {
        router = ActivityManager.getInstance();
        host = Robolectric.buildActivity(MainTabAcitivity.class).setup().get();
        top(MainTabAcitivity.class);
        started();
    }

    @Test
    public void launcherShowsTheTabPagesTheRouterGives() throws Exception {
        LinearLayout tabs = host.findViewById(R.id.main_tabs);
        Class<?>[] pages = {HomeFrament.class, ClassifyFragment.class, SuperSearchFragment.class, MaterialFragment1.class, MyselftFragment.class};
        String[] labels = {"首页", "分类", "超级", "发现", "我的"};
        // Walks the tabs from last to first. After each click, the only visible fragment in
        // main_container must be that tab's page, and the clicked label must use colorPrimary.
        for (int i = pages.length - 1; i >= 0; i--) {
            TextView label = (TextView) tabs.getChildAt(i);
            assertEquals(labels[i], label.getText().toString());
            click(label);
            List<Class<?>> shown = new ArrayList<>();
            for (Fragment f : host.getSupportFragmentManager().getFragments()) {
                if (f.getId() == R.id.main_container && !f.isHidden()) {
                    shown.add(f.getClass());
                }
            }
            assertEquals(Collections.singletonList(pages[i]), shown);
            assertEquals(host.getResources().getColor(R.color.colorPrimary), label.getCurrentTextColor());
            // (i + 1) % 5 picks the next tab and wraps around, so after tab 4 is clicked it checks
            // that tab 0 has lost the primary colour.
            assertTrue(host.getResources().getColor(R.color.colorPrimary) != ((TextView) tabs.getChildAt((i + 1) % 5)).getCurrentTextColor());
        }
        // the tab links have no tap form
        assertNull(tap(link("/home")));
        assertNull(tap(link("/my")));
    }

    @Test
    public void loggedOutLoginRoutesOpenTheLoginScreen() throws Exception {
        for (Object[] r : loginRoutes()) {
            String link = (String) r[0];
            BaseFragment f = embed(link(link));
            // Logged out, /collect is the one login route whose embed returns a fragment, the
            // login-choice fragment, and it starts nothing.
            if ("/collect".equals(link)) {
                assertEquals(MyLoginSelectFragment.class, f.getClass());
                assertTrue(started().isEmpty());
            } else {
                assertNull(link, f);
                // Every other login route embeds nothing; /info starts nothing at all, and the
                // rest start the login screen instead.
                assertEquals(link, "/info".equals(link) ? null : LoginSelectActivity.class, startedClass());
            }
            // Tapped, every route opens the login screen except /footprint, which has no activity
            // in LOGIN_ROUTES and so starts nothing.
            assertEquals(link, "/footprint".equals(link) ? null : LoginSelectActivity.class, cls(tap(link(link))));
        }
        // the login screen is not stacked on itself
        top(LoginSelectActivity.class);
        // With the login screen already on top, embedding a login route returns null and starts
        // nothing.
        assertNull(embed(link("/order")));
        assertTrue(started().isEmpty());
    }

    @Test
    public void loggedInRoutesOpenTheirScreensWithTheirExtras() throws Exception {
        // Logged in with a bound mobile, because without one /jifenbao and /withdraw stop at the
        // binding screen, as mobileBindingGate shows.
        login(true);
        for (Object[] r : loginRoutes()) {
            check(r);
        }
    }

    @Test
    public void openRoutesNeedNoLogin() throws Exception {
        for (Object[] r : OPEN_ROUTES) {
            check(r);
        }
        // After every open route has been embedded and tapped, both mall flags on AppApplication
        // are expected at 1.
        assertEquals(1, AppApplication.ISMALLSHOP);
        assertEquals(1, AppApplication.ISMALLUNDERSHOP);
        // The link's label becomes the name extra of the selection screen; with no label, the
        // extra is the four-letter string "null", not a null.
        Intent select = tap(link("url", "/select", "label", "今日精选"));
        assertEquals("今日精选", select.getStringExtra("name"));
        assertEquals("null", tap(link("/select")).getStringExtra("name"));
        // type 4: the shake-coupon screen when tapped; embedded, the coupon web page after login
        assertEquals(MyShakeCouponActivity.class, cls(tap(link("#4"))));
        assertNull(embed(link("#4")));
        login(true);
        // Logged in, the embedded form returns the coupon web page and puts Url.VIDEO_COUPON in
        // the host's url extra.
        assertEquals(DouquanWebViewFragment.class, embed(link("#4")).getClass());
        assertEquals(Url.getInstance().VIDEO_COUPON, host.getIntent().getStringExtra("url"));
    }

    @Test
    public void categoryAndListLinks() throws Exception {
        // For /classify, the number after "_" in type picks the screen and becomes the int type
        // extra on tap, while key keeps the whole value and title becomes name: cat_2 gives type
        // 2, and tm_9 gives the Tmall search with type 9. Embedded, cat_2 leaves type unset.
        route("/classify?title=女装&type=cat_2", HomeTabLayoutSearchFragment.class, new Object[]{"key", "cat_2", "name", "女装", "type", null},
                HomeSearchActivity.class, "type", 2, "key", "cat_2", "name", "女装");
        route("/classify?title=天猫&type=tm_9", HomeTianmaoSearchFragment.class, new Object[]{"type", 9, "key", "tm_9", "name", "天猫"},
                HomeTianmaoSearchActivity.class, "type", 9, "key", "tm_9", "name", "天猫");
        // The v_10 case carries Url.VODELBUGURL as its url in both forms.
        String video = Url.getInstance().VODELBUGURL;
        route("/classify?title=视频&type=v_10", AutoWebViewFragment1.class, new Object[]{"url", video}, AutoWebViewActivity1.class, "url", video);
        // no "_<n>" in the type: the plain search with type -1
        route("/classify?type=shoes", HomeSearchFragment.class, new Object[]{"type", -1, "key", "shoes", "name", null},
                HomeSearchActivity.class, "type", -1, "key", "shoes", "name", null);
        // /otherclassify has no embedded form; tapped, it opens the tab search with type 21 mapped
        // to 2 and type 31 mapped to 3.
        route("/otherclassify?title=京东&type=21", null, new Object[0], HomeTabLayoutSearchActivity.class, "type", 2, "name", "京东");
        route("/otherclassify?title=拼多多&type=31", null, new Object[0], HomeTabLayoutSearchActivity.class, "type", 3, "name", "拼多多");
        // The title Bags arrives lowercased as name bags, CenterTitle is true, and type and cid
        // become ints, in both forms.
        Object[] list = {"type", 1, "name", "bags", "CenterTitle", true, "cid", 7};
        route("/list?type=1&title=Bags&cid=7", HomeSearchFragment.class, list, HomeSearchActivity.class, list);
        // without type and cid the list opens with neither
        Object[] bare = {"type", null, "name", "bags", "cid", null};
        // Here name is still the lowercased title, and CenterTitle isn't checked.
        route("/list?title=Bags", HomeSearchFragment.class, bare, HomeSearchActivity.class, bare);
    }

    @Test
    public void mobileBindingGate() throws Exception {
        // Logged in with an empty mobile.
        login(false);
        // The two forms differ for these links: embedding shows the binding toast, returns no
        // fragment and starts the binding screen itself, while tapping opens the binding screen
        // with no toast.
        for (String link : new String[]{"/jifenbao", "/withdraw"}) {
            ShadowToast.reset();
            assertNull(embed(link(link)));
            assertEquals("您还未绑定手机号，设置后才可以完成操作，赶快去设置吧~", ShadowToast.getTextOfLatestToast());
            assertBindScreen(startedClass());
            ShadowToast.reset();
            assertBindScreen(cls(tap(link(link))));
            assertNull(ShadowToast.getTextOfLatestToast());
        }
        // /invite still embeds its page without a mobile; only the tap is gated, and the tap shows
        // a shorter toast.
        assertEquals(InvitationFragment.class, embed(link("/invite")).getClass());
        assertBindScreen(cls(tap(link("/invite"))));
        assertEquals("您还未绑定手机号，赶快去设置吧~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void externalPagesAndOrderMenu() throws Exception {
        // type 12: "http://" is added, no login needed; embedded immersive
        assertEquals(AutoWebViewFragment1.class, embed(link("#12", "m.example.com/page")).getClass());
        // Tapped, an https link keeps its own scheme, as the next two lines check.
        assertExtras(host.getIntent(), "url", "http://m.example.com/page", "immersive", true);
        assertEquals(AutoWebViewActivity1.class, cls(tap(link("#12", "https://m.example.com/page"))));
        assertEquals("https://m.example.com/page", last.getStringExtra("url"));
        // any other http link: tapped without login, embedded after login
        String page = "https://m.example.com/act?id=5";
        // Tapping any other http link opens the titled web screen with the link as its url extra,
        // even when logged out.
        assertEquals(AutoTitleWebViewActivity1.class, cls(tap(link(page))));
        assertEquals(page, last.getStringExtra("url"));
        // Embedding the same link while logged out returns nothing and starts the login screen
        // instead.
        assertNull(embed(link(page)));
        assertEquals(LoginSelectActivity.class, startedClass());
        // type 14: the order menu with the list in the link
        assertEquals(LoginSelectActivity.class, cls(tap(link("#14", "[]"))));
        login(true);
        assertEquals(AutoTitleWebViewFragment1.class, embed(link(page)).getClass());
        assertEquals(page, host.getIntent().getStringExtra("url"));
        // The JSON list in the url arrives in the obj extra as a serializable list of maps.
        assertEquals(MyOrderMainActivity.class, cls(tap(link("#14", "[{\"title\":\"淘宝订单\",\"url\":\"/order?type=1\"}]"))));
        ArrayList<?> menu = (ArrayList<?>) last.getSerializableExtra("obj");
        assertEquals("淘宝订单", ((HashMap<?, ?>) menu.get(0)).get("title"));
        // Unparseable text still starts an intent, and its obj extra is an empty list.
        tap(link("#14", "not json"));
        assertTrue(((ArrayList<?>) last.getSerializableExtra("obj")).isEmpty());
    }

    @Test
    public void popupLinkShowsItsNoticeThenOpensTheScreen() throws Exception {
        // A popup link shows its content in a CommomDialog with one submit button and starts
        // nothing until that button is pressed.
        tap(link("url", "/aboutUs", "ispopup", "1.0", "content", "本活动每周一开放"));
        CommomDialog dialog = (CommomDialog) ShadowDialog.getLatestDialog();
        assertEquals("本活动每周一开放", text(dialog, R.id.dialog_content));
        assertEquals("知道了", text(dialog, R.id.dialog_submit));
        assertEquals(View.GONE, dialog.findViewById(R.id.dialog_cancel).getVisibility());
        assertNull(last);
        // a second tap within a second is dropped
        router.startActivity(host, link("/aboutUs"));
        assertTrue(started().isEmpty());

        // Pressing submit dismisses the dialog and only then starts the link's screen; the dropped
        // second tap left nothing behind.
        dialog.findViewById(R.id.dialog_submit).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(AboutActivity.class, startedClass());
    }

    @Test
    public void taobaoAuthorisationComesFirst() throws Exception {
        // Both a type 13 Taobao activity and a type 12 page with the /orderQuery path need a
        // login.
        String activity = "https://s.click.taobao.com/act/double11";
        assertEquals(LoginSelectActivity.class, cls(tap(link("#13", activity))));
        assertEquals(LoginSelectActivity.class, cls(tap(link("#12", "m.example.com/orderQuery"))));
        login(false);
        // Logged in without a mobile, the page stops at the binding screen.
        assertBindScreen(cls(tap(link("#12", "m.example.com/orderQuery"))));
        assertEquals("您还未绑定手机号，赶快去设置吧~", ShadowToast.getTextOfLatestToast());
        login(true);
        ((AppApplication) app).onCreate();
        // The authorisation page is the server's H5 root followed by /taobaoAuth.
        String authPage = rule.server.baseUrl() + "/dist/#/taobaoAuth";
        for (LinkedTreeMap<String, Object> link : Arrays.asList(link("#13", activity), link("#12", "m.example.com/orderQuery"))) {
            // With authorisation still pending, each link starts nothing at once and shows the
            // authorisation dialog, whose submit button opens the web screen on that page.
            assertNull(tap(link));
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog instanceof TaoBaoQuanDaoDialog);
            assertEquals("淘宝渠道认证", text(dialog, R.id.dialog_title));
            dialog.findViewById(R.id.dialog_submit).performClick();
            assertEquals(AutoWebViewActivity1.class, startedClass());
            assertEquals(authPage, last.getStringExtra("url"));
        }
        // Building the started web screen from that intent loads the authorisation page into its
        // WebView.
        AutoWebViewActivity1 page = Robolectric.buildActivity(AutoWebViewActivity1.class, last).setup().get();
        assertEquals(authPage, shadowOf((android.webkit.WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        SharedPreferencesUtils.put(app, "TBAUTH", 0);
        assertEquals(AutoWebViewActivity1.class, cls(tap(link("#12", "m.example.com/orderQuery"))));
        assertEquals("http://m.example.com/orderQuery", last.getStringExtra("url"));
    }

    @Test
    public void taobaoActivityLinksAreResolvedByTheServer() throws Exception {
        login(true);
        SharedPreferencesUtils.put(app, "TBAUTH", 0);
        // awaitTap checks that the tap itself starts nothing, then waits for the server's reply to
        // start something.
        Intent open = awaitTap(link("#13", "https://s.click.taobao.com/act/double11"));
        // The server turns the Taobao activity into a click URL carrying user 10001 as
        // relation_id, opened with ACTION_VIEW.
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://s.click.taobao.com/t?e=double11&relation_id=10001", open.getDataString());

        Intent page = awaitTap(link("#13", "https://cps.kaola.com/act/haitao"));
        // A Kaola activity opens in-app while no Kaola package is installed; once com.kaola is
        // installed, the same link is handed out by its data URL instead.
        assertEquals(AutoTitleWeb_googel_ViewActiuvity.class, cls(page));
        assertEquals("https://cps.kaola.com/cps/haitao?relation_id=10001", page.getStringExtra("url"));
        PackageInfo kaola = new PackageInfo();
        kaola.packageName = "com.kaola";
        shadowOf(app.getPackageManager()).installPackage(kaola);
        assertEquals("https://cps.kaola.com/cps/haitao?relation_id=10001", awaitTap(link("#13", "https://cps.kaola.com/act/haitao")).getDataString());
        // an activity the server does not know opens nothing
        assertNull(tap(link("#13", "https://s.click.taobao.com/act/none")));
        // Waits half a second and then drains the looper once, so that a late reply would already
        // have run before the check that nothing started.
        Thread.sleep(500);
        ServerRule.await(() -> true);
        assertTrue(started().isEmpty());
    }

    @Test
    public void goodsLinksOpenTheDetailOfTheirPlatform() throws Exception {
        assertEquals(LoginSelectActivity.class, cls(tap(link("#15", "11:1001"))));
        login(true);
        // Each row holds the link, the detail screen it must open, and the good id the server
        // returns. Type 15 links are platform:id, where 11 and 12 open the Taobao detail, 21 opens
        // JD and 31 opens Pinduoduo. Both 12:600002 and the Tmall URL come back as 1002, so the id
        // is the server's, not the link's.
        Object[][] goods = {{"11:1001", ShopTaobaoInfoactivity.class, "1001"}, {"12:600002", ShopTaobaoInfoactivity.class, "1002"},
                {"21:2001", ShopJingDongInfoactivity.class, "2001"}, {"31:3001", ShopPddInfoactivity.class, "3001"},
                {"https://detail.tmall.com/item.htm?id=600002", ShopTaobaoInfoactivity.class, "1002"},
                {"https://item.m.jd.com/product/700001.html", ShopJingDongInfoactivity.class, "2001"}};
        for (Object[] g : goods) {
            String url = (String) g[0];
            // Links starting with http are passed as url links, and the rest as type 15 links.
            Intent detail = awaitTap(url.startsWith("http") ? link(url) : link("#15", url));
            assertEquals(url, g[1], cls(detail));
            assertEquals(url, g[2], ((HashMap<?, ?>) detail.getSerializableExtra("good")).get("id"));
        }
        // a JD link with no ".html" after its last "/" is opened as a page
        String jdPage = "https://item.m.jd.com/product/700001";
        assertEquals(AutoTitleWebViewActivity1.class, cls(tap(link(jdPage))));
        assertEquals(jdPage, last.getStringExtra("url"));
        // A missing id, the unknown platform 41 and a missing platform each start nothing at once.
        for (String bad : new String[]{"11:", "41:1001", "1001"}) {
            assertNull(tap(link("#15", bad)));
        }
    }

    @Test
    public void miniProgramLinkGoesToWeChat() throws Exception {
        // Under Robolectric no WeChat is installed, so a type 17 link starts nothing and shows the
        // not-installed toast.
        assertNull(tap(link("label", "gh_3a5f0c", "type", "17", "url", "pages/goods/index")));
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
    }

    // ---- helpers

    private static List<Object[]> loginRoutes() {
        // Copies the fixed table and appends each LOGIN_PAGES pair as a web-page route; for
        // example, "/helpCenter", "HELPCENTER" becomes {"/helpCenter", AutoWebViewFragment1,
        // AutoWebViewActivity1, "HELPCENTER"}.
        List<Object[]> routes = new ArrayList<>(Arrays.asList(LOGIN_ROUTES));
        for (int i = 0; i < LOGIN_PAGES.length; i += 2) {
            routes.add(new Object[]{LOGIN_PAGES[i], AutoWebViewFragment1.class, AutoWebViewActivity1.class, LOGIN_PAGES[i + 1]});
        }
        return routes;
    }

    private void check(Object[] r) throws Exception {
        LinkedTreeMap<String, Object> link = link((String) r[0]);
        // The expected url is none when r[3] is null. For "+" it is the H5 root plus the link
        // itself, such as BASE_HTML_URL + "/diy?id=8". Otherwise it is the public Url field of
        // that name, read by reflection.
        String url = r[3] == null ? null : "+".equals(r[3]) ? Url.getInstance().BASE_HTML_URL + r[0] : (String) Url.class.getField((String) r[3]).get(Url.getInstance());
        BaseFragment f = embed(link);
        // Embedding must return the table's fragment, or null, and start nothing; the url extra is
        // checked in the host intent only when a fragment came back.
        assertEquals((String) r[0], r[1], f == null ? null : f.getClass());
        assertTrue((String) r[0], started().isEmpty());
        if (f != null && url != null) {
            assertEquals(url, host.getIntent().getStringExtra("url"));
        }
        // Tapping must start the table's activity, and that intent's url extra is checked only
        // when an activity is expected.
        assertEquals((String) r[0], r[2], cls(tap(link)));
        if (r[2] != null && url != null) {
            assertEquals(url, last.getStringExtra("url"));
        }
    }

    /** embeds the link (the fragment, and the extras it puts in the host's intent) and taps it (the screen and its extras) */
    private void route(String link, Class<?> fragment, Object[] embedded, Class<?> activity, Object... tapped) throws Exception {
        // Embedded extras are read from the host intent that embed has just replaced with an empty
        // one, so a key expected as null must be absent.
        BaseFragment f = embed(link(link));
        assertEquals(link, fragment, f == null ? null : f.getClass());
        assertExtras(host.getIntent(), embedded);
        assertEquals(link, activity, cls(tap(link(link))));
        assertExtras(last, tapped);
    }

    private void assertBindScreen(Class<?> started) {
        // The binding screen must be MyLoginMobileActivity with isAllowJump false and isBind true;
        // the opposite defaults make a missing extra fail.
        assertEquals(MyLoginMobileActivity.class, started);
        assertFalse(last.getBooleanExtra("isAllowJump", true));
        assertTrue(last.getBooleanExtra("isBind", false));
    }

    private static void assertExtras(Intent intent, Object... kv) {
        // kv alternates keys and expected values; a null expected value also passes when the key
        // is missing or the intent has no extras.
        for (int i = 0; i < kv.length; i += 2) {
            Object value = intent.getExtras() == null ? null : intent.getExtras().get((String) kv[i]);
            assertEquals((String) kv[i], kv[i + 1], value);
        }
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** "#n" is a type link (numbers come from Gson as doubles), anything else a url */
    private static LinkedTreeMap<String, Object> link(String... kv) {
        // A single argument becomes a bare url, or a type with an empty url when it starts with
        // "#"; two arguments starting with "#" become type and url, as link("#14", "[]") gives
        // {type=14.0, url=[]}. Anything else is already key/value pairs.
        if (kv.length == 1) {
            kv = kv[0].startsWith("#") ? new String[]{"type", kv[0].substring(1), "url", ""} : new String[]{"url", kv[0]};
        } else if (kv[0].startsWith("#")) {
            kv = new String[]{"type", kv[0].substring(1), "url", kv[1]};
        }
        LinkedTreeMap<String, Object> link = new LinkedTreeMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            // Only the type value is converted, by Double.valueOf, so "13" becomes 13.0; a
            // non-numeric type throws NumberFormatException.
            link.put(kv[i], "type".equals(kv[i]) ? (Object) Double.valueOf(kv[i + 1]) : kv[i + 1]);
        }
        return link;
    }

    private BaseFragment embed(LinkedTreeMap<String, Object> link) {
        // A fresh empty intent for each call keeps one link's extras out of the next check.
        host.setIntent(new Intent());
        return router.getFragmentFromLink(host, link);
    }

    /** taps the link in the launcher (past the one-second guard) and returns what it started at once, or null */
    private Intent tap(LinkedTreeMap<String, Object> link) throws Exception {
        // Resets the tap guards first; without this, a second tap within a second would be
        // dropped, as the popup test shows.
        ServerRule.freshTap();
        ShadowToast.reset();
        router.startActivity(host, link);
        return startedIntent();
    }

    /** taps and waits for the server's answer to open something */
    private Intent awaitTap(LinkedTreeMap<String, Object> link) throws Exception {
        assertNull(tap(link));
        // Polls through ServerRule.await for up to ten seconds. Each poll drains the started list,
        // so the intent survives only in last, which is returned.
        ServerRule.await(() -> startedIntent() != null);
        return last;
    }

    private Intent startedIntent() {
        List<Intent> started = started();
        // More than one start from a tap fails the test and lists them all.
        assertTrue(started.toString(), started.size() <= 1);
        last = started.isEmpty() ? null : started.get(0);
        return last;
    }

    private Class<?> startedClass() throws Exception {
        return cls(startedIntent());
    }

    private static Class<?> cls(Intent intent) throws Exception {
        // Null for no intent and for an intent without a component, such as an ACTION_VIEW for
        // another app.
        return intent == null || intent.getComponent() == null ? null : Class.forName(intent.getComponent().getClassName());
    }

    /** what was started since the last call; an intent with neither target nor action (which starts nothing) is left out */
    private List<Intent> started() {
        List<Intent> list = new ArrayList<>();
        for (Intent i; (i = nextStarted()) != null; ) {
            if (i.getComponent() != null || i.getAction() != null) {
                list.add(i);
            }
        }
        return list;
    }

    private void top(Class<?> activity) {
        android.app.ActivityManager.RunningTaskInfo task = new android.app.ActivityManager.RunningTaskInfo();
        // Makes the given class the top activity of the only running task; the logged-out routes
        // test uses this to put the login screen on top.
        task.topActivity = new ComponentName(app, activity);
        shadowOf((android.app.ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
    }

    /** logged in as user 10001, as the app stores a login; without a mobile when it has none bound */
    private void login(boolean withMobile) {
        // A deep copy, so that blanking the mobile changes only this copy.
        JsonObject user = rule.server.userById("10001").deepCopy();
        if (!withMobile) {
            user.addProperty("mobile", "");
        }
        // The token comes from the server for this user and goes into HttpUitl.TOKEN and into the
        // same preference keys that LoggedInTest.login writes.
        HttpUitl.TOKEN = rule.server.login(user);
        SharedPreferencesUtils.put(app, "TOKEN", HttpUitl.TOKEN);
        SharedPreferencesUtils.put(app, "USERID", "10001");
        // With withMobile false, MOBILE is stored as an empty string, which mobileBindingGate
        // relies on.
        SharedPreferencesUtils.put(app, "MOBILE", user.get("mobile").getAsString());
        SharedPreferencesUtils.put(app, "USERINFO", user.toString());
    }
}
