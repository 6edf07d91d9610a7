package com.by.yuquan.app.home.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.by.yuquan.ServerRule;
import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.ViewPagerAdapter;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;
import com.by.yuquan.app.base.utils.CacheUtils;
import com.by.yuquan.app.shopinfo.ShopJingDongInfoactivity;
import com.by.yuquan.base.greendao.entity.DbManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeMainSearchActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();
    private HomeMainSearchActivity activity;

    /**
     * Empties the stored history before each test so record lists and the final row count start
     * from nothing.
     */
    @Before
    public void clearHistory() {
        DbManager.getInstance(RuntimeEnvironment.getApplication()).getDaoSession().getHistoricalRecordDao().deleteAll();
    }

    @Test
    public void searchesOnEachTabClearsAndGoesBack() throws Exception {
        activity = Robolectric.buildActivity(HomeMainSearchActivity.class).setup().get();
        // With an empty field the button only shows a toast and runs no search.
        activity.search_quxiao_btn.performClick();
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());

        activity.search_edit.setText("女");
        assertEquals(View.VISIBLE, activity.edit_content_del.getVisibility());
        // The IME search action runs the same search as the button.
        activity.search_edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertResults("夏季新款碎花连衣裙女中长款", "纯棉宽松短袖T恤女", "高腰显瘦牛仔裤女直筒", "真丝衬衫女长袖通勤");
        // While results are shown, the tabbed pager is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.home_search_viewpager).getVisibility());

        // Each tab selection re-runs the current keyword against that tab's source, so returning
        // to tab 1 shows its own single result again.
        tabs().getTabAt(1).select();
        assertResults("羽绒服女短款连帽加厚");
        tabs().getTabAt(2).select();
        assertResults("冰丝阔腿裤女夏季");
        tabs().getTabAt(1).select();
        assertResults("羽绒服女短款连帽加厚");
        // Tapping the first row starts ShopJingDongInfoactivity and passes that row's map under
        // "good".
        HomeSearchFragmentTest.row(activity.findViewById(R.id.search_result_listview), 0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopJingDongInfoactivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("羽绒服女短款连帽加厚", ((HashMap) detail.getSerializableExtra("good")).get("title"));

        // The clear button empties the field and then hides itself.
        activity.edit_content_del.performClick();
        assertEquals("", activity.search_edit.getText().toString());
        assertEquals(View.GONE, activity.edit_content_del.getVisibility());

        activity.search_edit.setText("女");
        // Tab 1 is still selected, so the button search returns tab 1's result.
        activity.search_quxiao_btn.performClick();
        assertResults("羽绒服女短款连帽加厚");
        // The first back while results show only returns to the pager and empties the field.
        // Idling lets the posted UI work finish before the checks, and only the second back
        // finishes the activity.
        activity.findViewById(R.id.titleBar_back).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.home_search_viewpager).getVisibility());
        assertEquals("", activity.search_edit.getText().toString());
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.titleBar_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void openedWithKeywordSearchesThatTabAndBackCloses() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeMainSearchActivity.class);
        // The "keywork" and "type" extras open the screen on tab 2 and search there at once; back
        // then finishes directly, with no pager step in between.
        intent.putExtra("keywork", "女");
        intent.putExtra("type", 2);
        activity = Robolectric.buildActivity(HomeMainSearchActivity.class, intent).setup().get();
        assertResults("冰丝阔腿裤女夏季");
        activity.findViewById(R.id.titleBar_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void hotWordsShowTheCacheThenRefreshItAndSearchOnTap() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ArrayList<HashMap> cached = new ArrayList<>();
        HashMap word = new HashMap();
        word.put("keyword", "保温杯");
        cached.add(word);
        // The cache is seeded with one word before the screen opens. The await waits until the
        // server reply has rewritten the cache, yet the open screen still lists only the cached
        // word, so refreshed words are not redrawn in place.
        CacheUtils.getInstance().setData(app, "getSearchHot", cached);
        activity = Robolectric.buildActivity(HomeMainSearchActivity.class).setup().get();
        ServerRule.await(() -> CacheUtils.getInstance().getData(app, "getSearchHot").contains("连衣裙"));
        assertEquals(Collections.singletonList("保温杯"), labels(0, R.id.hotrecommendfragment, R.id.hot_content_layout));

        ((ViewGroup) page(0).getChildFragmentManager().findFragmentById(R.id.hotrecommendfragment).getView()
                .findViewById(R.id.hot_content_layout)).getChildAt(0).performClick();
        // Tapping a hot word copies it into the field and searches for it.
        assertEquals("保温杯", activity.search_edit.getText().toString());
        assertResults("不锈钢保温杯大容量");

        // A newly opened screen reads the refreshed cache: eight words, headed by the server's
        // first.
        activity = Robolectric.buildActivity(HomeMainSearchActivity.class).setup().get();
        List<String> refreshed = labels(0, R.id.hotrecommendfragment, R.id.hot_content_layout);
        assertEquals(8, refreshed.size());
        assertEquals("连衣裙", refreshed.get(0));
    }

    @Test
    public void hotWordsWithoutCacheAreDrawnFromTheServer() throws Exception {
        activity = Robolectric.buildActivity(HomeMainSearchActivity.class).setup().get();
        // With no cache, the labels come from the server reply, and that reply is also written to
        // the cache.
        ServerRule.await(() -> labels(0, R.id.hotrecommendfragment, R.id.hot_content_layout).size() == 8);
        assertTrue(CacheUtils.getInstance().getData(activity, "getSearchHot").contains("小龙虾"));
    }

    @Test
    public void historyIsWrittenBySearchesNewestFirstAndDeleted() throws Exception {
        activity = Robolectric.buildActivity(HomeMainSearchActivity.class).setup().get();
        // "T恤" is searched twice, so the history shows each word once with the newest first: "T恤"
        // then "坚果".
        String[][] searches = {{"T恤", "纯棉宽松短袖T恤女"}, {"坚果", "每日坚果混合果仁30包"}, {"T恤", "纯棉宽松短袖T恤女"}};
        for (String[] search : searches) {
            activity.search_edit.setText(search[0]);
            activity.search_quxiao_btn.performClick();
            assertResults(search[1]);
            // Going back to the pager lets the record fragment reload the history.
            activity.onback();
            ShadowLooper.idleMainLooper();
        }
        assertEquals(Arrays.asList("T恤", "坚果"), labels(0, R.id.searchrecordfragment, R.id.search_record_content_layout));
        // 其它标签切换过去时也重新读取
        tabs().getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("T恤", "坚果"), labels(1, R.id.searchrecordfragment, R.id.search_record_content_layout));

        // The layout reference is kept to check that it is empty after the delete.
        ViewGroup records = page(1).getChildFragmentManager().findFragmentById(R.id.searchrecordfragment).getView()
                .findViewById(R.id.search_record_content_layout);
        // 京东标签上没有坚果：空页面
        records.getChildAt(1).performClick();
        assertEquals("坚果", activity.search_edit.getText().toString());
        // The empty view appears only after the server reply, hence the await; assertResults with
        // no titles expects an empty list.
        ServerRule.await(() -> activity.findViewById(R.id.nomessage_layout).getVisibility() == View.VISIBLE);
        assertResults();
        activity.onback();
        ShadowLooper.idleMainLooper();
        // Searching "坚果" again moves it to the front of the history.
        assertEquals("坚果", labels(1, R.id.searchrecordfragment, R.id.search_record_content_layout).get(0));

        // The delete button clears both the shown records and every row in the table.
        page(1).getChildFragmentManager().findFragmentById(R.id.searchrecordfragment).getView()
                .findViewById(R.id.del_search_record_bt).performClick();
        assertEquals(0, records.getChildCount());
        assertEquals(0, DbManager.getInstance(activity).getDaoSession().getHistoricalRecordDao().count());
    }

    private SlidingTabLayout tabs() {
        return activity.findViewById(R.id.home_search_tablayout);
    }

    /**
     * Takes the fragment for a tab index straight from the pager's adapter.
     */
    private BaseFragment page(int i) {
        return (BaseFragment) ((ViewPagerAdapter) ((ViewPager) activity.findViewById(R.id.home_search_viewpager)).getAdapter()).getItem(i);
    }

    /**
     * Reads the first child TextView of each item in a child fragment's layout, so each item must
     * be a ViewGroup that starts with its label.
     */
    private List<String> labels(int page, int fragmentId, int layoutId) {
        ShadowLooper.idleMainLooper();
        ViewGroup layout = page(page).getChildFragmentManager().findFragmentById(fragmentId).getView().findViewById(layoutId);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < layout.getChildCount(); i++) {
            texts.add(((TextView) ((ViewGroup) layout.getChildAt(i)).getChildAt(0)).getText().toString());
        }
        return texts;
    }

    /**
     * Idles first so a pending search result is drawn, then leaves the title comparison to
     * HomeSearchFragmentTest.assertTitles.
     */
    private void assertResults(String... titles) throws Exception {
        ShadowLooper.idleMainLooper();
        HomeSearchFragmentTest.assertTitles(activity.findViewById(R.id.search_result_listview), titles);
    }
}
