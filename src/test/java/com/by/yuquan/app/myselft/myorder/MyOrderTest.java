/*
 * Robolectric tests of the order screens: the paged tab lists, the platform filter,
 * pull-to-refresh, the empty and failed states, date and number search, team orders, order
 * claiming and the menu link. `login` runs before each test and clears the static ORDER_TYPES, so
 * `openOrders` can wait for a fresh fetch of types and for the first tab's rows. `tab` reaches
 * each OrderListFragment through MyOrderFragment's pager adapter. `rows` leaves out the footer
 * item, `row` scrolls and lays out before reading a holder, and `pull` replays a downward drag on
 * a refresh layout.
 */
package com.by.yuquan.app.myselft.myorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.by.yuquan.ServerRule;
import com.by.yuquan.app.R;
import com.by.yuquan.base.HttpUitl;
import com.by.yuquan.base.SharedPreferencesUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class MyOrderTest {
    @Rule
    public ServerRule rule = new ServerRule();

    @Before
    public void login() throws Exception {
        String token = rule.server.login(rule.server.userById("10001"));
        HttpUitl.TOKEN = token;
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "TOKEN", token);
        // The static field outlives a test, so it is cleared to let `openOrders` detect this
        // test's own load.
        MyOrderMainActivity.ORDER_TYPES = null;
    }

    /**
     * Searches only direct child fragments; if none matches, it fails with the type's simple name.
     */
    private static <T> T child(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    private MyOrderMainFragment openOrders() throws Exception {
        FragmentActivity a = Robolectric.buildActivity(MyOrderMainActivity.class).setup().get();
        MyOrderMainFragment main = (MyOrderMainFragment) a.getSupportFragmentManager().findFragmentById(R.id.myordermainfragment);
        ServerRule.await(() -> MyOrderMainActivity.ORDER_TYPES != null && rows(tab(main, 0)) > 0);
        return main;
    }

    private static OrderListFragment tab(MyOrderMainFragment main, int i) {
        return (OrderListFragment) ((FragmentPagerAdapter) child(main, MyOrderFragment.class).myorder_viewpager.getAdapter()).getItem(i);
    }

    private static int rows(OrderListFragment f) {
        // Returns 0 until the list and its adapter exist; otherwise the footer is subtracted, e.g.
        // 11 items count as 10 rows.
        return f.orderlist_listview == null || f.orderlist_listview.getAdapter() == null ? 0 : f.orderlist_listview.getAdapter().getItemCount() - 1;
    }

    private static View row(OrderListFragment f, int i) {
        RecyclerView list = f.orderlist_listview;
        list.scrollToPosition(i);
        ShadowLooper.idleMainLooper();
        // The position must be laid out for a holder to exist, hence the scroll and idle first.
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Touch sequence, 10 ms apart, at the layout's horizontal centre: down at y 10, moves to 60
     * and 900, up at 900, a drag of 890 px.
     */
    private static void pull(View layout) {
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        float[] ys = {10, 60, 900, 900};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, actions[i], x, ys[i], 0));
        }
    }

    @Test
    public void eachTabListsItsOrdersPageByPageToTheEnd() throws Exception {
        MyOrderMainFragment main = openOrders();
        OrderListFragment all = tab(main, 0);
        int[] announced = ServerRule.announcedRows(all);
        // Page 1 holds 10 rows and position 10 is the footer; scrolling to it loads page 2 for 12
        // rows, and the footer at 12 then turns into the no-more text.
        assertEquals(10, rows(all));
        View first = row(all, 0);
        assertEquals("订单号：2026121209338", text(first, R.id.order_number));
        assertEquals("已结算", text(first, R.id.order_status));
        assertEquals("家用电热水壶 1.7L", text(first, R.id.order_title));
        assertEquals("付款金额：￥69.00", text(first, R.id.order_price));
        assertEquals("预估收益：￥3.45", text(first, R.id.order_revenue));
        row(all, 10);
        ServerRule.await(() -> rows(all) == 12);
        assertEquals(12, announced[0]);
        row(all, 12);
        ServerRule.await(() -> row(all, 12) instanceof TextView);
        assertEquals("没有更多了", ((TextView) row(all, 12)).getText().toString());

        // Selecting the third tab loads its own list, where all five rows show the settled status.
        child(main, MyOrderFragment.class).myorder_tablayout.getTabAt(2).select();
        OrderListFragment settled = tab(main, 2);
        ServerRule.await(() -> rows(settled) == 5);
        for (int i = 0; i < 5; i++) {
            assertEquals("已结算", text(row(settled, i), R.id.order_status));
        }
    }

    @Test
    public void platformFilterReloadsTheShownTab() throws Exception {
        MyOrderMainFragment main = openOrders();
        ServerRule.freshTap();
        child(main, MyOrderFragment.class).shaixuan_layout.performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView types = popup.findViewById(R.id.oredtype_listview);
        // The popup content is laid out by hand so its list creates view holders.
        popup.layout(0, 0, popup.getMeasuredWidth(), popup.getMeasuredHeight());
        TextView jd = (TextView) types.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("京东", jd.getText().toString());
        // Picking the platform at position 2 reloads the first tab with 3 rows and marks the pick
        // in the highlight colour.
        jd.performClick();
        OrderListFragment all = tab(main, 0);
        ServerRule.await(() -> rows(all) == 3);
        assertEquals("家用电热水壶 1.7L", text(row(all, 0), R.id.order_title));
        assertEquals("智能手环", text(row(all, 1), R.id.order_title));
        assertEquals(0xFFFF5847, jd.getCurrentTextColor());
    }

    @Test
    public void pullToRefreshShowsNewOrdersAndPagesOn() throws Exception {
        MyOrderMainFragment main = openOrders();
        OrderListFragment all = tab(main, 0);
        // Copies the first order by reparsing its text, so editing the copy leaves the original
        // intact; the current time in seconds makes it the newest row.
        JsonObject order = new JsonParser().parse(rule.server.data.getAsJsonArray("orders").get(0).toString()).getAsJsonObject();
        order.addProperty("trade_id", "2026121399999");
        order.addProperty("created_at", String.valueOf(System.currentTimeMillis() / 1000));
        rule.server.data.getAsJsonArray("orders").add(order);
        // After the refresh the new order comes first, page 1 still holds 10 rows, and paging on
        // reaches all 13.
        pull(all.swiperefreshlayout);
        ServerRule.await(() -> text(row(all, 0), R.id.order_number).equals("订单号：2026121399999"));
        assertEquals(10, rows(all));
        row(all, 10);
        ServerRule.await(() -> rows(all) == 13);
    }

    @Test
    public void noOrdersShowsTheMessageAndTheRankingList() throws Exception {
        // An empty orders array hides the list and shows the recommendation panel; its adapter has
        // 3 items, and the first carries the no-orders message.
        rule.server.data.add("orders", new JsonArray());
        FragmentActivity a = Robolectric.buildActivity(MyOrderMainActivity.class).setup().get();
        MyOrderMainFragment main = (MyOrderMainFragment) a.getSupportFragmentManager().findFragmentById(R.id.myordermainfragment);
        OrderListFragment all = tab(main, 0);
        ServerRule.await(() -> all.youlove_layout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, all.orderlist_listview.getVisibility());
        ListView ranking = all.youlove_layout.findViewById(R.id.shop_tuijian_listview);
        ServerRule.await(() -> ranking.getAdapter() != null);
        assertEquals(3, ranking.getAdapter().getCount());
        assertEquals("你还没有相关订单", text(ranking.getAdapter().getView(0, null, ranking), R.id.nomessage_txt));
    }

    @Test
    public void failedLoadShowsRetryWhichChecksTheNetwork() throws Exception {
        // A token the server does not accept makes the first load fail, which hides the refresh
        // layout and shows the retry button.
        HttpUitl.TOKEN = "expired";
        FragmentActivity a = Robolectric.buildActivity(MyOrderMainActivity.class).setup().get();
        OrderListFragment all = tab((MyOrderMainFragment) a.getSupportFragmentManager().findFragmentById(R.id.myordermainfragment), 0);
        View retry = all.mView.findViewById(R.id.reload_btn);
        ServerRule.await(() -> all.swiperefreshlayout.getVisibility() == View.GONE && retry.isShown());

        ConnectivityManager cm = (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // With no active network, retry only toasts and the button stays shown.
        shadowOf(cm).setActiveNetworkInfo(null);
        ServerRule.freshTap();
        retry.performClick();
        assertEquals("网络异常，请检查网络连接", ShadowToast.getTextOfLatestToast());
        assertTrue(retry.isShown());

        shadowOf(cm).setActiveNetworkInfo(network);
        // The stored token and restored network let retry load the first 10 rows and bring the
        // list back.
        HttpUitl.TOKEN = String.valueOf(SharedPreferencesUtils.get(a, "TOKEN", ""));
        ServerRule.freshTap();
        retry.performClick();
        ServerRule.await(() -> rows(all) == 10 && all.swiperefreshlayout.getVisibility() == View.VISIBLE);
        assertTrue(!retry.isShown());
    }

    @Test
    public void dateSearchKeepsItsDayOnRefresh() throws Exception {
        MyOrderMainFragment main = openOrders();
        OrderListFragment all = tab(main, 0);
        int[] announced = ServerRule.announcedRows(all);
        main.date_btn.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 11 is shown as month 12 in the button text.
        dialog.updateDate(2026, 11, 10);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // That day has 2 orders, and the count reported by the list matches them.
        ServerRule.await(() -> rows(all) == 2);
        assertEquals(2, announced[0]);
        assertEquals("2026-12-10", main.date_btn.getText().toString());
        assertEquals("订单号：2026121009401", text(row(all, 0), R.id.order_number));
        // the footer has asked for page 2 and shows that there is no more, before the pull
        ServerRule.await(() -> row(all, 2) instanceof TextView);
        // The refresh has to keep the chosen day, so it ends with the same 2 rows.
        pull(all.swiperefreshlayout);
        ServerRule.await(() -> !all.swiperefreshlayout.isRefreshing() && rows(all) == 2);
    }

    @Test
    public void teamTabListsTeamOrdersAndSearchOpensForIt() throws Exception {
        MyOrderMainFragment main = openOrders();
        // The team tab's first page shows 3 team orders; search opened from there carries type 2.
        main.teamorder_tab.performClick();
        MyTeamOrderFragment team = child(main, MyTeamOrderFragment.class);
        OrderListFragment teamAll = (OrderListFragment) ((FragmentPagerAdapter) team.myteamorder_viewpager.getAdapter()).getItem(0);
        ServerRule.await(() -> rows(teamAll) == 3);
        assertEquals("订单号：2026121109569", text(row(teamAll, 0), R.id.order_number));
        ShadowLooper.idleMainLooper();
        main.mView.findViewById(R.id.search_btn).performClick();
        Intent search = shadowOf(main.getActivity()).getNextStartedActivity();
        assertEquals(SeachOrderActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(2, search.getIntExtra("type", 0));
    }

    @Test
    public void searchByOrderNumber() throws Exception {
        // Searching with an empty field toasts; the IME search action runs the search, which fills
        // the embedded list with one matching order.
        SeachOrderActivity a = Robolectric.buildActivity(SeachOrderActivity.class, new Intent().putExtra("type", 1)).setup().get();
        a.search_quxiao_btn.performClick();
        assertEquals("订单号不能为空", ShadowToast.getTextOfLatestToast());
        a.search_edit.setText("2026121009380");
        a.search_edit.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        OrderListFragment list = (OrderListFragment) a.getSupportFragmentManager().findFragmentById(R.id.content_fragment);
        ServerRule.await(() -> rows(list) == 1);
        assertEquals("儿童保温杯 500ml", text(row(list, 0), R.id.order_title));
    }

    @Test
    public void findAnOrderClaimItAndLookItUpAgain() throws Exception {
        // An empty number is refused; a filled one launches the result screen, which is then built
        // from that same intent.
        FragmentActivity find = Robolectric.buildActivity(FindOrderActivity.class).setup().get();
        find.findViewById(R.id.find_btn).performClick();
        assertEquals("订单号不能为空", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        ((TextView) find.findViewById(R.id.order_edit)).setText("2026121209632");
        find.findViewById(R.id.find_btn).performClick();
        Intent next = shadowOf(find).getNextStartedActivity();
        assertEquals(FindOrderResultActivity.class.getName(), next.getComponent().getClassName());

        FindOrderResultActivity result = Robolectric.buildActivity(FindOrderResultActivity.class, next).setup().get();
        ServerRule.await(() -> result.order_info_layout.getVisibility() == View.VISIBLE);
        assertEquals("2026121209632", result.order_id_txt.getText().toString());
        assertEquals("加厚珊瑚绒毛毯", result.goodName.getText().toString());
        assertEquals("预估收益：12.80", result.yujishouyi.getText().toString());
        ServerRule.freshTap();
        result.findViewById(R.id.getOrderBtn).performClick();
        ServerRule.await(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        // The claim is expected to set the user's uid on the seeded record at index 15.
        JsonObject claimed = rule.server.data.getAsJsonArray("orders").get(15).getAsJsonObject();
        assertEquals("10001", claimed.get("uid").getAsString());

        // Clearing the id proves the look-up button refills it from the server.
        result.order_id_txt.setText("");
        ServerRule.freshTap();
        result.findViewById(R.id.reGetOrder).performClick();
        ServerRule.await(() -> "2026121209632".equals(result.order_id_txt.getText().toString()));
    }

    @Test
    public void menuLinkListsEntriesThatOpenTheirPages() throws Exception {
        // Each menu entry maps a name to a url, numbered by its position; clicking entry 1 starts
        // a page carrying that entry's url.
        java.util.ArrayList<java.util.HashMap> menu = new java.util.ArrayList<>();
        for (String name : new String[]{"淘宝订单", "京东订单"}) {
            java.util.HashMap entry = new java.util.HashMap();
            entry.put("name", name);
            entry.put("url", "http://127.0.0.1/orders/" + menu.size());
            menu.add(entry);
        }
        FragmentActivity a = Robolectric.buildActivity(MyOrderMainActivity.class, new Intent().putExtra("obj", menu)).setup().get();
        ListView list = a.findViewById(R.id.myordermenu_listview);
        assertEquals("京东订单", text(list.getAdapter().getView(1, null, list), android.R.id.text1));
        list.performItemClick(null, 1, 1);
        assertEquals("http://127.0.0.1/orders/1", shadowOf(a).getNextStartedActivity().getStringExtra("url"));
    }
}
