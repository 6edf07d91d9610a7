/*
 * Builds a bottom bar of five text labels and shows one page per tab in a shared container. Each
 * label stores its index as a tag, and the click handler casts that tag back to pick the page.
 * Pages are created on first selection by ActivityManager from a link map and cached. They are
 * swapped through BaseActivity.switchFragment, which hides the previous page instead of removing
 * it.
 */
package com.by.yuquan.app;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.BaseFragment;
import com.google.gson.internal.LinkedTreeMap;

/**
 * 首页：底部标签切换各个页面
 */
public class MainTabAcitivity extends BaseActivity {
    // 标签与其链接，页面由 ActivityManager 按链接给出
    private static final String[][] TABS = {{"首页", ActivityManager.HOME}, {"分类", "/newIndex"}, {"超级", "/super"},
            {"发现", "/materials1"}, {"我的", "/my1"}};
    /**
     * Parallel to TABS; an entry stays null until its tab is first shown, so each page is built at
     * most once per activity instance.
     */
    private final BaseFragment[] fragments = new BaseFragment[TABS.length];
    private LinearLayout main_tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_tab);
        main_tabs = findViewById(R.id.main_tabs);
        for (int i = 0; i < TABS.length; i++) {
            TextView label = new TextView(this);
            label.setText(TABS[i][0]);
            label.setTextSize(14);
            label.setGravity(Gravity.CENTER);
            label.setTag(i);
            label.setOnClickListener(this);
            // Zero width with weight 1 gives the five labels equal shares of the bar.
            main_tabs.addView(label, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        showTab(0);
    }

    @Override
    public void onClick(View v) {
        showTab((Integer) v.getTag());
    }

    private void showTab(int index) {
        if (fragments[index] == null) {
            LinkedTreeMap<String, Object> link = new LinkedTreeMap<>();
            link.put("url", TABS[index][1]);
            link.put("label", TABS[index][0]);
            fragments[index] = ActivityManager.getInstance().getFragmentFromLink(this, link);
        }
        // commitAllowingStateLoss lets a tab switch go through even after the activity state has
        // been saved.
        switchFragment(R.id.main_container, fragments[index]).commitAllowingStateLoss();
        // Recolors every label so that only the selected index uses the primary color.
        for (int i = 0; i < TABS.length; i++) {
            ((TextView) main_tabs.getChildAt(i)).setTextColor(getResources().getColor(i == index ? R.color.colorPrimary : R.color.main_tab_text));
        }
    }
}
