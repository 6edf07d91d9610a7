/*
 * Robolectric tests that drive YouLoveFrafment against the ServerRule test server and check the
 * rows its ListView shows. Each row binds two goods side by side, a left card and a right card,
 * and row 0 also carries a "no message" header inside its group layout. The tests cover the header
 * and the card text for a good load, a tap that opens a goods detail screen, and a failed load. A
 * last test calls SearchRsultGrideAdapter directly with hand-built goods, so that recycled row
 * views are bound again for different positions.
 */
package com.by.yuquan.app.shopinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.by.yuquan.ServerRule;
import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.SearchRsultGrideAdapter;
import com.by.yuquan.base.Url;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class YouLoveFrafmentTest {
    @Rule
    public ServerRule rule = new ServerRule();

    private FragmentActivity activity;

    /**
     * Creates a fresh host activity and stores it in the field that later intent checks read. The
     * no-message text is set before the fragment is added, and commitNow attaches it at once. The
     * call then waits until adapter_grid is set, which the tests rely on after both a good load
     * and a failed load.
     */
    private YouLoveFrafment show(String noMsg) throws Exception {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        YouLoveFrafment fragment = new YouLoveFrafment();
        fragment.setShowNoMsgLayout(noMsg);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ServerRule.await(() -> fragment.adapter_grid != null);
        return fragment;
    }

    /**
     * Reads the text of a TextView inside a row; it fails with a ClassCastException or a
     * NullPointerException if the id is not a TextView in that row.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void rankingShowsTwoGoodsARowBestSellerFirstUnderTheNoMessageHeader() throws Exception {
        ListView list = show("你还没有相关订单").shop_tuijian_listview;
        ListAdapter adapter = list.getAdapter();
        // The served goods fill three rows here, two goods a row.
        assertEquals(3, adapter.getCount());
        // A null convertView makes the adapter inflate a new row rather than reuse one.
        View row = adapter.getView(0, null, list);
        assertEquals("抽纸 24包整箱", text(row, R.id.search_result_title));
        assertEquals("￥39.90", text(row, R.id.search_result_yj));
        assertEquals("5元券", text(row, R.id.search_result_quan));
        assertEquals("预估赚￥1.75", text(row, R.id.search_result_yjsy));
        assertEquals("34.90", text(row, R.id.search_result_qhj));
        assertEquals("已售:102344", text(row, R.id.search_result_yh));
        assertEquals("纸品优选", text(row, R.id.shopName_1));
        assertEquals("家用电热水壶 1.7L", text(row, R.id.search_result_title_1));
        // The right card is visible because row 0 has a second good to show.
        assertEquals(View.VISIBLE, row.findViewById(R.id.search_result_right_layout).getVisibility());
        // the header stays the same however often row 0 is bound again
        for (int i = 0; i < 2; i++) {
            // The second pass feeds the same view back as convertView, so a header added again on
            // every bind would raise the child count above 2.
            LinearLayout group = row.findViewById(R.id.group);
            // one no-message layout and the strip
            assertEquals(2, group.getChildCount());
            assertEquals("你还没有相关订单", text(group, R.id.nomessage_txt));
            assertEquals(View.VISIBLE, group.findViewById(R.id.nomessage_layout).getVisibility());
            row = adapter.getView(0, row, list);
        }
    }

    @Test
    public void tappingACardOpensTheGoodAndClosesTheScreen() throws Exception {
        // An empty no-message text is enough here because only a card is tapped.
        ListView list = show("").shop_tuijian_listview;
        View row = list.getAdapter().getView(1, null, list);
        row.findViewById(R.id.search_result_right_layout).performClick();
        // getNextStartedActivity returns the recorded intent and removes it, so each started
        // activity can be read once.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopTaobaoInfoactivity.class.getName(), next.getComponent().getClassName());
        assertEquals("无线蓝牙耳机", ((HashMap) next.getSerializableExtra("good")).get("title"));
        // Opening the detail screen also finishes the host activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedLoadShowsOnlyTheNoMessageRow() throws Exception {
        // Nothing listens on port 1 of the loopback address, so the request fails.
        // setAttributeValue is called after the change and before the fragment is shown.
        Url.getInstance().BASEURL = "http://127.0.0.1:1";
        Url.getInstance().setAttributeValue();
        ListView list = show("你还没有相关订单").shop_tuijian_listview;
        // After the failed load only the header row is left.
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("你还没有相关订单", text(row, R.id.nomessage_txt));
        assertEquals(View.GONE, row.findViewById(R.id.item_layout).getVisibility());
        LinearLayout group = row.findViewById(R.id.group);
        // The last child of the group, the strip, is hidden when there are no goods.
        assertEquals(View.GONE, group.getChildAt(group.getChildCount() - 1).getVisibility());
    }

    @Test
    public void recycledRowsShowTheirOwnCardsAndHeader() {
        // Builds the adapter by hand with no fragment or server, so each good's fields are set
        // exactly.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ArrayList<HashMap> goods = new ArrayList<>();
        // With two goods a row, position 0 holds the first two goods and position 1 holds only the
        // third. The third has no shop map and a commission of "0", and its title becomes "商品null"
        // through string concatenation.
        for (String shop : new String[]{"甲店", "乙店", null}) {
            HashMap good = new HashMap();
            good.put("title", "商品" + shop);
            good.put("commission_money", shop == null ? "0" : "1.20");
            if (shop != null) {
                HashMap shopMap = new HashMap();
                shopMap.put("title", shop);
                good.put("shop", shopMap);
            }
            goods.add(good);
        }
        ListView list = new ListView(activity);
        SearchRsultGrideAdapter adapter = new SearchRsultGrideAdapter(activity, goods);
        View view = adapter.getView(1, null, list);
        // Row 1 has no partner good, so the right card is kept in place but made invisible, and
        // the shop name and estimated earnings of this shopless, zero-commission good are gone.
        assertEquals(View.INVISIBLE, view.findViewById(R.id.search_result_right_layout).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.shopName_1_layout).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.search_result_yjsy).getVisibility());

        // Reusing the row-1 view for row 0 checks that views hidden for row 1 are shown again and
        // that row 0's group gets its single child back.
        view = adapter.getView(0, view, list);
        assertEquals(View.VISIBLE, view.findViewById(R.id.search_result_right_layout).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.shopName_1_layout).getVisibility());
        assertEquals("甲店", text(view, R.id.shopName_1));
        assertEquals(View.VISIBLE, view.findViewById(R.id.search_result_yjsy).getVisibility());
        assertEquals(1, ((LinearLayout) view.findViewById(R.id.group)).getChildCount());

        view = adapter.getView(1, view, list);
        // Going back to row 1 on the same view clears the group, so a recycled header does not
        // leak into other rows.
        assertEquals(0, ((LinearLayout) view.findViewById(R.id.group)).getChildCount());
        assertEquals(View.INVISIBLE, view.findViewById(R.id.search_result_right_layout).getVisibility());
    }
}
