/*
 * Edits the user's real name. onCreate parses stored USERINFO, then initView fills the field and
 * watches it to toggle the clear button. onCreate then builds a Handler. submit sends the trimmed
 * name through MySelfService.changeUserInfo, and its success callback posts message 0. The
 * Handler's callback, running on the UI thread, writes the name into USERINFO, saves it to
 * SharedPreferences, records backRealName and finishes. The finish override always returns result
 * 0x3 carrying backRealName.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;

/**
 * @Title:修改真实姓名
 */

public class ChangeRealNameActivity extends BaseActivity {
    @BindView(R.id.userRealName)
    public EditText userRealName;          //输入真实姓名
    @BindView(R.id.clearEdit)
    public LinearLayout clearEdit;          //清除输入框


    private Handler handler;
    /**
     * Parsed copy of the stored user record. It is updated and written back after a successful
     * save.
     */
    private JsonObject USERINFO = null;
    /**
     * Stays "" unless a save succeeded, so leaving without saving returns an empty realname extra.
     */
    private String backRealName = "";

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.changerealnameactivity_layout);
        unbinder = ButterKnife.bind(this);

        String userInfoStr = String.valueOf(SharedPreferencesUtils.get(this, "USERINFO", "{}"));
        try {
            USERINFO = new Gson().fromJson(userInfoStr, JsonObject.class);
        } catch (Exception e) {
            return;
        }

        initView();

        // Any message triggers the save, because what is never checked.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                ToastUtils.showCenter(ChangeRealNameActivity.this, "修改成功");
                // The name is stored trimmed, while backRealName takes the untrimmed text. For
                // example, " abc " is saved as "abc" but returned as " abc ".
                USERINFO.remove("realname");
                USERINFO.addProperty("realname", userRealName.getText().toString().trim());
                // Writing the serialized JSON back means later reads of USERINFO see the new name.
                SharedPreferencesUtils.put(ChangeRealNameActivity.this, "USERINFO", new Gson().toJson(USERINFO));
                backRealName = userRealName.getText().toString();
                finish();
                return false;
            }
        });
    }

    /**
     * 初始化控件
     */
    private void initView() {
        setTitleName("真实姓名");
        // Quotes are stripped from the JSON form. A missing or JSON-null realname becomes the text
        // null and is shown as empty.
        String realName = String.valueOf(USERINFO.get("realname")).replaceAll("\"", "");
        if (TextUtils.isEmpty(realName) || "null".equals(realName)) {
            userRealName.setText("");
        } else {
            userRealName.setText(realName);
        }
        userRealName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The watcher is added after the initial setText, so that first fill does not
                // change clearEdit's visibility.
                if (s.length() > 0) {
                    clearEdit.setVisibility(View.VISIBLE);
                } else {
                    clearEdit.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }


    @Override
    public void onClick(View v) {

    }


    /**
     * 点击清除输入框
     */
    @OnClick(R.id.clearEdit)
    public void clearEdit() {
        userRealName.setText("");
    }

    /**
     * 点击提交
     */
    @OnClick(R.id.submit)
    public void submit() {
        final String realname = userRealName.getText().toString().trim();
        // Only the third argument carries a value, and the other fields are passed as empty
        // strings.
        MySelfService.getInstance(this).changeUserInfo("",
                "", realname, "", "", "", new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
                    @Override
                    public void success(HashMap result) {
                        handler.sendEmptyMessage(0x0);
                    }

                    @Override
                    public void fail(HashMap result) {

                    }
                }, this));
    }

    @Override
    public void finish() {
        // Every finish, saved or not, returns result code 0x3 with the realname extra to the
        // caller.
        Intent intent = new Intent();
        intent.putExtra("realname", backRealName);
        setResult(0x3, intent);
        super.finish();
    }
}
