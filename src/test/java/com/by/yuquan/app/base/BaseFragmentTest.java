/*
 * Tests the title bar, list-height and pull-refresh helpers of BaseFragment through
 * TitledFragment, a minimal subclass whose whole view is the title bar layout. Each test that
 * needs a live fragment gets it from host(), which builds an activity and attaches a fresh
 * fragment synchronously. The tests then drive it directly: setting a title, tapping back, sizing
 * plain and horizontal lists, and creating header and footer views. The host type matters, because
 * the fragment hides its back views inside MainTabAcitivity but shows them in a plain
 * FragmentActivity.
 */
package com.by.yuquan.app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.R;
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    /**
     * Public and static, so the fragment manager can instantiate it without an outer instance. It
     * stores its inflated view in mView because the tests look up title bar views through that
     * field.
     */
    public static class TitledFragment extends BaseFragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            mView = inflater.inflate(R.layout.layout_titlebar, container, false);
            return mView;
        }
    }

    /**
     * Runs the activity's setup() first so a content container exists, then commits with commitNow
     * so the fragment's view is created before this returns; a plain commit would leave mView
     * unset until the looper ran.
     */
    private <A extends FragmentActivity> TitledFragment host(ActivityController<A> controller) {
        A activity = controller.setup().get();
        TitledFragment fragment = new TitledFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void titleIsSetAndBackFinishesTheHost() {
        // The controller is kept so the host activity can be checked after the back tap.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        TitledFragment fragment = host(controller);
        fragment.setTitleName("我的订单");
        assertEquals("我的订单", ((TextView) fragment.mView.findViewById(R.id.titleBar_title)).getText());
        assertEquals(View.VISIBLE, fragment.titleBar_back.getVisibility());
        assertTrue(fragment.isAlive());

        // The back view finishes the host activity, and isAlive then turns false because the host
        // is finishing.
        fragment.titleBar_back.performClick();
        assertTrue(controller.get().isFinishing());
        assertFalse(fragment.isAlive());
    }

    @Test
    public void insideTheLauncherBothBackViewsAreHidden() {
        // With MainTabAcitivity as host, setTitleName hides both the back view and the back icon,
        // unlike in the plain host above.
        TitledFragment fragment = host(Robolectric.buildActivity(MainTabAcitivity.class));
        fragment.setTitleName("首页");
        assertEquals(View.GONE, fragment.titleBar_back.getVisibility());
        assertEquals(View.GONE, fragment.mView.findViewById(R.id.titlebar_back_icon).getVisibility());
    }

    @Test
    public void aFragmentNotYetShownIsNotAlive() {
        // A fragment never attached to an activity reports not alive.
        assertFalse(new TitledFragment().isAlive());
    }

    @Test
    public void listHeightIsTheRowsPlusDividers() {
        TitledFragment fragment = host(Robolectric.buildActivity(FragmentActivity.class));
        ListView list = new ListView(fragment.getContext());
        // The height is preset to 10 and no adapter is set, so the call leaves it at 10.
        list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 10));
        fragment.setListViewHeightBasedOnChildren(list);
        assertEquals(10, list.getLayoutParams().height);

        // Three rows, each at least 40 high, with dividers of 2 between them: 3 * 40 + 2 * 2 =
        // 124, because only the two gaps between rows get a divider.
        list.setAdapter(new ArrayAdapter<String>(fragment.getContext(), 0, Arrays.asList("a", "b", "c")) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = new View(getContext());
                row.setMinimumHeight(40);
                return row;
            }
        });
        list.setDividerHeight(2);
        fragment.setListViewHeightBasedOnChildren(list);
        assertEquals(3 * 40 + 2 * 2, list.getLayoutParams().height);

        // a horizontal list laid out at its width is as tall as its tallest row
        HorizontalListView row = new HorizontalListView(fragment.getContext(), null);
        row.setLayoutParams(new ViewGroup.LayoutParams(300, 10));
        row.setAdapter(list.getAdapter());
        row.layout(0, 0, 300, 10);
        fragment.setListViewHeightBasedOnChildren(row);
        // The result is 40 and not 124: rows placed side by side are not summed and no dividers
        // are added.
        assertEquals(40, row.getLayoutParams().height);
    }

    @Test
    public void headerAndFooterStartIdle() {
        // A fresh SwipeRefreshLayoutHorizontal supplies the parent for the header and footer
        // views. The checks confirm both start idle: prompt text and arrow image shown, progress
        // bars hidden.
        TitledFragment fragment = host(Robolectric.buildActivity(FragmentActivity.class));
        SwipeRefreshLayoutHorizontal layout = new SwipeRefreshLayoutHorizontal(fragment.getContext());
        fragment.createHeaderView(layout);
        fragment.createFooterView(layout);
        assertEquals("下拉刷新", fragment.refresh_textview.getText());
        assertEquals(View.VISIBLE, fragment.refresh_imageview.getVisibility());
        assertEquals(View.GONE, fragment.progressBar.getVisibility());
        assertEquals("上拉加载更多...", fragment.footerTextView.getText());
        assertEquals(View.GONE, fragment.footerProgressBar.getVisibility());
        assertEquals(View.VISIBLE, fragment.footerImageView.getVisibility());
    }
}
