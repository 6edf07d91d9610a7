/*
 * Drives the goods-list search screens in Robolectric against the server held by ServerRule,
 * checking titles, sort orders, layout switching, paging, the empty state and the screens they
 * open. Each test builds an activity from intent extras, through start or a hand-made intent, then
 * reads its list through assertTitles, which polls because results arrive asynchronously. row and
 * titles bind a fresh view holder for each adapter position, so every item can be read whether or
 * not it is on screen.
 */
package com.by.yuquan.app.home.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.ServerRule;
import com.by.yuquan.app.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeSearchFragmentTest {
    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void categoryListSortsSwitchesLayoutPagesAndShowsEmpty() throws Exception {
        // centerTitle true puts the name in title_center and hides search_layout; cid 3 with a
        // null key yields the four goods below, in this opening order.
        HomeSearchActivity activity = start(HomeSearchActivity.class, 1, null, "数码", 3, true);
        RecyclerView list = activity.findViewById(R.id.search_result_listview);
        assertEquals("数码", ((TextView) activity.findViewById(R.id.title_center)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.search_layout).getVisibility());
        assertTitles(list, "无线蓝牙耳机半入耳式", "20000毫安充电宝快充", "机械键盘青轴电竞游戏", "智能手环心率血氧监测");

        activity.findViewById(R.id.search_result_qhj_layout).performClick();
        assertTitles(list, "20000毫安充电宝快充", "无线蓝牙耳机半入耳式", "智能手环心率血氧监测", "机械键盘青轴电竞游戏");
        // A second click on the same header reverses the previous order exactly: 20000…, 无线…, 智能…,
        // 机械… becomes 机械…, 智能…, 无线…, 20000….
        activity.findViewById(R.id.search_result_qhj_layout).performClick();
        assertTitles(list, "机械键盘青轴电竞游戏", "智能手环心率血氧监测", "无线蓝牙耳机半入耳式", "20000毫安充电宝快充");
        activity.findViewById(R.id.search_result_xl_layout).performClick();
        assertTitles(list, "20000毫安充电宝快充", "无线蓝牙耳机半入耳式", "智能手环心率血氧监测", "机械键盘青轴电竞游戏");
        activity.findViewById(R.id.search_result_yjbl_layout).performClick();
        assertTitles(list, "无线蓝牙耳机半入耳式", "机械键盘青轴电竞游戏", "智能手环心率血氧监测", "20000毫安充电宝快充");
        // zh brings back the order the list opened with.
        activity.findViewById(R.id.search_result_zh_layout).performClick();
        assertTitles(list, "无线蓝牙耳机半入耳式", "20000毫安充电宝快充", "机械键盘青轴电竞游戏", "智能手环心率血氧监测");

        assertTrue(list.getLayoutManager() instanceof GridLayoutManager);
        // Switching the layout replaces the grid manager but keeps all four items.
        activity.findViewById(R.id.search_result_chenged_layout).performClick();
        assertFalse(list.getLayoutManager() instanceof GridLayoutManager);
        assertEquals(4, list.getAdapter().getItemCount());

        // 全部淘宝商品（数据里 16 件）：每页 10 条，滑到底取下一页，取完不再请求
        activity = start(HomeSearchActivity.class, 1, null, "淘宝", 0, false);
        RecyclerView all = activity.findViewById(R.id.search_result_listview);
        // Only the first page is loaded before any scroll, 10 of the 16 goods.
        ServerRule.await(() -> all.getAdapter().getItemCount() == 10);
        // scrollBy only moves a list that has been measured and laid out, so the list gets a
        // 480x800 box first.
        layout(all);
        // Scrolling far past the end asks for the next page: 10 already shown plus the remaining 6
        // gives 16.
        all.scrollBy(0, 100000);
        ServerRule.await(() -> all.getAdapter().getItemCount() == 16);
        assertEquals(View.GONE, activity.findViewById(R.id.nomessage_layout).getVisibility());

        activity = start(HomeSearchActivity.class, 1, null, "空", 99, true);
        // The lambda needs an effectively final reference, and activity is reassigned.
        HomeSearchActivity empty = activity;
        // cid 99 matches nothing, so the no-message layout appears and the adapter stays empty.
        ServerRule.await(() -> empty.findViewById(R.id.nomessage_layout).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.search_result_listview)).getAdapter().getItemCount());
    }

    @Test
    public void categoryKeyPicksTheCategoryAndSearchOpensThePlatformTab() throws Exception {
        // centerTitle false moves the name to title_left; cid is 0 here, so the single result
        // comes from the key.
        HomeTianmaoSearchActivity activity = start(HomeTianmaoSearchActivity.class, 9, "shipin_9", "天猫食品", 0, false);
        assertEquals("天猫食品", ((TextView) activity.findViewById(R.id.title_left)).getText().toString());
        assertTitles(activity.findViewById(R.id.search_result_listview), "特级红枣新疆和田大枣");

        HomeSearchActivity jd = start(HomeSearchActivity.class, 2, "shuma_2", "京东数码", 0, false);
        assertTitles(jd.findViewById(R.id.search_result_listview), "65英寸4K智能液晶电视", "轻薄笔记本电脑14英寸");
        // The search box starts HomeMainSearchActivity with type 1, although this screen was
        // opened with type 2.
        jd.findViewById(R.id.search_edit).performClick();
        Intent search = shadowOf(jd).getNextStartedActivity();
        assertEquals(HomeMainSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(1, search.getIntExtra("type", -1));
        ShadowLooper.idleMainLooper();
        jd.findViewById(R.id.titleBar_back).performClick();
        assertTrue(jd.isFinishing());
    }

    @Test
    public void tabLayoutListTakesThePlatformFromTheKeyEnd() throws Exception {
        // Only key and name are passed; the platform is taken from the end of key.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeTabLayoutSearchActivity.class);
        intent.putExtra("key", "pdd_3");
        intent.putExtra("name", "拼多多");
        HomeTabLayoutSearchActivity activity = Robolectric.buildActivity(HomeTabLayoutSearchActivity.class, intent).setup().get();
        assertEquals("拼多多", ((TextView) activity.findViewById(R.id.titleBar_title)).getText().toString());
        android.support.design.widget.TabLayout tabs = activity.findViewById(R.id.tablayout);
        // The tabs come from the server, so the test waits for all four before reading them.
        ServerRule.await(() -> tabs.getTabCount() == 4);
        assertEquals("女装", tabs.getTabAt(0).getText().toString());
        assertTitles(activity.findViewById(R.id.search_result_listview), "冰丝阔腿裤女夏季");
    }

    /**
     * Sets all five extras the search screens read; key may be null, as in the cid-based cases.
     * setup() runs the lifecycle through resume before the activity is returned.
     */
    private <T extends android.app.Activity> T start(Class<T> cls, int type, String key, String name, int cid, boolean centerTitle) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        intent.putExtra("type", type);
        intent.putExtra("key", key);
        intent.putExtra("name", name);
        intent.putExtra("cid", cid);
        intent.putExtra("CenterTitle", centerTitle);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }

    /** The row of goods i as the list's adapter binds it. */
    static View row(RecyclerView list, int i) {
        // Creates a holder per position instead of using a child of the list, so items outside the
        // visible area are read too; the view type is asked for each position.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(i));
        list.getAdapter().bindViewHolder(holder, i);
        return holder.itemView;
    }

    static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            titles.add(((TextView) row(list, i).findViewById(R.id.goods_title)).getText().toString());
        }
        return titles;
    }

    /** Waits until the list shows these goods, in this order. */
    static void assertTitles(RecyclerView list, String... expected) throws Exception {
        try {
            // Polls until the titles match; if await gives up with an AssertionError, assertEquals
            // compares once more so the failure shows both lists.
            ServerRule.await(() -> titles(list).equals(Arrays.asList(expected)));
        } catch (AssertionError e) {
            assertEquals(Arrays.asList(expected), titles(list));
        }
    }
}
