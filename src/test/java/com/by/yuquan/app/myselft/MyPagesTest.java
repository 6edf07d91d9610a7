/*
 * Robolectric tests of the personal page, reached in two ways. The first test hosts
 * MyselftFragment1 in a bare activity and checks that its settings and message entries launch
 * their activities. The second test drives the fifth tab of MainTabAcitivity, first logged out and
 * then logged in against the ServerRule server. The helpers share one pattern: `open` clicks a
 * view, runs the posted main-looper work, then pops the next started intent. Login state has to
 * sit in both HttpUitl.TOKEN and SharedPreferences, and a pause/resume is what makes the page read
 * that state again.
 */
package com.by.yuquan.app.myselft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.by.yuquan.ServerRule;
import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.login.LoginSelectActivity;
import com.by.yuquan.app.myselft.mymessage.MyMsgActivity;
import com.by.yuquan.app.myselft.mymessage.MyMsgFragment;
import com.by.yuquan.app.myselft.profit.MyProfitV3Activity;
import com.by.yuquan.app.myselft.setting.MySettingMainActivity;
import com.by.yuquan.base.HttpUitl;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.ZoneId;

@RunWith(RobolectricTestRunner.class)
public class MyPagesTest {
    /**
     * Gives each test a server whose `data` JSON feeds what the screens show, so every test seeds
     * the rows it needs.
     */
    @Rule
    public ServerRule rule = new ServerRule();
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * `setup()` runs the activity through create, start and resume, and `commitNow` attaches the
     * fragment synchronously, so its views can be found as soon as this returns.
     */
    private static FragmentActivity host(Fragment fragment) {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return a;
    }

    private static String text(FragmentActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * `getNextStartedActivity` removes the intent it returns, so consecutive calls each see the
     * next launch; if the click started nothing, the chained `getComponent` throws.
     */
    private static String open(FragmentActivity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Noon in the system zone keeps the instant well inside the given local day, so the app's
     * today and month buckets see the intended day.
     */
    private static long seconds(LocalDate day) {
        return day.atTime(12, 0).atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    @Test
    public void myTabOpensSettingsAndMessages() {
        FragmentActivity a = host(new MyselftFragment1());
        assertEquals(View.GONE, a.findViewById(R.id.iv_have_message).getVisibility());
        assertEquals(MySettingMainActivity.class.getName(), open(a, R.id.ll_myselft_setting));
        // The settings launch was consumed by the previous call, so this reads the message launch.
        assertEquals(MyMsgActivity.class.getName(), open(a, R.id.rl_myselft_message));

        // Robolectric records a launch but does not create the activity, so the message screen is
        // built here to check its fragment.
        MyMsgActivity messages = Robolectric.buildActivity(MyMsgActivity.class).setup().get();
        assertTrue(messages.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof MyMsgFragment);
    }

    @Test
    public void launcherMyTabAsksToLogInThenShowsTheUserAndProfit() throws Exception {
        ActivityController<MainTabAcitivity> c = Robolectric.buildActivity(MainTabAcitivity.class).setup();
        FragmentActivity a = c.get();
        ((LinearLayout) a.findViewById(R.id.main_tabs)).getChildAt(4).performClick();
        ShadowLooper.idleMainLooper();
        // Logged out, the name shows the login prompt and today's estimate is zero; both the
        // avatar and the login row lead to the login screen.
        assertEquals("点击登录", text(a, R.id.userName));
        assertEquals("0.00", text(a, R.id.jinriyugu));
        assertEquals(View.GONE, a.findViewById(R.id.yqm_layout).getVisibility());
        assertEquals(LoginSelectActivity.class.getName(), open(a, R.id.user_logo));
        assertEquals(LoginSelectActivity.class.getName(), open(a, R.id.login_layout));

        // The token goes into HttpUitl for requests and into preferences together with the user
        // JSON, because the page reads the stored copy when it resumes.
        JsonObject user = rule.server.userById("10001");
        HttpUitl.TOKEN = rule.server.login(user);
        SharedPreferencesUtils.put(context, "TOKEN", HttpUitl.TOKEN);
        SharedPreferencesUtils.put(context, "USERINFO", user.toString());
        LocalDate today = LocalDate.now();
        JsonArray orders = new JsonArray();
        // Each row holds status, revenue, created and settled seconds. Row 1 is unsettled today at
        // 2.5 (settled 0), so today and this month both show 2.50. Row 2 was created on the 1st of
        // last month and settled on the 2nd at 4.0, so last month's estimate and last month's
        // settled both show 4.00.
        for (Object[] o : new Object[][]{{"0", 2.5, seconds(today), 0L}, {"1", 4.0, seconds(today.minusMonths(1).withDayOfMonth(1)), seconds(today.minusMonths(1).withDayOfMonth(2))}}) {
            JsonObject order = new JsonObject();
            order.addProperty("user_id", "10001");
            order.addProperty("order_type", 1);
            order.addProperty("order_status", (String) o[0]);
            order.addProperty("estimated_revenue", (Double) o[1]);
            order.addProperty("created_at", (Long) o[2]);
            order.addProperty("settled_at", (Long) o[3]);
            orders.add(order);
        }
        rule.server.data.add("profit_orders", orders);
        // The orders were added after the first load, so only the pause/resume reload can pick
        // them up.
        c.pause().resume();
        assertEquals("小优", text(a, R.id.userName));
        assertEquals("运营商", text(a, R.id.user_level));
        assertEquals("邀请码：YQ10001", text(a, R.id.user_yqm));
        // Profit arrives asynchronously, so this polls until today's figure appears; the other
        // figures are read after it without waiting.
        ServerRule.await(() -> "2.50".equals(text(a, R.id.jinriyugu)));
        assertEquals("2.50", text(a, R.id.benyuyugu));
        assertEquals("4.00", text(a, R.id.shangyueyugu));
        assertEquals("4.00", text(a, R.id.shangyuejiesuan));

        // Copying the invite code puts the code without its label on the clipboard and confirms it
        // with a toast.
        a.findViewById(R.id.fuzhi).performClick();
        ShadowLooper.idleMainLooper();
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("YQ10001", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("邀请码已复制", ShadowToast.getTextOfLatestToast());
        assertEquals(MySettingMainActivity.class.getName(), open(a, R.id.myselft_setting));
        assertEquals(MyProfitV3Activity.class.getName(), open(a, R.id.lookDetails));
    }
}
