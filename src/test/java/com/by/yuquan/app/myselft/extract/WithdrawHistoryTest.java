/*
 * Robolectric tests of two paged history lists: withdrawals in ExtractcashDetailed_tx_Activity and
 * operator rebates in FanyongActivity. `rows` seeds n records under a server key, and `level`
 * writes the user level into the stored USERINFO, which must happen before the activity is built.
 * Pages hold 10 rows followed by one footer item. `scrollToEnd` triggers the next page, and
 * `lastRowText` reads the footer once it turns into a text view. Failure and empty cases check the
 * toast, the footer and the empty panel.
 */
package com.by.yuquan.app.myselft.extract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.ServerRule;
import com.by.yuquan.app.R;
import com.by.yuquan.app.myselft.extract.jifenbao.tixian.ExtractcashDetailed_tx_Activity;
import com.by.yuquan.app.myselft.extract.jifenbao.tixian.FanyongActivity;
import com.by.yuquan.base.HttpUitl;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.google.gson.JsonArray;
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

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WithdrawHistoryTest {
    @Rule
    public ServerRule rule = new ServerRule();
    /**
     * Same object the server returned for the user, mutated by `level` and stored again.
     */
    private JsonObject user;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        user = rule.server.userById("10001");
        HttpUitl.TOKEN = rule.server.login(user);
    }

    /**
     * Record i gets title number i, money "i.00" and created_at base plus i, so a higher i is
     * newer; newest-first ordering therefore puts record 1 last.
     */
    private void rows(String key, int n) {
        JsonArray rows = new JsonArray();
        for (int i = 1; i <= n; i++) {
            JsonObject w = new JsonObject();
            w.addProperty("user_id", "10001");
            w.addProperty("title", "第" + i + "笔");
            w.addProperty("money", i + ".00");
            w.addProperty("status", "1");
            w.addProperty("created_at", 1700000000 + i);
            rows.add(w);
        }
        rule.server.data.add(key, rows);
    }

    /**
     * Only USERINFO is written here; requests use the HttpUitl.TOKEN set in setUp.
     */
    private void level(String lv) {
        user.addProperty("lv", lv);
        SharedPreferencesUtils.put(context, "USERINFO", user.toString());
    }

    /** Scrolls to the end and lays the list out, as a finger would. */
    private static void scrollToEnd(RecyclerView list) {
        // Scrolls to the last adapter position, then idles 100 ms of looper time so layout and
        // scroll callbacks run and can request the next page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The footer's text once it says there is no more (the loading footer and rows are no TextView). */
    private static String lastRowText(RecyclerView list) {
        scrollToEnd(list);
        // The view is null if it is not laid out yet; null fails `instanceof`, so the helper
        // returns "" and the surrounding await tries again.
        View last = list.getLayoutManager().findViewByPosition(list.getAdapter().getItemCount() - 1);
        return last instanceof TextView ? ((TextView) last).getText().toString() : "";
    }

    @Test
    public void historyLoadsPageByPageUntilNoMore() throws Exception {
        rows("withdrawals", 13);
        level("普通会员");
        ExtractcashDetailed_tx_Activity a = Robolectric.buildActivity(ExtractcashDetailed_tx_Activity.class).setup().get();
        int[] announced = ServerRule.announcedRows(a);
        RecyclerView list = a.findViewById(R.id.listView);
        // 13 records: page 1 gives 10 rows plus the footer = 11 items; after scrolling, all 13
        // plus the footer = 14.
        ServerRule.await(() -> list.getAdapter().getItemCount() == 11);
        scrollToEnd(list);
        // newest first: page 2 ends with the oldest
        ServerRule.await(() -> list.getAdapter().getItemCount() == 14);
        scrollToEnd(list);
        ServerRule.await(() -> "没有更多了".equals(lastRowText(list)));
        // Position 12 is the 13th and oldest row, titled with index 1.
        assertEquals("第1笔", ((TextView) list.getLayoutManager().findViewByPosition(12).findViewById(R.id.title)).getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.nomessage_layout).getVisibility());
        // An ordinary member does not get the rebate link in the title bar.
        assertEquals(View.GONE, a.right_text.getVisibility());
        assertEquals(13, announced[0]);
    }

    @Test
    public void aFailedPageStopsTheFooterAndSaysWhy() throws Exception {
        // With the server stopped, each activity's first load fails and shows one toast, so two
        // toasts are expected.
        rule.server.stop();
        ExtractcashDetailed_tx_Activity a = Robolectric.buildActivity(ExtractcashDetailed_tx_Activity.class).setup().get();
        FanyongActivity f = Robolectric.buildActivity(FanyongActivity.class).setup().get();
        ServerRule.await(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("网络异常，请检查网络连接", ShadowToast.getTextOfLatestToast());
        scrollToEnd(a.listView);
        scrollToEnd(f.listview);
        // After the failure no loading indicator is left in either footer, even after scrolling to
        // the end.
        assertNull(a.findViewById(R.id.more_img));
        assertNull(f.findViewById(R.id.more_img));
    }

    @Test
    public void noWithdrawalShowsTheEmptyPanel() throws Exception {
        // An empty array, rather than a missing key, gives zero withdrawals.
        rule.server.data.add("withdrawals", new JsonArray());
        ExtractcashDetailed_tx_Activity a = Robolectric.buildActivity(ExtractcashDetailed_tx_Activity.class).setup().get();
        ServerRule.await(() -> a.nomessage_layout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.listView.getVisibility());
    }

    @Test
    public void operatorSeesAndOpensTheRebateList() throws Exception {
        // The operator level makes the title-bar link visible and labelled for rebates; clicking
        // its layout starts FanyongActivity.
        level("运营商");
        ExtractcashDetailed_tx_Activity a = Robolectric.buildActivity(ExtractcashDetailed_tx_Activity.class).setup().get();
        assertEquals(View.VISIBLE, a.right_text.getVisibility());
        assertEquals("运营商返佣", a.right_text.getText().toString());
        a.right_text_layout.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(FanyongActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // 12 rebates: 10 rows plus footer = 11 items, then 12 plus footer = 13 once the footer
        // reports no more.
        rows("operator_rebates", 12);
        FanyongActivity f = Robolectric.buildActivity(FanyongActivity.class).setup().get();
        int[] announced = ServerRule.announcedRows(f);
        ServerRule.await(() -> f.listview.getAdapter().getItemCount() == 11);
        assertEquals(View.GONE, f.no_msg_layout.getVisibility());
        scrollToEnd(f.listview);
        ServerRule.await(() -> "没有更多了".equals(lastRowText(f.listview)));
        assertEquals(13, f.listview.getAdapter().getItemCount());
        assertEquals(12, announced[0]);
    }
}
