/*
 * Robolectric tests of the cash withdrawal screen and the points withdrawal screen. Each test
 * starts logged in with one settled order and no withdrawals, which shows 20.00 cash or 200.00
 * points. Submissions are checked through the latest toast in the order the screen validates:
 * empty amount, amount above the balance, then a bound account. `withdrawals` counts server
 * records by kind to show that rejected submissions create none. `bindAlipay` only changes stored
 * user data, so the tests pause and resume the activity before relying on it.
 */
package com.by.yuquan.app.myselft.extract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.by.yuquan.ServerRule;
import com.by.yuquan.app.R;
import com.by.yuquan.app.myselft.extract.jifenbao.AddAccountNumberActivity;
import com.by.yuquan.app.myselft.extract.jifenbao.MyIntegralActivity;
import com.by.yuquan.app.myselft.extract.jifenbao.tixian.ExtractCash_tx_Activity;
import com.by.yuquan.base.HttpUitl;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {
    @Rule
    public ServerRule rule = new ServerRule();
    private JsonObject user;
    private final Context context = RuntimeEnvironment.getApplication();

    /** Logged in with no Alipay account bound: settled 20.00, nothing withdrawn. */
    @Before
    public void setUp() {
        // Token and user JSON go to both HttpUitl and preferences because the screens read the
        // stored copies.
        user = rule.server.userById("10001");
        HttpUitl.TOKEN = rule.server.login(user);
        SharedPreferencesUtils.put(context, "TOKEN", HttpUitl.TOKEN);
        SharedPreferencesUtils.put(context, "USERINFO", user.toString());
        JsonObject order = new JsonObject();
        order.addProperty("user_id", "10001");
        order.addProperty("order_type", 1);
        order.addProperty("order_status", "1");
        // One order with status "1" and revenue 20 is the only settled income, giving the 20.00
        // balance.
        order.addProperty("estimated_revenue", 20);
        order.addProperty("created_at", 1700000000);
        JsonArray orders = new JsonArray();
        orders.add(order);
        rule.server.data.add("profit_orders", orders);
        rule.server.data.add("withdrawals", new JsonArray());
    }

    /**
     * Sets the account on the local user object and in preferences only; the server user is not
     * touched.
     */
    private void bindAlipay() {
        user.addProperty("withdraw_to", "user@example.com");
        SharedPreferencesUtils.put(context, "USERINFO", user.toString());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Returns whatever toast is latest, so each check relies on the click having raised a new
     * toast.
     */
    private static String submit(Activity a, int edit, String amount, int button) {
        ((EditText) a.findViewById(edit)).setText(amount);
        click(a, button);
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Counts server withdrawal records whose "kind" equals the argument; a record without "kind"
     * makes `get` return null and the chained call throw.
     */
    private int withdrawals(String kind) {
        int n = 0;
        for (JsonElement w : rule.server.data.getAsJsonArray("withdrawals")) {
            n += kind.equals(w.getAsJsonObject().get("kind").getAsString()) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void cashWithdrawalChecksThenLowersTheBalance() throws Exception {
        ActivityController<ExtractCash_tx_Activity> c = Robolectric.buildActivity(ExtractCash_tx_Activity.class).setup();
        Activity a = c.get();
        ServerRule.await(() -> "20.00".equals(text(a, R.id.ketixian)));
        assertEquals("未绑定", text(a, R.id.zhifubao_num_txt));
        assertEquals("请输入提现金额", submit(a, R.id.cash_number, "", R.id.submit));
        // 20.01 exceeds the 20.00 balance by one cent and is rejected before the account check.
        assertEquals("提现金额不能大于可提现金额", submit(a, R.id.cash_number, "20.01", R.id.submit));
        assertEquals("请先绑定支付宝账号", submit(a, R.id.cash_number, "5", R.id.submit));
        // Switching to WeChat changes the channel label, and the binding check then asks for
        // WeChat instead.
        click(a, R.id.check_wx);
        assertEquals("提现到微信", text(a, R.id.tixian_name));
        assertEquals("请先绑定微信", submit(a, R.id.cash_number, "5", R.id.submit));
        // No rejected submission reached the server.
        assertEquals(0, withdrawals("money"));
        click(a, R.id.gobing_zfb);
        assertEquals(AddAccountNumberActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        bindAlipay();
        // The resume reloads the stored user, and the Alipay channel is selected again because
        // WeChat was picked above.
        c.pause().resume();
        click(a, R.id.check_zfb);
        assertEquals("user@example.com", text(a, R.id.zhifubao_num_txt));
        click(a, R.id.show_guize_layout);
        assertTrue(text(a, R.id.tixian_guize).startsWith("1. 提现金额不能大于可提现金额"));
        // Withdraw-all fills in the whole 20.00; submitting it brings the balance to 0.00 and
        // clears the field.
        click(a, R.id.tiquAll_layout);
        assertEquals("20.00", text(a, R.id.cash_number));
        click(a, R.id.submit);
        ServerRule.await(() -> "0.00".equals(text(a, R.id.ketixian)));
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        assertEquals(1, withdrawals("money"));
        assertEquals("", text(a, R.id.cash_number));
    }

    @Test
    public void pointsWithdrawalMovesPointsToPending() throws Exception {
        ActivityController<MyIntegralActivity> c = Robolectric.buildActivity(MyIntegralActivity.class).setup();
        Activity a = c.get();
        // The same seeded data shows as 200.00 points on this screen.
        ServerRule.await(() -> "200.00".equals(text(a, R.id.ketixian)));
        assertEquals("去绑定", text(a, R.id.changedZhiFuType));
        assertEquals("请输入提取数量", submit(a, R.id.tixian_edt, "", R.id.submit));
        // 201 is one more than the 200 available.
        assertEquals("提取数量不能大于可提现数量", submit(a, R.id.tixian_edt, "201", R.id.submit));
        assertEquals("请先绑定支付宝账号", submit(a, R.id.tixian_edt, "50", R.id.submit));
        click(a, R.id.changedZhiFuType);
        assertEquals(AddAccountNumberActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        bindAlipay();
        c.pause().resume();
        assertEquals("user@example.com", text(a, R.id.zhanghao));
        // Withdrawing 50 leaves 150.00 available and 50.00 pending, while the points total stays
        // at 200.00.
        submit(a, R.id.tixian_edt, "50", R.id.submit);
        ServerRule.await(() -> "150.00".equals(text(a, R.id.ketixian)));
        assertEquals("提取申请已提交", ShadowToast.getTextOfLatestToast());
        assertEquals("50.00", text(a, R.id.tixianzhong));
        assertEquals("200.00", text(a, R.id.jifenbaoNum));
        assertEquals(1, withdrawals("jifenbao"));
    }
}
