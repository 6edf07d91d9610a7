/*
 * Checks the goods detail screens for Taobao, JD and PDD against the rule's server. goods()
 * fetches a product through GoodService, and open() starts a screen with that product as the good
 * extra. open() also keeps each controller so the @After step can pause, stop and destroy it.
 * Tests read the screen and its fragments, tap with allowClick to pass the repeated-tap guard, and
 * check the started intents, the server's collection list and the clipboard. Share text depends on
 * which boxes are ticked, so the order of taps there matters.
 */
package com.by.yuquan.app.shopinfo;

import static com.by.yuquan.app.webview.WebPagesTest.allowClick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.ServerRule;
import com.by.yuquan.app.R;
import com.by.yuquan.app.login.LoginSelectActivity;
import com.by.yuquan.app.service.GoodService;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.base.HttpUitl;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShopInfoTest {
    @Rule
    public ServerRule rule = new ServerRule();
    private final Context app = RuntimeEnvironment.getApplication();
    private final List<ActivityController> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        for (ActivityController c : opened) {
            c.pause().stop().destroy();
        }
    }

    private HashMap goods(String type, String id) throws Exception {
        // A one-element array lets the anonymous listener hand its result out; fail leaves it
        // null, so the await keeps waiting.
        HashMap[] out = new HashMap[1];
        GoodService.getInstance(app).getmaterial_detail(type, id, new OnLoadListener<HashMap>() {
            public void success(HashMap map) {
                // The detail response's data list holds the product as its first entry.
                out[0] = (HashMap) ((ArrayList) map.get("data")).get(0);
            }

            public void fail(HashMap map) {
            }
        });
        ServerRule.await(() -> out[0] != null);
        return out[0];
    }

    private <T extends Activity> T open(Class<T> screen, HashMap good) {
        ActivityController<T> c = Robolectric.buildActivity(screen, new Intent(app, screen).putExtra("good", good)).setup();
        opened.add(c);
        return c.get();
    }

    private void login() {
        HttpUitl.TOKEN = rule.server.login(rule.server.userById("10001"));
        // The login is written to HttpUitl.TOKEN and to the stored TOKEN and USERID, so screens
        // opened afterwards see a logged-in user.
        SharedPreferencesUtils.put(app, "TOKEN", HttpUitl.TOKEN);
        SharedPreferencesUtils.put(app, "USERID", "10001");
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void tap(Activity a, int id) {
        allowClick();
        a.findViewById(id).performClick();
    }

    private String clip() {
        // Reads the text of the first item on the primary clip, which is the text copied last.
        return ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void taobaoScreenShowsGoodsShopCommentGuessLikeAndMoreDetail() throws Exception {
        ShopTaobaoInfoactivity screen = open(ShopTaobaoInfoactivity.class, goods("11", "600001"));
        assertEquals("加厚珊瑚绒毛毯 双人床盖毯", text(screen, R.id.goodName));
        assertEquals("99.00", text(screen, R.id.shopinfo_jiage_x));
        assertEquals("￥129.00", text(screen, R.id.shopinfo_jiage_y));
        assertEquals("30元", text(screen, R.id.shopinfo_yhq_num));
        assertEquals("已售5230", text(screen, R.id.volume));
        // Price, coupon, sales and estimated earnings all come from the fetched good.
        assertEquals("预估收益￥8.91", text(screen, R.id.yujishouyi));
        assertEquals(View.GONE, screen.noquna_txt.getVisibility());
        ShopCommentFragment comment = (ShopCommentFragment) screen.getSupportFragmentManager().findFragmentById(R.id.shopcomment_fragment);
        assertEquals("宝贝评论(2)", comment.totalCount.getText().toString());
        assertEquals("暖冬家纺旗舰店", comment.shopName.getText().toString());
        assertEquals("4.9", comment.score_2.getText().toString());
        assertEquals("很厚实，颜色也好看", comment.pinglun_content.getText().toString());

        ShopTuijianFrafment tuijian = (ShopTuijianFrafment) screen.getSupportFragmentManager().findFragmentById(R.id.shoptuijian_fragment);
        // The recommendation list loads on its own, so the test waits for its adapter.
        ServerRule.await(() -> tuijian.shop_tuijian_listview.getAdapter() != null);
        // the other goods, two a row
        assertEquals(rule.server.data.getAsJsonArray("goods").size() / 2, tuijian.shop_tuijian_listview.getAdapter().getCount());

        ShopDetailsFragment details = (ShopDetailsFragment) screen.getSupportFragmentManager().findFragmentById(R.id.shopdetails_fragment);
        // a page that is one unclosed tag holds no picture
        for (JsonElement g : rule.server.data.getAsJsonArray("goods")) {
            if ("600001".equals(g.getAsJsonObject().get("origin_id").getAsString())) {
                // With the extra page appended to 600001's detail on the server, loading more
                // yields two items and hides the more button.
                g.getAsJsonObject().getAsJsonObject("detail").getAsJsonArray("pages").add("<img src=\"//x.jpg\">");
            }
        }
        allowClick();
        details.tv_detail_more.performClick();
        ServerRule.await(() -> details.adapter != null);
        assertEquals(2, details.adapter.getItemCount());
        assertEquals(View.GONE, details.tv_detail_more.getVisibility());
    }

    @Test
    public void jdAndPddScreensShowTheirShopAndLoadMoreDetail() throws Exception {
        ShopJingDongInfoactivity jd = open(ShopJingDongInfoactivity.class, goods("21", "700001"));
        assertEquals("京东数码自营", jd.shopName_txt.getText().toString());
        assertEquals("169.00", text(jd, R.id.shopinfo_jiage_x));
        tap(jd, R.id.tv_detail_more);
        // JD detail is shown in a WebView rather than a list; the test waits until it is visible
        // and checks the HTML it loaded.
        ServerRule.await(() -> jd.shopdetailsfragment_webveiw.getVisibility() == View.VISIBLE);
        assertTrue(shadowOf(jd.shopdetailsfragment_webveiw).getLastLoadDataWithBaseURL().data.contains("/img/info_2001_1.jpg"));
        tap(jd, R.id.gotoShop);
        Intent shop = shadowOf(jd).getNextStartedActivity();
        assertEquals(AutoTitleWebViewActivity1.class.getName(), shop.getComponent().getClassName());
        // The shop link opens the titled web view with the JD shop URL for shopId 1000001.
        assertEquals("https://shop.m.jd.com/?shopId=1000001", shop.getStringExtra("url"));

        ShopPddInfoactivity pdd = open(ShopPddInfoactivity.class, goods("31", "800001"));
        assertEquals("杯杯好物店", pdd.shopName.getText().toString());
        assertEquals("4.8", pdd.score_2.getText().toString());
        ShopDetailsFragment details = (ShopDetailsFragment) pdd.getSupportFragmentManager().findFragmentById(R.id.shopdetails_fragment);
        tap(pdd, R.id.tv_detail_more);
        ServerRule.await(() -> details.adapter != null);
        assertEquals(2, details.adapter.getItemCount());
        // the JD screen waits for 81 only
        assertTrue(shadowOf(jd.shopdetailsfragment_webveiw).getLastLoadDataWithBaseURL() != null);
    }

    @Test
    public void buyOpensTheCouponAndFavouriteTogglesOnTheServer() throws Exception {
        ShopTaobaoInfoactivity taobao = open(ShopTaobaoInfoactivity.class, goods("11", "600001"));
        tap(taobao, R.id.onGetYhqLayout);
        // The Taobao coupon is started through the application context, so its intent is read from
        // the application's shadow rather than the activity's.
        Intent coupon = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, coupon.getAction());
        assertEquals("https://uland.taobao.com/coupon/edetail?e=600001", coupon.getDataString());

        ShopPddInfoactivity pdd = open(ShopPddInfoactivity.class, goods("31", "800001"));
        tap(pdd, R.id.purchase_btn);
        assertEquals("https://mobile.yangkeduo.com/duo_coupon_landing.html?goods_id=800001", shadowOf(pdd).getNextStartedActivity().getDataString());

        // Without a login, favouriting sends the user to the login choice screen instead of the
        // server.
        tap(taobao, R.id._colletion_layout);
        assertEquals(LoginSelectActivity.class.getName(), shadowOf(taobao).getNextStartedActivity().getComponent().getClassName());

        login();
        tap(taobao, R.id._colletion_layout);
        ServerRule.await(() -> "已收藏".equals(taobao._colletion_txt.getText().toString()));
        // The server stores each favourite as type:id, here 11:600001. Reopening the screen reads
        // it back as collected, and a second tap removes it, leaving an empty list.
        assertEquals("[\"11:600001\"]", rule.server.userById("10001").get("collection").toString());
        ShopTaobaoInfoactivity again = open(ShopTaobaoInfoactivity.class, goods("11", "600001"));
        ServerRule.await(() -> "已收藏".equals(again._colletion_txt.getText().toString()));
        tap(again, R.id._colletion_layout);
        ServerRule.await(() -> "收藏".equals(again._colletion_txt.getText().toString()));
        assertEquals("[]", rule.server.userById("10001").get("collection").toString());
    }

    @Test
    public void shareBuildsTheTextFromTheTickedPartsAndCopiesTheTkl() throws Exception {
        login();
        ShopTaobaoInfoactivity taobao = open(ShopTaobaoInfoactivity.class, goods("11", "600001"));
        tap(taobao, R.id.share_layout);
        Intent intent = shadowOf(taobao).getNextStartedActivity();
        assertEquals(ShareActivityV3_2.class.getName(), intent.getComponent().getClassName());
        ActivityController<ShareActivityV3_2> c = Robolectric.buildActivity(ShareActivityV3_2.class, intent).setup();
        opened.add(c);
        ShareActivityV3_2 share = c.get();
        ServerRule.await(() -> share.lingquan_txt.getText().toString().equals("【淘口令】￥Ab6001Cd￥"));
        // One picture is selected at first; ticking select-all raises the count to three.
        assertEquals("已选1张", share.selectImg_txt.getText().toString());
        tap(share, R.id.quanxuan_box);
        assertEquals("已选3张", share.selectImg_txt.getText().toString());

        // Each tap flips one box. After these two taps the copied text has the earnings line and
        // no reason; flipping earnings and reason next drops the earnings line and appends the
        // reason after the code.
        tap(share, R.id.show_tjwa_box);
        tap(share, R.id.show_path_box);
        tap(share, R.id.copy_wenan_button);
        assertEquals("加厚珊瑚绒毛毯 双人床盖毯\n原价￥129.00\n券后价￥99.00\n【再省】￥8.91\n【淘口令】￥Ab6001Cd￥", clip());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        tap(share, R.id.show_shouyi_box);
        tap(share, R.id.show_tjwa_box);
        tap(share, R.id.copy_wenan_button);
        assertEquals("加厚珊瑚绒毛毯 双人床盖毯\n原价￥129.00\n券后价￥99.00\n【淘口令】￥Ab6001Cd￥\n【推荐理由】冬季加厚，柔软亲肤，不掉毛", clip());
        // cope_tkl copies only the code itself, without its label.
        tap(share, R.id.cope_tkl);
        assertEquals("￥Ab6001Cd￥", clip());
    }

    @Test
    public void goodsWithoutCommentsStillShowTheShopAndAMissingShopUrlToasts() throws Exception {
        HashMap good = goods("12", "600002");
        // Removing rate and shopUrl from the good covers a product with no comments and no shop
        // address.
        good.remove("rate");
        good.remove("shopUrl");
        ShopTaobaoInfoactivity screen = open(ShopTaobaoInfoactivity.class, good);
        ShopCommentFragment comment = (ShopCommentFragment) screen.getSupportFragmentManager().findFragmentById(R.id.shopcomment_fragment);
        assertEquals("天猫超市", comment.shopName.getText().toString());
        assertEquals("4.9", comment.score_1.getText().toString());
        allowClick();
        comment.gotoShop.performClick();
        assertEquals("获取店铺地址失败", ShadowToast.getTextOfLatestToast());
        // The failed lookup toasts and starts nothing.
        assertFalse(shadowOf(screen).getNextStartedActivity() != null);
    }
}
