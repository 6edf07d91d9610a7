/*
 * Walks the settings screens of a logged-in user. Each test builds a screen, checks the stored
 * user fields it shows, and clicks its rows to see which activity they start. Edit rows go through
 * editAndReturn, which runs the started edit screen with the same intent, saves there and hands
 * the result back so the settings row updates. Two tests end by logging out and checking that the
 * token and user info are emptied.
 */
package com.by.yuquan.app.myselft.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.by.yuquan.ServerRule;
import com.by.yuquan.app.LoggedInTest;
import com.by.yuquan.app.R;
import com.by.yuquan.app.myselft.mymessage.MyMsgActivity;
import com.by.yuquan.app.login.MyLoginMobileActivity;
import com.by.yuquan.app.myselft.extract.jifenbao.AddAccountNumberActivity;
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.HttpUitl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class SettingMainActivityTest extends LoggedInTest {

    /**
     * Clicks a row and checks the class of the activity it started.
     */
    private void assertOpens(Activity a, int id, Class<?> screen) {
        click(a.findViewById(id));
        Intent next = nextStarted();
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    /** Opens the edit screen from the row, saves the text there and hands its result back. */
    private void editAndReturn(Activity settings, int row, Class<? extends Activity> screen, String text) throws Exception {
        click(settings.findViewById(row));
        Intent request = nextStarted();
        Activity edit = Robolectric.buildActivity(screen, request).setup().get();
        ((android.widget.EditText) edit.findViewById(screen == WeixNumberActivity.class ? R.id.weixNumber : R.id.userRealName)).setText(text);
        click(edit.findViewById(R.id.submit));
        ServerRule.await(edit::isFinishing);
        // Feeding the edit screen's result code and intent to the settings screen is what makes it
        // update the row without reopening.
        shadowOf(settings).receiveResult(request, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
    }

    @Test
    public void showsTheStoredUserAndEachRowOpensItsScreen() throws Exception {
        // withdraw_to is set before login(), so the user the screen reads already carries the
        // account shown in the zfb row.
        user.addProperty("withdraw_to", "zs@example.com");
        login();
        SettingMainActivity a = Robolectric.buildActivity(SettingMainActivity.class).setup().get();
        assertEquals("ID：10001", a.userid.getText().toString());
        assertEquals("小优", a.nicheng_text.getText().toString());
        assertEquals("13800138000", a.bingding_mobile_txt.getText().toString());
        assertEquals("zs@example.com", a.zfbNumber_text.getText().toString());
        assertEquals("未授权", a.taobao_shouquan.getText().toString());
        assertEquals("3.5.4", a.versionName.getText().toString());

        assertOpens(a, R.id.chagedPWD, ChangePWDActivity.class);
        assertOpens(a, R.id.chagedPhone, ChangePhoneActivity.class);
        assertOpens(a, R.id.privacy_settings_layout, PrivacySettingsActivity.class);
        assertOpens(a, R.id.setting_ip, SettingIpActivity.class);
        assertOpens(a, R.id.bingding_zfb_layout, AddAccountNumberActivity.class);
        assertOpens(a, R.id.taobaorenzheng, AutoWebViewActivity1.class);
        click(a.findViewById(R.id.bingding_mobile_layout));
        Intent bind = nextStarted();
        assertEquals(MyLoginMobileActivity.class.getName(), bind.getComponent().getClassName());
        assertTrue(bind.getBooleanExtra("isBind", false));
        click(a.findViewById(R.id.bingding_wx_layout));
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());

        editAndReturn(a, R.id.changeRealname, ChangeRealNameActivity.class, "张三");
        assertEquals("张三", a.realname_text.getText().toString());
        editAndReturn(a, R.id.weixNumber_layout, WeixNumberActivity.class, "wx_zs");
        assertEquals("wx_zs", a.wxNumber_text.getText().toString());
        // Both edits also reached the server's user record.
        assertEquals("张三", user.get("realname").getAsString());
        assertEquals("wx_zs", user.get("wx_number").getAsString());
    }

    @Test
    public void checksForAnUpdateClearsTheCacheAndLogsOut() throws Exception {
        // 2048 bytes in the cache directory show as 2.0KB, since 2048 / 1024 = 2.0; clearing the
        // cache brings the label to 0B.
        try (FileOutputStream out = new FileOutputStream(new File(app.getCacheDir(), "img"))) {
            out.write(new byte[2048]);
        }
        SettingMainActivity a = Robolectric.buildActivity(SettingMainActivity.class).setup().get();
        assertEquals("2.0KB", a.totalcachesize.getText().toString());
        click(a.findViewById(R.id.setting_clear));
        assertEquals("0B", a.totalcachesize.getText().toString());

        click(a.findViewById(R.id.checkappupdate));
        // The server offers a newer version than 3.5.4, so a dialog appears and its submit starts
        // a view of the 3.5.5 download link; peek leaves that intent for nextStarted to read.
        ServerRule.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.dialog_submit));
        ServerRule.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals("http://api-prod.example/download/yuquan-3.5.5.apk", nextStarted().getDataString());
        // Setting version_code to 354 makes the server's version match the app's, so the next
        // check only toasts.
        rule.server.data.getAsJsonObject("app_version").addProperty("version_code", 354);
        click(a.findViewById(R.id.checkappupdate));
        ServerRule.await(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        // Logging out finishes the screen and empties HttpUitl.TOKEN, the stored TOKEN and the
        // stored USERINFO.
        click(a.findViewById(R.id.exit_login));
        assertTrue(a.isFinishing());
        assertEquals("", HttpUitl.TOKEN);
        assertEquals("", stored("TOKEN"));
        assertEquals("", stored("USERINFO"));
    }

    @Test
    public void theNewFormAndTheAccountScreenShowTheUserAndOpenTheirScreens() throws Exception {
        MySettingMainActivity a = Robolectric.buildActivity(MySettingMainActivity.class).setup().get();
        assertEquals("小优", a.tvNickname.getText().toString());
        assertOpens(a, R.id.rl_setting_ip, SettingIpActivity.class);
        assertOpens(a, R.id.rl_privacy, PrivacySettingsActivity.class);
        editAndReturn(a, R.id.rl_realname, ChangeRealNameActivity.class, "李四");
        assertEquals("李四", a.tvRealname.getText().toString());
        assertOpens(a, R.id.rl_accountnumber, MyAccountnumberSafeActivity.class);
        // the address and notice rows open what the router opens for /mall/address and /notice
        assertOpens(a, R.id.rl_address, AutoWebViewActivity1.class);
        // freshTap clears the repeated-tap guard, so a row click right after the previous one
        // still goes through.
        ServerRule.freshTap();
        assertOpens(a, R.id.rl_notice, MyMsgActivity.class);

        MyAccountnumberSafeActivity safe = Robolectric.buildActivity(MyAccountnumberSafeActivity.class).setup().get();
        assertEquals("未绑定", safe.tvWx.getText().toString());
        assertEquals("未绑定", safe.tvZfb.getText().toString());
        assertEquals("13800138000", safe.tvMobile.getText().toString());
        assertOpens(safe, R.id.rl_zfb, AddAccountNumberActivity.class);
        assertOpens(safe, R.id.rl_mobile, ChangePhoneActivity.class);
        assertOpens(safe, R.id.rl_tb_auth, AutoWebViewActivity1.class);

        click(a.findViewById(R.id.exit_login));
        assertTrue(a.isFinishing());
        assertFalse(stored("TOKEN").length() > 0);

        // This screen is built after logout and has no user to read, so the edit screens it opens
        // start empty.
        MySettingMainActivity out = Robolectric.buildActivity(MySettingMainActivity.class).setup().get();
        click(out.findViewById(R.id.rl_weixin));
        WeixNumberActivity wx = Robolectric.buildActivity(WeixNumberActivity.class, nextStarted()).setup().get();
        assertEquals("", wx.weixNumber.getText().toString());
        ServerRule.freshTap();
        click(out.findViewById(R.id.rl_realname));
        ChangeRealNameActivity name = Robolectric.buildActivity(ChangeRealNameActivity.class, nextStarted()).setup().get();
        assertEquals("", name.userRealName.getText().toString());
    }
}
