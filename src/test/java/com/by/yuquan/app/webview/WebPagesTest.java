/*
 * Robolectric tests for AutoTitleWeb_googel_ViewActiuvity, the web page screen, and for the debug
 * URL opener. The tests call the WebChromeClient and WebViewClient callbacks directly on the
 * shadow WebView, because no real page runs under Robolectric. They check title pick-up, back and
 * close handling, the routing of goods detail links through a lookup on the test server, and the
 * load-failure view with its reload button. allowClick has to run before each tap, because the app
 * drops taps that come too close together.
 */
package com.by.yuquan.app.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import com.by.yuquan.ServerRule;
import com.by.yuquan.app.R;
import com.by.yuquan.app.shopinfo.ShopJingDongInfoactivity;
import com.by.yuquan.app.shopinfo.ShopTaobaoInfoactivity;
import com.by.yuquan.app.webview.google.AutoTitleWeb_googel_ViewActiuvity;
import com.by.yuquan.app.webview.google.TestWebViewActiuvity;
import com.by.yuquan.app.webview.google.TestWebViewActiuvity1;
import com.by.yuquan.base.ClickUtils;
import com.google.gson.JsonElement;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * Passes the URL as the "url" extra; setup takes the activity through create, start and
     * resume.
     */
    private AutoTitleWeb_googel_ViewActiuvity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AutoTitleWeb_googel_ViewActiuvity.class).putExtra("url", url);
        return Robolectric.buildActivity(AutoTitleWeb_googel_ViewActiuvity.class, intent).setup().get();
    }

    @Test
    public void opensUrlTakesPageTitleGoesBackThroughHistoryAndCloses() {
        String url = rule.server.baseUrl() + "/activity/index.html";
        AutoTitleWeb_googel_ViewActiuvity page = open(url);
        ShadowWebView web = shadowOf(page.webView);
        assertEquals(url, web.getLastLoadedUrl());
        // The page must have registered the "_dsbridge" JavaScript interface by the time setup
        // returns.
        assertNotNull(web.getJavascriptInterface("_dsbridge"));

        // The title callback is fired by hand, and the title bar must copy the page title.
        web.getWebChromeClient().onReceivedTitle(page.webView, "年货节");
        assertEquals("年货节", ((TextView) page.findViewById(R.id.titleBar_title)).getText().toString());

        // While the WebView reports history, the back button goes back in history and does not
        // finish the screen.
        web.setCanGoBack(true);
        allowClick();
        page.findViewById(R.id.titleBar_back).performClick();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(page.isFinishing());

        // back in full-screen video only leaves full screen, with history and without
        boolean[] hidden = {false};
        web.getWebChromeClient().onShowCustomView(new View(page), () -> hidden[0] = true);
        pressBack(page);
        assertTrue(hidden[0]);
        // The goBack count stays at 1: while a video is full screen, back only leaves full screen
        // and does not go back in history.
        assertEquals(1, web.getGoBackInvocations());
        web.setCanGoBack(false);
        // The same holds with no history, where back would otherwise close the screen.
        web.getWebChromeClient().onShowCustomView(new View(page), () -> hidden[0] = true);
        pressBack(page);
        assertFalse(page.isFinishing());

        // The close button finishes the screen whatever the history.
        page.findViewById(R.id.titleBar_close).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void routesEachLinkKind() throws Exception {
        AutoTitleWeb_googel_ViewActiuvity page = open(rule.server.baseUrl() + "/activity/index.html");
        WebViewClient client = shadowOf(page.webView).getWebViewClient();

        // The detail link is consumed (true), and a loading dialog stays up while the server looks
        // up the item. In the test data, item 600002 resolves to goods id 1002, which is passed to
        // the Taobao detail screen.
        assertTrue(client.shouldOverrideUrlLoading(page.webView, "https://detail.tmall.com/item.htm?id=600002"));
        assertTrue(page.gotogoodsLoading.isShowing());
        // The lookup finishes off the main thread, so the started intent is polled for.
        Intent detail = awaitStarted(page);
        assertEquals(ShopTaobaoInfoactivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1002", ((HashMap) detail.getSerializableExtra("good")).get("id"));
        assertFalse(page.gotogoodsLoading.isShowing());

        // A JD product link goes to the JD detail screen; here 700001 resolves to goods 2001.
        assertTrue(client.shouldOverrideUrlLoading(page.webView, "https://item.m.jd.com/product/700001.html"));
        detail = awaitStarted(page);
        assertEquals(ShopJingDongInfoactivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2001", ((HashMap) detail.getSerializableExtra("good")).get("id"));

        // A plain https page is left for the WebView to load (false). The weixin: scheme is
        // consumed (true) but starts no activity, as the null check below shows.
        assertFalse(client.shouldOverrideUrlLoading(page.webView, "https://m.example.com/news/1.html"));
        assertTrue(client.shouldOverrideUrlLoading(page.webView, "weixin://dl/business/?t=abc"));
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void failedLookupReloadsThePageItself() throws Exception {
        AutoTitleWeb_googel_ViewActiuvity page = open(rule.server.baseUrl() + "/activity/index.html");
        ShadowWebView web = shadowOf(page.webView);

        // This item id is unknown to the server. The link is still consumed, and the page then
        // loads the URL itself and shows a "not found" toast.
        String unknown = "https://item.taobao.com/detail.htm?id=123456";
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(page.webView, unknown));
        ServerRule.await(() -> unknown.equals(web.getLastLoadedUrl()));
        assertFalse(page.gotogoodsLoading.isShowing());
        assertEquals("未找到该商品", ShadowToast.getTextOfLatestToast());
        // after the failed lookup a detail link is only loaded as a page
        assertFalse(web.getWebViewClient().shouldOverrideUrlLoading(page.webView, "https://detail.tmall.com/item.htm?id=600002"));
        assertFalse(page.gotogoodsLoading.isShowing());

        // a JD goods without its platform id counts as not found
        for (JsonElement g : rule.server.data.getAsJsonArray("goods")) {
            if ("2001".equals(g.getAsJsonObject().get("id").getAsString())) {
                g.getAsJsonObject().addProperty("origin_id", "");
            }
        }
        AutoTitleWeb_googel_ViewActiuvity jdPage = open(rule.server.baseUrl() + "/activity/index.html");
        ShadowWebView jdWeb = shadowOf(jdPage.webView);
        String jd = "https://item.m.jd.com/product/2001.html";
        assertTrue(jdWeb.getWebViewClient().shouldOverrideUrlLoading(jdPage.webView, jd));
        // The JD lookup then ends the same way as an unknown item: the page loads the URL itself
        // and opens no detail screen.
        ServerRule.await(() -> jd.equals(jdWeb.getLastLoadedUrl()));
        assertFalse(jdPage.gotogoodsLoading.isShowing());
        assertNull(shadowOf(jdPage).getNextStartedActivity());
    }

    @Test
    public void failViewShowsOnMainFrameErrorAndReloadsOnlyWithNetwork() throws Exception {
        AutoTitleWeb_googel_ViewActiuvity page = open(rule.server.baseUrl() + "/activity/index.html");
        ShadowWebView web = shadowOf(page.webView);
        // The failure fragment starts hidden.
        assertEquals(android.view.View.GONE, page.loadViewFailFragment.getView().getVisibility());

        // An error for a sub-resource (isForMainFrame false) leaves the page as it is. Only a
        // main-frame error swaps the content for the failure view.
        web.getWebViewClient().onReceivedError(page.webView, request(false), error());
        assertEquals(android.view.View.GONE, page.loadViewFailFragment.getView().getVisibility());
        web.getWebViewClient().onReceivedError(page.webView, request(true), error());
        assertEquals(android.view.View.VISIBLE, page.loadViewFailFragment.getView().getVisibility());
        assertEquals(android.view.View.GONE, page.content_layout.getVisibility());

        ConnectivityManager cm = (ConnectivityManager) page.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is saved so it can be restored after the offline check.
        NetworkInfo network = cm.getActiveNetworkInfo();
        // With no active network, reload shows a network-error toast and never calls
        // WebView.reload.
        shadowOf(cm).setActiveNetworkInfo(null);
        allowClick();
        page.findViewById(R.id.reload_btn).performClick();
        assertEquals("网络异常，请检查网络连接", ShadowToast.getTextOfLatestToast());
        assertEquals(0, web.getReloadInvocations());

        shadowOf(cm).setActiveNetworkInfo(network);
        allowClick();
        page.findViewById(R.id.reload_btn).performClick();
        // With the network back, one reload runs, and the content is shown again in place of the
        // failure view.
        assertEquals(1, web.getReloadInvocations());
        assertEquals(android.view.View.GONE, page.loadViewFailFragment.getView().getVisibility());
        assertEquals(android.view.View.VISIBLE, page.content_layout.getVisibility());
    }

    @Test
    public void debugOpenerOpensTheTypedUrl() {
        // The opener reads the typed URL and starts TestWebViewActiuvity1. That intent is then
        // used to build the second activity, which must load the same URL into its WebView.
        TestWebViewActiuvity opener = Robolectric.buildActivity(TestWebViewActiuvity.class).setup().get();
        String url = rule.server.baseUrl() + "/debug.html";
        ((EditText) opener.findViewById(R.id.weburl)).setText(url);
        allowClick();
        opener.findViewById(R.id.submit).performClick();
        Intent started = shadowOf(opener).getNextStartedActivity();
        assertEquals(TestWebViewActiuvity1.class.getName(), started.getComponent().getClassName());

        TestWebViewActiuvity1 page = Robolectric.buildActivity(TestWebViewActiuvity1.class, started).setup().get();
        assertEquals(url, shadowOf((android.webkit.WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    /**
     * Sends a full key press, down then up, through dispatchKeyEvent, so the screen's back
     * handling runs as it would for a real back key.
     */
    private static void pressBack(AutoTitleWeb_googel_ViewActiuvity page) {
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /**
     * Keeps the first non-null result. getNextStartedActivity removes the intent it returns, so
     * the value has to be stored while polling.
     */
    private static Intent awaitStarted(AutoTitleWeb_googel_ViewActiuvity page) throws Exception {
        Intent[] started = new Intent[1];
        ServerRule.await(() -> (started[0] = shadowOf(page).getNextStartedActivity()) != null);
        return started[0];
    }

    /** ClickUtils and ButterKnife let one tap through a second or a frame; tests tap sooner. */
    public static void allowClick() {
        // Both fields are static, hence the null receiver. lastClickTime is set to 0 so ClickUtils
        // treats the next tap as long after the last one, and ButterKnife's shared enabled flag is
        // turned back on.
        try {
            java.lang.reflect.Field f = ClickUtils.class.getDeclaredField("lastClickTime");
            f.setAccessible(true);
            f.setLong(null, 0);
            f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            f.setAccessible(true);
            f.setBoolean(null, true);
        } catch (Exception e) {
            // A reflection failure, such as a renamed field, fails the test at once and does not
            // silently let taps be dropped.
            throw new AssertionError(e);
        }
        // Runs pending main-looper tasks, so nothing queued by an earlier tap runs in the middle
        // of the next one.
        ShadowLooper.idleMainLooper();
    }

    /**
     * A minimal request stub in which only isForMainFrame varies; the URL and the other fields are
     * fixed.
     */
    private static WebResourceRequest request(boolean mainFrame) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("http://127.0.0.1/x"); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        };
    }

    private static WebResourceError error() {
        return new WebResourceError() {
            // ERROR_HOST_LOOKUP stands for a failed DNS lookup, the error the failure view is
            // tested with.
            public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
            public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        };
    }
}
