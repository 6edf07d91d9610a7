/*
 * Lets the user type a URL and opens it in TestWebViewActiuvity1. ButterKnife binds the EditText
 * in onCreate, and the submit handler passes the typed text as the "url" extra.
 */
package com.by.yuquan.app.webview.google;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.base.ClickUtils;

public class TestWebViewActiuvity extends BaseActivity {

    @BindView(R.id.weburl)
    public EditText weburl;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.testwebviewactiuvity_layout);
        unbinder = ButterKnife.bind(this);
    }

    @OnClick(R.id.submit)
    public void onSubmitClick() {
        // Proceeds only when ClickUtils.isFastClick() returns true; other taps are dropped.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        // The text is sent as typed, even when it is empty.
        String url = weburl.getText().toString();
        Intent intent = new Intent(this, TestWebViewActiuvity1.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {

    }
}
