/*
 * Searches orders by number. It hosts an OrderListFragment set to status "all", the type from the
 * intent and automatic paging off, then passes the typed number to it from either the search
 * button or the keyboard's search action. Empty input is rejected with a toast, and the back
 * button closes the screen.
 */
package com.by.yuquan.app.myselft.myorder;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;

public class SeachOrderActivity extends BaseActivity {
    @BindView(R.id.search_edit)
    public EditText search_edit;
    @BindView(R.id.search_quxiao_btn)
    public LinearLayout search_quxiao_btn;
    @BindView(R.id.titleBar_back)
    public LinearLayout titleBar_back;
    private OrderListFragment orderListFragment;
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.seachorderactivity_layout);
        unbinder=ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        // Defaults to 1 when the caller sends no "type" extra, and becomes the fragment's type
        // argument for every query.
        int type=getIntent().getIntExtra("type",1);
        search_edit.setHint("请输入订单号进行搜索");
        search_edit.setFocusable(true);
        search_edit.setFocusableInTouchMode(true);
        search_quxiao_btn.setOnClickListener(this);
        titleBar_back.setOnClickListener(this);
        // Paging is off so the footer's first trigger does not load orders before any number has
        // been typed.
        orderListFragment=new OrderListFragment(type,"all",false);
        switchFragment(R.id.content_fragment,orderListFragment).commitAllowingStateLoss();
        search_edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search key goes through the button's click, so both paths share
                // the empty-input check; returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search_quxiao_btn.performClick();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.search_quxiao_btn:
                String input_word=String.valueOf(search_edit.getText());
                if(TextUtils.isEmpty(input_word)){
                    Toast.makeText(this, "订单号不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Shows the loading dialog and loads page 1 filtered by this number, with order
                // type fixed at 1 by this overload.
                orderListFragment.initData(1,input_word);
                break;
            case R.id.titleBar_back:
                finish();
                break;
        }
    }
}
