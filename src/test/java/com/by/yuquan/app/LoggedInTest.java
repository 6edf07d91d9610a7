package com.by.yuquan.app;

import com.by.yuquan.base.HttpUitl;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.google.gson.JsonObject;

import org.junit.Before;

/** A test against the stand-in server, logged in as user 10001 as the app stores a login. */
public abstract class LoggedInTest extends StandInTest {
    protected JsonObject user;

    @Before
    public void login() {
        user = rule.server.userById("10001");
        HttpUitl.TOKEN = rule.server.login(user);
        SharedPreferencesUtils.put(app, "TOKEN", HttpUitl.TOKEN);
        SharedPreferencesUtils.put(app, "USERID", "10001");
        SharedPreferencesUtils.put(app, "MOBILE", user.get("mobile").getAsString());
        SharedPreferencesUtils.put(app, "USERINFO", user.toString());
    }
}
