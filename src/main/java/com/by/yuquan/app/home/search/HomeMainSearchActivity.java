/*
 * Runs a search screen with three tabbed pages of SearchMainRecordFragment in a ViewPager and one
 * shared SearchResultFragment laid over them. The submit button or the keyboard's search key reads
 * the edit text, hides the pager and has the result fragment query with the current type.
 * Selecting a page sets type to its position plus one and reruns the search if text is present.
 * Back leaves results and returns to the tabs, or finishes the activity. Intent extras "keywork"
 * and "type" can preselect a tab and start a search at once.
 */
package com.by.yuquan.app.home.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.ViewPagerAdapter;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.base.ColorUtil;

import java.util.ArrayList;

public class HomeMainSearchActivity extends BaseActivity implements TextWatcher {

    private ArrayList<BaseFragment> fragmentList = new ArrayList<>();
    private ArrayList<String> list_Title = new ArrayList<>();
    private ViewPagerAdapter adapter;

    private LinearLayout titleBar_back;
    private SlidingTabLayout home_search_tablayout;
    private ViewPager home_search_viewpager;
    public LinearLayout search_quxiao_btn, edit_content_del;
    public EditText search_edit;
    private TextView search_submit_text;
    private AppBarLayout home_search_content_layout;

    /**
     * Kept equal to the selected page position plus one by onPageSelected, so the initial 1
     * matches the first page.
     */
    private int type = 1;// 1淘宝 2京东 3拼多多
    /**
     * Set only when the activity was opened with a keyword extra; onback then finishes instead of
     * returning to the tab pages.
     */
    private boolean isFromKeyWork = false;
    /**
     * A single instance is reused for every search; setResultIsShow adds it to the container only
     * while the container holds no fragment.
     */
    private SearchResultFragment searchResultFragment = new SearchResultFragment();

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Window window = getWindow();
        window.getAttributes();
        // ADJUST_NOTHING keeps the window from resizing or panning when the soft keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        setContentView(R.layout.homemainsearchactivity_layout);
        super.onCreate(savedInstanceState);
        initView();
        // Must follow initView because it uses the tab layout and edit text that initView binds
        // and links to the pager.
        checkToSearchView();
    }

    private void checkToSearchView() {
        String keyWork = getIntent().getStringExtra("keywork");
        // This local shadows the field and is a tab index, not a type; with no extra it is 0, the
        // first tab.
        int type = getIntent().getIntExtra("type", 0);
        if (!TextUtils.isEmpty(keyWork)) {
            home_search_tablayout.setCurrentTab(type);
            search_edit.setText(keyWork);
            // Runs the same path as the submit button, so the search happens only if the submit
            // label holds the literal checked in onClick.
            search_quxiao_btn.performClick();
            isFromKeyWork = true;
        } else {
            home_search_tablayout.setCurrentTab(type);
        }
    }

    @SuppressLint("ResourceAsColor")
    private void initView() {

        titleBar_back = (LinearLayout) findViewById(R.id.titleBar_back);
        titleBar_back.setOnClickListener(this);

        home_search_tablayout = (SlidingTabLayout) findViewById(R.id.home_search_tablayout);
        home_search_viewpager = (ViewPager) findViewById(R.id.home_search_viewpager);
        search_quxiao_btn = (LinearLayout) findViewById(R.id.search_quxiao_btn);
        edit_content_del = (LinearLayout) findViewById(R.id.edit_content_del);
        search_edit = (EditText) findViewById(R.id.search_edit);
        search_submit_text = (TextView) findViewById(R.id.search_submit_text);
        home_search_content_layout = (AppBarLayout) findViewById(R.id.home_search_content_layout);


        search_quxiao_btn.setOnClickListener(this);
        edit_content_del.setOnClickListener(this);
        search_edit.addTextChangedListener(this);
        search_edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 键盘上的搜索键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Returning true consumes the search action; any other action is left to the
                    // default handling.
                    search_quxiao_btn.performClick();
                    return true;
                }
                return false;
            }
        });

        home_search_viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                Message message = new Message();
                message.what = 1;
                message.arg1 = position;
                // Indexes line up with pages because the adapter is built from this same list in
                // the same order.
                fragmentList.get(position).parentSendEventMessage(message);
                // For example, selecting the third page gives position 2 and type 3.
                HomeMainSearchActivity.this.type = position + 1;
                if (!TextUtils.isEmpty(search_edit.getText().toString())) {
                    setResultIsShow(true, search_edit.getText().toString());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        initViewPager();
    }

    private void initViewPager() {
        // The add order fixes the page order and so the position-to-type mapping; titles are added
        // in matching order.
        SearchMainRecordFragment taobaoRecordFragment = new SearchMainRecordFragment();
        SearchMainRecordFragment jingDongRecordFragment = new SearchMainRecordFragment();
        SearchMainRecordFragment pddRecordFragment = new SearchMainRecordFragment();
        fragmentList.add(taobaoRecordFragment);
        fragmentList.add(jingDongRecordFragment);
        fragmentList.add(pddRecordFragment);
        list_Title.add("淘宝");
        list_Title.add("京东");
        list_Title.add("拼多多");
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), HomeMainSearchActivity.this, fragmentList, list_Title);
        home_search_viewpager.setAdapter(adapter);
        home_search_tablayout.setViewPager(home_search_viewpager);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titleBar_back:
                onback();
                break;
            case R.id.edit_content_del:
                search_edit.setText("");
                break;
            case R.id.search_quxiao_btn:
                // Any other label text makes this click do nothing.
                if ("搜索".equals(search_submit_text.getText().toString())) {
                    //隐藏键盘
                    hideKeyboard(v);
                    String keyWorkSearch = search_edit.getText().toString();
                    // An empty keyword only shows a centered toast and no search is made.
                    if (TextUtils.isEmpty(keyWorkSearch)) {
                        ToastUtils.showCenter(HomeMainSearchActivity.this, "搜索内容不能为空");
                    } else {
                        setResultIsShow(true, keyWorkSearch);
                    }
                }
                break;
        }
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * With isShow true it configures the result fragment, starts a query with the current type and
     * keyword, and shows it over a hidden pager. With false it hides the fragment and brings back
     * the pager. Both paths share one transaction committed at the end.
     */
    public void setResultIsShow(boolean isShow, String keyword) {

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.search_result_fragment_layout);
        if (fragment == null) {
            transaction.add(R.id.search_result_fragment_layout, searchResultFragment);
        }
        if (isShow) {
            // An all-transparent ARGB value hides the tab indicator while results show; the hide
            // path restores an opaque one.
            home_search_tablayout.setIndicatorColor(ColorUtil.formtColor("#00000000"));
            home_search_viewpager.setVisibility(View.GONE);
            searchResultFragment.setType(type);
            searchResultFragment.setShaixuanVisibilty(true);
            // A failure here is printed and ignored so the search below still runs.
            try {
                searchResultFragment.setTabZonghe();
            } catch (Exception e) {
                e.printStackTrace();
            }
            searchResultFragment.setShowChangedGrideButton(View.GONE);
            searchResultFragment.setGride(true);
            // Resets the fragment's state before searchData so the new query starts fresh.
            searchResultFragment.reSet();// 先重置当前状态
            searchResultFragment.searchData(type, 1, 0, keyword, 0, "", "");
            transaction.show(searchResultFragment);
        } else {
            home_search_tablayout.setIndicatorColor(ColorUtil.formtColor("#FFFF5847"));
            home_search_viewpager.setVisibility(View.VISIBLE);
            transaction.hide(searchResultFragment);
        }
        transaction.commit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled on key down through onback; every key, back included, returns false.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            onback();
        }
        return false;
    }

    public void onback() {
        // A GONE pager means results are showing.
        if (home_search_viewpager.getVisibility() == View.GONE) {
            if (isFromKeyWork) {
                finish();
            } else {
                home_search_content_layout.setExpanded(true, true);
                setResultIsShow(false, "");
                // Clearing the text also hides the delete button through onTextChanged.
                search_edit.setText("");
            }
        } else {
            finish();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The delete button is visible exactly when the field holds at least one character.
        if (s.length() > 0) {
            edit_content_del.setVisibility(View.VISIBLE);
        } else {
            edit_content_del.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
