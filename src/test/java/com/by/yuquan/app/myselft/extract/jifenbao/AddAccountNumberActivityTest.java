package com.by.yuquan.app.myselft.extract.jifenbao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.by.yuquan.ServerRule;
import com.by.yuquan.app.R;
import com.by.yuquan.base.HttpUitl;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddAccountNumberActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();
    private JsonObject user;

    @Before
    public void login() {
        user = rule.server.userById("10001");
        HttpUitl.TOKEN = rule.server.login(user);
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "TOKEN", HttpUitl.TOKEN);
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "USERINFO", user.toString());
    }

    private static void click(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String title(AddAccountNumberActivity a) {
        return ((TextView) a.findViewById(R.id.titleBar_title)).getText().toString();
    }

    private String code() {
        JsonObject codes = rule.server.data.getAsJsonObject("sms_codes");
        return codes == null || !codes.has("13800138000") ? null : codes.get("13800138000").getAsString();
    }

    @Test
    public void bindsAnAlipayAccountWithTheCodeSentToTheUsersMobile() throws Exception {
        AddAccountNumberActivity a = Robolectric.buildActivity(AddAccountNumberActivity.class).setup().get();
        assertEquals("添加账号", title(a));
        click(a.getYzmBtn);
        ServerRule.await(() -> code() != null);
        assertEquals("60S", a.getYzmBtn.getText().toString());

        a.zfb_username.setText("张三");
        a.zfb_number.setText("zs@example.com");
        a.userYZM.setText(code());
        click(a.findViewById(R.id.submit));
        ServerRule.await(a::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals("zs@example.com", user.get("withdraw_to").getAsString());
        assertTrue(String.valueOf(SharedPreferencesUtils.get(a, "USERINFO", "")).contains("zs@example.com"));

        AddAccountNumberActivity again = Robolectric.buildActivity(AddAccountNumberActivity.class).setup().get();
        assertEquals("更换账号", title(again));
    }

    @Test
    public void refusesEmptyFieldsAndAWrongCode() throws Exception {
        AddAccountNumberActivity a = Robolectric.buildActivity(AddAccountNumberActivity.class).setup().get();
        View submit = a.findViewById(R.id.submit);
        click(submit);
        assertEquals("真实姓名不能为空", ShadowToast.getTextOfLatestToast());
        a.zfb_username.setText("张三");
        click(submit);
        assertEquals("支付宝账号不能为空", ShadowToast.getTextOfLatestToast());
        a.zfb_number.setText("zs@example.com");
        click(submit);
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());

        click(a.getYzmBtn);
        ServerRule.await(() -> code() != null);
        a.userYZM.setText("x" + code());
        click(submit);
        ServerRule.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        assertFalse(user.has("withdraw_to"));
    }
}
