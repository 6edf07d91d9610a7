/*
 * Exercises the material feed fragment hosted in a bare FragmentActivity: what its rows show,
 * where pictures and buttons lead, copying under login and auth checks, and sharing through
 * ShareActivity_1. showFeed must run first in each feed test; it fills host and feed and waits
 * until all five rows have view holders. The row helpers read and tap views of those holders,
 * awaitStarted polls for a started activity, and login writes a signed-in user and a TBAUTH value
 * into preferences. The last two tests drive ShareActivity_1 alone, once with a message that has
 * no pictures and once with no message at all.
 */
package com.by.yuquan.app.material;

import static com.by.yuquan.app.webview.WebPagesTest.allowClick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.ServerRule;
import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.MyDailyGoodsContentlAdapter;
import com.by.yuquan.app.base.ShareActivity_1;
import com.by.yuquan.app.base.ShareMessage;
import com.by.yuquan.app.base.dialog.LoadingDialog;
import com.by.yuquan.app.base.dialog.SharePyqDialog;
import com.by.yuquan.app.base.dialog.TaoBaoQuanDaoDialog;
import com.by.yuquan.app.login.LoginSelectActivity;
import com.by.yuquan.app.shopinfo.ShopJingDongInfoactivity;
import com.by.yuquan.app.shopinfo.ShopTaobaoInfoactivity;
import com.by.yuquan.app.webview.google.AutoTitleWeb_googel_ViewActiuvity;
import com.by.yuquan.base.HttpUitl;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.google.gson.JsonElement;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The 4000dp tall screen lets all five rows be laid out at once; findViewHolderForAdapterPosition
 * returns null for rows that are not.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class MaterialFeedTest {
    @Rule
    public ServerRule rule = new ServerRule();
    private final Context app = RuntimeEnvironment.getApplication();
    private ActivityController<FragmentActivity> host;
    private MaterialFragment1 feed;

    private void showFeed() throws Exception {
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        feed = new MaterialFragment1();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        // Waits for the data and for row 4 to be laid out, since the row helpers need a holder at
        // each position they touch.
        ServerRule.await(() -> feed.adapter.getItemCount() == 5 && feed.material_list.findViewHolderForAdapterPosition(4) != null);
    }

    private View row(int position) {
        return feed.material_list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    private void tap(int position, int id) {
        allowClick();
        row(position).findViewById(id).performClick();
    }

    private Intent awaitStarted() throws Exception {
        // A one-element array lets the lambda hand the intent out, since it cannot assign a local.
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so it is kept the moment it
        // appears.
        ServerRule.await(() -> (started[0] = shadowOf(host.get()).getNextStartedActivity()) != null);
        return started[0];
    }

    private void login(int tbauth) {
        // Creates a server session for user 10001 and mirrors it in HttpUitl.TOKEN and the
        // preferences the app reads.
        HttpUitl.TOKEN = rule.server.login(rule.server.userById("10001"));
        SharedPreferencesUtils.put(app, "TOKEN", HttpUitl.TOKEN);
        SharedPreferencesUtils.put(app, "USERID", "10001");
        SharedPreferencesUtils.put(app, "MOBILE", "13800138000");
        // tbauth 1 makes copy_pl open the auth dialog; 0 lets copying go through.
        SharedPreferencesUtils.put(app, "TBAUTH", tbauth);
    }

    private String clip() {
        return ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void feedShowsMaterialsAndPicturesOpenGoodsFullImageOrArticle() throws Exception {
        showFeed();
        assertEquals("珊瑚绒毛毯 领券立减30", text(0, R.id.title));
        assertEquals("返利小助手", text(0, R.id.dailygoods_name));
        assertEquals("预估赚￥8.91", text(0, R.id.yujizhuan));
        assertEquals("冬天必备，厚实不掉毛", text(0, R.id.copy_value).trim());
        assertEquals("12", text(0, R.id.share_num));
        assertEquals(View.VISIBLE, row(2).findViewById(R.id.iv_img_13).getVisibility());
        assertEquals(View.GONE, row(2).findViewById(R.id.iv_img_21).getVisibility());
        // rows without a platform of their own show no logo, whatever row was bound before them
        assertEquals(View.GONE, row(2).findViewById(R.id.dailygoods_form_logo).getVisibility());
        assertEquals(View.GONE, row(3).findViewById(R.id.dailygoods_form_logo).getVisibility());

        // The first picture of a goods row opens its detail screen with the goods map; for row 3
        // the same slot opens an article page instead.
        tap(0, R.id.iv_img_11);
        Intent detail = awaitStarted();
        assertEquals(ShopTaobaoInfoactivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1001", ((HashMap) detail.getSerializableExtra("good")).get("id"));

        // The second picture's start is read straight away, without polling.
        tap(0, R.id.iv_img_12);
        Intent image = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(FullImageActivity.class.getName(), image.getComponent().getClassName());
        assertTrue(image.getStringExtra("url").endsWith("/img/1001_1.png"));

        tap(3, R.id.iv_img_11);
        Intent article = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(AutoTitleWeb_googel_ViewActiuvity.class.getName(), article.getComponent().getClassName());
        assertTrue(article.getStringExtra("url").endsWith("/article/4.html"));

        // buy_layout of row 1 leads to the detail screen for its own goods id 2001.
        tap(1, R.id.buy_layout);
        Intent jd = awaitStarted();
        assertEquals(ShopJingDongInfoactivity.class.getName(), jd.getComponent().getClassName());
        assertEquals("2001", ((HashMap) jd.getSerializableExtra("good")).get("id"));
    }

    @Test
    public void copyAsksForLoginThenTaobaoAuthThenCopiesByTheRowsOwnPlatform() throws Exception {
        showFeed();
        // Logged out, copying only starts the login screen.
        tap(1, R.id.copy_pl);
        assertEquals(LoginSelectActivity.class.getName(), shadowOf(host.get()).getNextStartedActivity().getComponent().getClassName());

        login(1);
        tap(1, R.id.copy_pl);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof TaoBaoQuanDaoDialog);
        assertEquals("淘宝渠道认证", ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
        dialog.findViewById(R.id.dialog_cancel).performClick();

        login(0);
        // the last row bound is a Tmall one; the JD row still gets its JD short link
        tap(1, R.id.copy_pl);
        // The row's copy text is replaced with the short link the server returns, and that same
        // text lands on the clipboard.
        ServerRule.await(() -> text(1, R.id.copy_value).startsWith("https://u.jd.com/"));
        assertEquals(text(1, R.id.copy_value), clip());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        // Row 0 is copied with its own code text, not in the link form of row 1.
        tap(0, R.id.copy_pl);
        ServerRule.await(() -> "￥Ab6001Cd￥".equals(text(0, R.id.copy_value)));
        assertEquals("￥Ab6001Cd￥", clip());
    }

    @Test
    public void sharedPictureSavedThenWeixinCountsTheShareOnReturn() throws Exception {
        showFeed();
        login(0);
        tap(0, R.id.share_layout);
        Intent intent = shadowOf(host.get()).getNextStartedActivity();
        // The sheet gets everything through the serialized ShareMessage under "obj".
        ShareMessage message = (ShareMessage) intent.getSerializableExtra("obj");
        assertEquals("珊瑚绒毛毯 领券立减30", message.getTitle());
        // Two images: a generated share image for goods 600001 first, then the row's own picture.
        assertEquals(2, message.getImages().size());
        assertTrue(message.getImages().get(0).contains("/goods/share_image?goods_id=600001"));
        assertTrue(message.getImages().get(1).endsWith("/img/1001_1.png"));

        ShareActivity_1 sheet = Robolectric.buildActivity(ShareActivity_1.class, intent).setup().get();
        // Opening the sheet already copies the title to the clipboard.
        assertEquals("珊瑚绒毛毯 领券立减30", clip());
        assertEquals("批量存图", ((TextView) sheet.findViewById(R.id.bctp_txt)).getText().toString());
        sheet.findViewById(R.id.bctp_layout).performClick();
        ServerRule.await(() -> ShadowDialog.getLatestDialog() instanceof SharePyqDialog);
        // Confirming the dialog sets the static ISSHAREOK flag and raises the server's share_num
        // for m1 from 12 to 13.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_submit).performClick();
        assertTrue(MyDailyGoodsContentlAdapter.ISSHAREOK);
        ServerRule.await(() -> material("m1").get("share_num").getAsInt() == 13);

        // Returning to the feed shows the new count 13 and clears the flag.
        host.pause().resume();
        ServerRule.await(() -> "13".equals(text(0, R.id.share_num)));
        assertFalse(MyDailyGoodsContentlAdapter.ISSHAREOK);
    }

    @Test
    public void savingWithoutPicturesClosesTheLoadingDialog() {
        // A message with a title and no images.
        ShareMessage message = new ShareMessage();
        message.setTitle("无图素材");
        ShareActivity_1 sheet = Robolectric.buildActivity(ShareActivity_1.class,
                new Intent(app, ShareActivity_1.class).putExtra("obj", message)).setup().get();
        sheet.findViewById(R.id.bctp_layout).performClick();
        assertEquals("未获取图片数据,请刷新重试...", ShadowToast.getTextOfLatestToast());
        // The loading dialog was created for the save but is closed again after the toast.
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aSheetOpenedWithoutAMessageIgnoresEveryChoice() {
        // Opened without an "obj" extra, each of the four choices is ignored, so no dialog of any
        // kind appears.
        for (int id : new int[]{R.id.pyq_layout, R.id.qq_layout, R.id.qqkongjian_layout, R.id.bctp_layout}) {
            Robolectric.buildActivity(ShareActivity_1.class).setup().get().findViewById(id).performClick();
        }
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    private com.google.gson.JsonObject material(String id) {
        // Linear search of the server's materials array by id; returns null when none matches.
        for (JsonElement m : rule.server.data.getAsJsonArray("materials")) {
            if (id.equals(m.getAsJsonObject().get("id").getAsString())) {
                return m.getAsJsonObject();
            }
        }
        return null;
    }
}
