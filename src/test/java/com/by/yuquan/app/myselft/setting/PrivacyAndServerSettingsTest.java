/*
 * Exercises the privacy switches and the server chooser. The privacy test shows each switch saving
 * its flag to the server's user record, and snapping back when the save is refused or the server
 * is down. The server test saves a custom base URL into preferences and checks that
 * AppApplication.onCreate restores it into Url. It also checks that choosing production rewrites
 * BASEURL and the URLs built from it.
 */
package com.by.yuquan.app.myselft.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.by.yuquan.ServerRule;
import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.LoggedInTest;
import com.by.yuquan.app.R;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PrivacyAndServerSettingsTest extends LoggedInTest {

    @Test
    public void privacySwitchesShowAndSaveTheFlagsAndARefusedSaveRollsBack() throws Exception {
        // A flag of 0 shows as a checked switch. So sbIosDdyc starts checked, sbIosGrxxyc starts
        // unchecked, and ticking sbIosGrxxyc saves 0.
        user.addProperty("if_show_order", 0);
        PrivacySettingsActivity a = Robolectric.buildActivity(PrivacySettingsActivity.class).setup().get();
        ServerRule.await(a.sbIosDdyc::isChecked);
        assertFalse(a.sbIosGrxxyc.isChecked());

        click(a.sbIosGrxxyc);
        ServerRule.await(() -> user.has("if_show_user") && user.get("if_show_user").getAsInt() == 0);

        // Clearing the server's tokens makes the next save fail, so the switch returns to checked
        // and the flag stays 0.
        rule.server.tokens.clear();
        click(a.sbIosDdyc);
        ServerRule.await(() -> "设置失败,请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(a.sbIosDdyc.isChecked());
        assertEquals(0, user.get("if_show_order").getAsInt());

        // With the server stopped, the switch the click unticks must come back checked.
        rule.server.stop();
        click(a.sbIosGrxxyc);
        ServerRule.await(a.sbIosGrxxyc::isChecked);
    }

    @Test
    public void theChosenServerIsSavedRestoredAndUsedByTheNextCall() throws Exception {
        String stub = Url.getInstance().BASEURL;
        // setAttributeValue is called after changing BASEURL so that the screen sees the test host
        // as current and checks ceshi.
        Url.getInstance().BASEURL = "http://api-test.example";
        Url.getInstance().setAttributeValue();
        SettingIpActivity a = Robolectric.buildActivity(SettingIpActivity.class).setup().get();
        assertTrue(a.ceshi.isChecked());
        a.zidingyi.setChecked(true);
        assertFalse(a.ceshi.isChecked());
        assertEquals(View.VISIBLE, a.zidingyi_layout.getVisibility());
        a.serviceUrl.setText(stub);
        submit(a);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // ip_state reads 3 for the custom server and later 1 for production; 2 is only the default
        // passed to get.
        assertEquals(3, SharedPreferencesUtils.get(app, "ip_state", 2));
        assertEquals(stub, stored("ip_zdy_url"));

        // The signed user call comes back as 10001 after the custom URL is saved.
        assertEquals("10001", ServerRule.signedUser(app).get("id"));

        // BASEURL is reset first, so the assertion proves that onCreate reloads the custom URL
        // from preferences.
        Url.getInstance().BASEURL = "http://api-test.example";
        ((AppApplication) app).onCreate();
        assertEquals(stub, Url.getInstance().BASEURL);
        SettingIpActivity again = Robolectric.buildActivity(SettingIpActivity.class).setup().get();
        assertTrue(again.zidingyi.isChecked());
        assertEquals(stub, again.serviceUrl.getText().toString());

        again.zhengshi.setChecked(true);
        submit(again);
        assertEquals("http://api-prod.example", Url.getInstance().BASEURL);
        assertEquals("http://api-prod.example/1/user/info", Url.getInstance().USER_INFO);
        assertEquals(1, SharedPreferencesUtils.get(app, "ip_state", 2));
    }

    /** Submits past ClickUtils' one-second guard against repeated taps. */
    private static void submit(SettingIpActivity a) throws Exception {
        ServerRule.freshTap();
        click(a.findViewById(R.id.submit));
    }
}
