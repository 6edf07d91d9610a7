/*
 * Covers the about screen, with its version dialog, agreement links and update check, and the
 * customer service screen, with its contact details, copy-and-open action and closable panel.
 * Screen data comes from the server behind ServerRule, so text set after loading is awaited. tap
 * clears the repeated-tap guards, clicks and drains the main looper, so the effects of each click
 * are in place before the next assertion.
 */
package com.by.yuquan.app.myselft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.ServerRule;
import com.by.yuquan.app.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;


@RunWith(RobolectricTestRunner.class)
public class AboutAndServiceTest {
    @Rule
    public ServerRule rule = new ServerRule();
    private final Application app = RuntimeEnvironment.getApplication();

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps past ClickUtils' and ButterKnife's guards against repeated taps. */
    private static void tap(Activity a, int id) throws Exception {
        ServerRule.freshTap();
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aboutShowsTheVersionAgreementsAndUpdate() throws Exception {
        // 3.5.4 shows at once; the update status appears only after the server's version answer.
        Activity a = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("3.5.4", text(a, R.id.version));
        ServerRule.await(() -> "发现新版本".equals(text(a, R.id.isupdate_app_txt)));

        tap(a, R.id.rl_version);
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content);
        // The dialog pairs the app version with 354 and hides its cancel button.
        assertEquals("App版本：3.5.4\n接口版本：354", content.getText().toString());
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancel).getVisibility());
        ShadowDialog.getLatestDialog().dismiss();

        // Rows and agreement types are paired by index: jiaoyixieyi 3, userxieyi 2, yinsizhengce
        // 1.
        int[] rows = {R.id.jiaoyixieyi, R.id.userxieyi, R.id.yinsizhengce};
        String[] types = {"3", "2", "1"};
        for (int i = 0; i < rows.length; i++) {
            tap(a, rows[i]);
            Intent agreement = shadowOf(a).getNextStartedActivity();
            assertEquals(AboutAgreementActivity.class.getName(), agreement.getComponent().getClassName());
            assertEquals(types[i], agreement.getStringExtra("type"));
        }

        tap(a, R.id.updateApp);
        // The download is started through the application, not the activity, so the test polls the
        // application's started list.
        ServerRule.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent download = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://api-prod.example/download/yuquan-3.5.5.apk", download.getDataString());
    }

    @Test
    public void noNewerVersionMeansNoUpdate() throws Exception {
        // Setting the server's version_code to 354, the interface version the dialog shows, leaves
        // nothing newer.
        rule.server.data.getAsJsonObject("app_version").addProperty("version_code", 354);
        Activity a = Robolectric.buildActivity(AboutActivity.class).setup().get();
        ServerRule.await(() -> "暂无更新".equals(text(a, R.id.isupdate_app_txt)));
        tap(a, R.id.updateApp);
        // Gives any late download start time to arrive before asserting none did.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void serviceShowsTheContactAndCopiesTheWechatId() throws Exception {
        // The copy action below opens this package's LauncherUI.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(wechat);
        Activity a = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();
        ServerRule.await(() -> "yuquan-kefu".equals(text(a, R.id.service_weixin)));
        assertEquals("服务时间：周一至周五 09:00-18:00", text(a, R.id.service_time));

        tap(a, R.id.fuzhi);
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("yuquan-kefu", cm.getPrimaryClip().getItemAt(0).getText().toString());
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals("com.tencent.mm", open.getComponent().getPackageName());
        assertEquals("com.tencent.mm.ui.LauncherUI", open.getComponent().getClassName());
        // The promo panel is still shown after copying.
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_partA).getVisibility());
    }

    @Test
    public void promoPanelCloses() throws Exception {
        Activity a = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();
        // iv_closeWin hides rl_partA.
        tap(a, R.id.iv_closeWin);
        assertEquals(View.GONE, a.findViewById(R.id.rl_partA).getVisibility());
    }
}
