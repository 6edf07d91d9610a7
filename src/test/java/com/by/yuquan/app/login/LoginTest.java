/*
 * Checks the login paths: the agreement checkbox gate on the select screen, SMS-code login with a
 * refused and an accepted code, and WeChat login through WXEntryActivity for a user with and
 * without a mobile. Static login state is cleared before each test. WeChat is simulated in two
 * parts: installWeixin registers a package under WeChat's name, and weixinReply builds the
 * callback intent, which weixinLogin feeds to WXEntryActivity before pausing and resuming the
 * login screen so it picks up the code. Results are read back through stored, HttpUitl.TOKEN and
 * the server's token map.
 */
package com.by.yuquan.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;

import com.by.yuquan.ServerRule;
import com.by.yuquan.app.R;
import com.by.yuquan.app.StandInTest;
import com.by.yuquan.app.myselft.AboutAgreementActivity;
import com.by.yuquan.app.wxapi.WXEntryActivity;
import com.by.yuquan.base.HttpUitl;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends StandInTest {
    /**
     * Toast expected whenever a login way is tapped before the agreement box is checked.
     */
    private static final String AGREE_FIRST = "请先查看和同意《用户服务协议》和《隐私政策》";

    @Before
    public void loggedOut() {
        // These are static fields, so without this reset a token or code from an earlier test in
        // the same run could carry into this one.
        HttpUitl.TOKEN = "";
        WXEntryActivity.resp = null;
        WXEntryActivity.code = "";
    }

    /** A package under WeChat's name, not signed by WeChat: the SDK takes WeChat for absent. */
    private void installWeixin() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        info.signatures = new Signature[]{new Signature("00")};
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** The intent WeChat sends back to the app after the user allowed the login. */
    private Intent weixinReply(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        // errCode 0 is the SDK's success code; the code field is what WXEntryActivity keeps.
        resp.errCode = 0;
        resp.code = code;
        resp.state = "wechat_sdk_xb_live_state";
        Bundle extras = new Bundle();
        // toBundle writes the response fields as extras, the form in which WXEntryActivity reads
        // them back.
        resp.toBundle(extras);
        String content = "weixin://sendresp", pkg = "com.tencent.mm";
        // Besides the response, the intent carries the SDK header extras: message token, content,
        // SDK version 0, sending package, checksum and the auth command type.
        return new Intent(app, WXEntryActivity.class).putExtras(extras)
                .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
                .putExtra(ConstantsAPI.CONTENT, content)
                .putExtra(ConstantsAPI.SDK_VERSION, 0)
                .putExtra(ConstantsAPI.APP_PACKAGE, pkg)
                .putExtra(ConstantsAPI.CHECK_SUM, com.tencent.mm.opensdk.channel.a.a.a(content, 0, pkg))
                .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_SENDAUTH);
    }

    /** Hands WeChat's reply to WXEntryActivity, then brings the login screen back to the front. */
    private void weixinLogin(ActivityController<LoginSelectActivity> host, String code) {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, weixinReply(code)).setup().get();
        // WXEntryActivity keeps the code in a static and finishes at once; resuming the login
        // screen consumes it, leaving code empty.
        assertTrue(entry.isFinishing());
        assertEquals(code, WXEntryActivity.code);
        host.pause().resume();
        assertEquals("", WXEntryActivity.code);
    }

    @Test
    public void bothWaysNeedTheAgreementAndItsLinksOpenTheAgreements() throws Exception {
        LoginSelectActivity noWeixin = Robolectric.buildActivity(LoginSelectActivity.class).setup().get();
        // Without a package under WeChat's name the select screen finishes right away and starts
        // another screen with isAllowJump false.
        assertTrue(noWeixin.isFinishing());
        assertFalse(nextStarted().getBooleanExtra("isAllowJump", true));

        installWeixin();
        LoginSelectActivity a = Robolectric.buildActivity(LoginSelectActivity.class).setup().get();
        // With the box unchecked, the WeChat button only shows the agreement toast.
        click(a.findViewById(R.id.rl_wx_login));
        assertEquals(AGREE_FIRST, ShadowToast.getTextOfLatestToast());
        // Tapping the bottom area reveals rl_phone_login, which is gated the same way and starts
        // nothing.
        click(a.findViewById(R.id.ll_login_bottom));
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_phone_login).getVisibility());
        click(a.findViewById(R.id.rl_phone_login));
        assertEquals(AGREE_FIRST, ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        // Tapping the label text checks the box as well.
        click(a.findViewById(R.id.tv_login_check));
        assertTrue(((CheckBox) a.findViewById(R.id.cb_login_check)).isChecked());
        Thread.sleep(1100);
        click(a.findViewById(R.id.rl_phone_login));
        assertEquals(MyLoginMobileActivity.class.getName(), nextStarted().getComponent().getClassName());

        for (String type : new String[]{"2", "1"}) {
            // Type "2" goes with tv_yhxy and "1" with tv_ysxy; the page loads the server base URL
            // plus "/dist/#/agreement?type=" and the type, so type 2 ends in "?type=2".
            click(a.findViewById("2".equals(type) ? R.id.tv_yhxy : R.id.tv_ysxy));
            Intent agreement = nextStarted();
            assertEquals(type, agreement.getStringExtra("type"));
            AboutAgreementActivity page = Robolectric.buildActivity(AboutAgreementActivity.class, agreement).setup().get();
            String url = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
            assertEquals(rule.server.baseUrl() + "/dist/#/agreement?type=" + type, url);
        }
        click(a.findViewById(R.id.iv_close));
        assertTrue(a.isFinishing());
    }

    @Test
    public void logsInWithAnSmsCodeAndRefusesAWrongOne() throws Exception {
        MyLoginMobileActivity a = Robolectric.buildActivity(MyLoginMobileActivity.class).setup().get();
        // Opened without isBind, the screen shows tv_skip.
        assertEquals(View.VISIBLE, a.tv_skip.getVisibility());
        // The phone number is checked before the code, so an empty form reports the phone first.
        click(a.submit);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        a.userPhone.setText("13800138000");
        click(a.submit);
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        click(a.getYzmBtn);
        // code() is non-null only once the server has issued a code for that number.
        ServerRule.await(() -> code("13800138000") != null);
        String code = code("13800138000");
        // Picks a code sure to be refused: "111111" when the real one is "000000", otherwise
        // "000000".
        a.userYZM.setText("000000".equals(code) ? "111111" : "000000");
        click(a.submit);
        ServerRule.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code stores no token.
        assertEquals("", stored("TOKEN"));

        a.userYZM.setText(code);
        click(a.submit);
        ServerRule.await(a::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // The stored token is one the server maps to user 10001, and the same value is live in
        // HttpUitl.TOKEN.
        assertEquals("10001", rule.server.tokens.get(stored("TOKEN")));
        assertEquals(stored("TOKEN"), HttpUitl.TOKEN);
        assertEquals("10001", stored("USERID"));
        assertEquals("13800138000", stored("MOBILE"));
        assertTrue(stored("USERINFO").contains("小优"));
    }

    @Test
    public void weixinLoginNeedsWeixinAndLogsInWithTheCodeItHandsBack() throws Exception {
        installWeixin();
        ActivityController<LoginSelectActivity> host = Robolectric.buildActivity(LoginSelectActivity.class).setup();
        LoginSelectActivity a = host.get();
        click(a.findViewById(R.id.tv_login_check));
        // With the box checked the button passes the gate, but the installed package is not signed
        // by WeChat, so the SDK reports it missing.
        click(a.findViewById(R.id.rl_wx_login));
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());

        // The callback still works: code wx-code-10001 logs in user 10001, who has a mobile.
        weixinLogin(host, "wx-code-10001");
        ServerRule.await(a::isFinishing);
        assertEquals("10001", rule.server.tokens.get(stored("TOKEN")));
        assertEquals("13800138000", stored("MOBILE"));
        // A user who already has a mobile is sent to no bind screen.
        assertNull(nextStarted());

        // the calls after the login carry its token
        assertEquals("10001", ServerRule.signedUser(a).get("id"));
    }

    @Test
    public void aWeixinUserWithoutMobileIsSentToBindOne() throws Exception {
        installWeixin();
        ActivityController<LoginSelectActivity> host = Robolectric.buildActivity(LoginSelectActivity.class).setup();
        weixinLogin(host, "wx-code-10002");
        ServerRule.await(host.get()::isFinishing);
        // User 10002 has no mobile, so no token is stored yet; the token reaches the bind screen
        // in WxIntoToken instead.
        assertEquals("", stored("TOKEN"));
        Intent bind = nextStarted();
        assertTrue(bind.getBooleanExtra("isBind", false));
        String token = bind.getStringExtra("WxIntoToken");
        assertEquals("10002", rule.server.tokens.get(token));

        MyLoginMobileActivity b = Robolectric.buildActivity(MyLoginMobileActivity.class, bind).setup().get();
        // In bind mode tv_skip is hidden.
        assertEquals(View.GONE, b.tv_skip.getVisibility());
        b.userPhone.setText("13700137000");
        click(b.getYzmBtn);
        ServerRule.await(() -> code("13700137000") != null);
        b.userYZM.setText(code("13700137000"));
        click(b.submit);
        ServerRule.await(b::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // Binding stores the token that was handed over and saves the number on the server's user
        // record.
        assertEquals(token, stored("TOKEN"));
        assertEquals("13700137000", stored("MOBILE"));
        assertEquals("13700137000", rule.server.userById("10002").get("mobile").getAsString());
    }
}
