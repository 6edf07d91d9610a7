/*
 * Drives the profit screens under Robolectric against the rule's server. setUp logs user 10001 in
 * and seeds three orders into the server's profit_orders data. Each test builds a screen, waits
 * for the asynchronous figures to replace their 0.00 placeholders, then checks the sums and the
 * activities its rows start. tap clears the repeated-tap guard, clicks, runs the main looper and
 * returns the next started intent, so several taps in a row must each go through it.
 */
package com.by.yuquan.app.myselft.profit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.ServerRule;
import com.by.yuquan.app.R;
import com.by.yuquan.app.myselft.exchange.ExchangeMainActivity;
import com.by.yuquan.app.myselft.exchange.ExchangeRecordActivity;
import com.by.yuquan.app.myselft.extract.jifenbao.tixian.ExtractCash_tx_Activity;
import com.by.yuquan.base.HttpUitl;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class ProfitTest {
    @Rule
    public ServerRule rule = new ServerRule();
    /**
     * Held in seconds, not milliseconds, because created_at and settled_at are seconds; the date
     * checks multiply by 1000 again before formatting.
     */
    private final long now = System.currentTimeMillis() / 1000;

    /** Logged in, with today: a paid Taobao order of its own (2.50) and a paid JD team order (1.00); yesterday a settled PDD order (4.00). */
    @Before
    public void setUp() {
        // Setting HttpUitl.TOKEN logs the screens in as user 10001 before any activity is built.
        HttpUitl.TOKEN = rule.server.login(rule.server.userById("10001"));
        JsonArray orders = new JsonArray();
        orders.add(order(1, "self", "0", 2.5, now, 0));
        orders.add(order(2, "team", "0", 1.0, now, 0));
        // now - 86400 places this order exactly one day back, and settled_at = now marks it
        // settled, while the two unsettled orders keep 0.
        orders.add(order(3, "self", "1", 4.0, now - 86400, now));
        rule.server.data.add("profit_orders", orders);
    }

    /**
     * Builds one order row for user 10001; status "0" is used for the paid orders and "1" for the
     * settled one.
     */
    private JsonObject order(int type, String source, String status, double money, long created, long settled) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", "10001");
        o.addProperty("order_type", type);
        o.addProperty("source", source);
        o.addProperty("order_status", status);
        o.addProperty("estimated_revenue", money);
        o.addProperty("created_at", created);
        o.addProperty("settled_at", settled);
        return o;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** ButterKnife lets the next click through once the main looper has run. */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps past ClickUtils' and ButterKnife's guards against repeated taps. */
    private static Intent tap(Activity a, int id) throws Exception {
        ServerRule.freshTap();
        click(a, id);
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void profitReportShowsTheSumsAndOpensItsLinks() throws Exception {
        MyProfitV3Activity a = Robolectric.buildActivity(MyProfitV3Activity.class).setup().get();
        // The figures arrive asynchronously, so the test waits until the top value leaves its 0.00
        // placeholder before reading any field.
        ServerRule.await(() -> !"0.00".equals(text(a, R.id.tv_top_price)));
        // settled 4.00 minus the 5.00 withdrawn in data.json
        assertEquals("-1.00", text(a, R.id.tv_top_price));
        assertEquals("4.00", text(a, R.id.tv_ljdz_value));
        assertEquals("5.00", text(a, R.id.tv_ytx_value));
        // Pending is today's two paid orders, 2.50 + 1.00 = 3.50, which is also today's estimate;
        // the split below is 2.50 own and 1.00 team, and yesterday's block shows the settled 4.00.
        assertEquals("3.50", text(a, R.id.tv_djs_value));
        assertEquals("3.50", text(a, R.id.tv_ygsy_value_01));
        assertEquals("2.50", text(a, R.id.tv_zcygyj_value_01));
        assertEquals("1.00", text(a, R.id.tv_xjygyj_value_01));
        assertEquals("4.00", text(a, R.id.tv_ygsy_value_02));

        assertEquals(ProfitRecordV3Activity.class.getName(), tap(a, R.id.tv_mx).getComponent().getClassName());
        assertEquals(ExtractCash_tx_Activity.class.getName(), tap(a, R.id.tv_cash).getComponent().getClassName());
        // Today's link carries type day and today's date as yyyy-MM-dd; the second link carries
        // the date 86400 seconds earlier, and the third link carries the month as yyyy-MM. Both
        // the screen and the test format dates with SimpleDateFormat's default zone.
        Intent today = tap(a, R.id.tv_ckxq_01);
        assertEquals("day", today.getStringExtra("type"));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date(now * 1000)), today.getStringExtra("date"));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date((now - 86400) * 1000)), tap(a, R.id.tv_ckxq_02).getStringExtra("date"));
        Intent month = tap(a, R.id.tv_ckxq_03);
        assertEquals("month", month.getStringExtra("type"));
        assertEquals(new SimpleDateFormat("yyyy-MM").format(new Date(now * 1000)), month.getStringExtra("date"));

        // the day's detail: own orders in block 1, team orders in block 2
        MyProfitDetailV3Activity d = Robolectric.buildActivity(MyProfitDetailV3Activity.class, today).setup().get();
        // The detail screen is built from the very intent the link started, so it asks for the
        // same day's figures.
        ServerRule.await(() -> !"0.00".equals(text(d, R.id.tv_ygsy_value_1)));
        assertEquals("2.50", text(d, R.id.tv_ygsy_value_1));
        assertEquals("1", text(d, R.id.tv_tbdds_value_1));
        // The own block counts zero JD orders because the only JD order is a team order.
        assertEquals("0", text(d, R.id.tv_jddds_value_1));
        assertEquals("1.00", text(d, R.id.tv_ygsy_value_2));
        assertEquals("1", text(d, R.id.tv_jddds_value_2));
        assertEquals("1.00", text(d, R.id.tv_jdygsy_value_2));
        assertEquals("当日自购预估收益", text(d, R.id.tv_ygsy_1));
    }

    @Test
    public void oldProfitScreenSwitchesPlatformsAndExplains() throws Exception {
        ProfitMainActivity a = Robolectric.buildActivity(ProfitMainActivity1.class).setup().get();
        // The screen opens on the Taobao tab. PDD's sum is 4.00 from the settled order, and
        // Taobao's is 0.00 because its only order is unsettled; today's payment shows the own
        // 2.50.
        ServerRule.await(() -> !"0.00".equals(text(a, R.id.pdd_sum_price)));
        assertEquals("4.00", text(a, R.id.pdd_sum_price));
        assertEquals("0.00", text(a, R.id.tb_sum_price));
        assertEquals("2.50", text(a, R.id.today_payment));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tb_checked).getVisibility());

        // Switching to JD moves the check mark and shows the team order's 1.00 as both today's
        // payment and today's share. On PDD, yesterday's 4.00 is an own settled order, so its
        // share stays 0.00.
        click(a, R.id.jd_layout);
        assertEquals(View.INVISIBLE, a.findViewById(R.id.tb_checked).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.jd_checked).getVisibility());
        assertEquals("1.00", text(a, R.id.today_payment));
        assertEquals("1.00", text(a, R.id.today_payment_share));
        click(a, R.id.pdd_layout);
        assertEquals("4.00", text(a, R.id.yesterday_payment));
        assertEquals("0.00", text(a, R.id.yesterday_share));

        // The remind3 icon opens a dialog whose content explains the pending figure.
        click(a, R.id.remind3);
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content);
        assertEquals("待结算为已付款、尚未结算订单的预估收益。", content.getText().toString());

        assertEquals(ExtractCash_tx_Activity.class.getName(), tap(a, R.id.tixianBtn).getComponent().getClassName());
        assertEquals(ProfitRecordV3Activity.class.getName(), tap(a, R.id.right_text_layout).getComponent().getClassName());
    }

    @Test
    public void exchangeScreenOpensItsRecords() throws Exception {
        ExchangeMainActivity a = Robolectric.buildActivity(ExchangeMainActivity.class).setup().get();
        // The title bar's right text names the record screen that its layout opens.
        assertEquals("兑换记录", text(a, R.id.right_text));
        assertEquals(ExchangeRecordActivity.class.getName(), tap(a, R.id.right_text_layout).getComponent().getClassName());
    }
}
