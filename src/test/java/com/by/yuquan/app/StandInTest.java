package com.by.yuquan.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.by.yuquan.ServerRule;
import com.by.yuquan.app.base.appupdate.UpdateAppUtil;
import com.by.yuquan.app.base.baichuan.BaiChuanUtils;
import com.by.yuquan.app.base.share.sharewx.ShareUtils;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

/** A test of the app against the stand-in server. */
public abstract class StandInTest {
    @Rule
    public ServerRule rule = new ServerRule();
    protected Application app;

    @Before
    public void freshApp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // singletons keep the application of the test that made them: each test makes its own
        for (Class<?> c : new Class<?>[]{BaiChuanUtils.class, UpdateAppUtil.class, ShareUtils.class, LoginService.class, MySelfService.class}) {
            Field instance = c.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    /** Taps a view and lets the main looper run what the tap posted. */
    protected static void click(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The SMS code the server issued to the mobile, or null. */
    protected String code(String mobile) {
        JsonObject codes = rule.server.data.getAsJsonObject("sms_codes");
        return codes == null || !codes.has(mobile) ? null : codes.get(mobile).getAsString();
    }

    protected Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    protected String stored(String key) {
        return String.valueOf(SharedPreferencesUtils.get(app, key, ""));
    }
}
