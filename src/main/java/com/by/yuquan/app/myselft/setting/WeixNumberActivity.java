/*
 * Lets the user edit the wx_number property of the cached USERINFO JSON. initView parses that JSON
 * from shared preferences and prefills weixNumber, and submit sends the edited text through
 * MySelfService.changeUserInfo. A successful response posts to handler, whose callback writes the
 * trimmed text back into USERINFO, saves it under the same key and finishes. finish always reports
 * result code 2 with a "wx_number" extra, and that extra carries the new value only after a
 * successful submit.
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
import android.widget.Toast;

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

public class WeixNumberActivity extends BaseActivity {

    @BindView(R.id.weixNumber)
    public EditText weixNumber;
    @BindView(R.id.clearEdit)
    public LinearLayout clearEdit;

    /**
     * Parsed once in initView and changed in place by the handler, so the saved JSON keeps every
     * other user property.
     */
    private JsonObject USERINFO;
    private Handler handler;
    private String backWeiXinNumber = "";

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weixnumberactivity_layout);
        unbinder = ButterKnife.bind(this);
        initView();
        // Created in onCreate on the main thread, so handleMessage runs on the main thread
        // whichever thread posts the message.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                ToastUtils.showCenter(WeixNumberActivity.this, "微信号修改成功");
                USERINFO.remove("wx_number");
                // Replaces the property with the trimmed field text; for example, " abc " is
                // stored as "abc".
                USERINFO.addProperty("wx_number", weixNumber.getText().toString().trim());

                // Writes under the same "USERINFO" key that initView reads, so the next visit
                // prefills the new value.
                SharedPreferencesUtils.put(WeixNumberActivity.this, "USERINFO", new Gson().toJson(USERINFO));
                // Set before finish so the overridden finish returns the new value rather than "".
                backWeiXinNumber = weixNumber.getText().toString().trim();
                finish();
                // Returning false also lets Handler.handleMessage run, which does nothing for a
                // plain Handler.
                return false;
            }
        });
    }

    private void initView() {
        // Falls back to an empty user when the key is absent, and String.valueOf turns whatever is
        // stored into text before parsing.
        String userinfo = String.valueOf(SharedPreferencesUtils.get(this, "USERINFO", "{}"));

        try {
            USERINFO = new Gson().fromJson(userinfo, JsonObject.class);
        } catch (Exception e) {
            return;
        }

        setTitleName("微信号");
        // JsonElement.toString keeps JSON quotes, so the stored string abc prints as "abc" and the
        // replace yields abc. A missing key gives null, which String.valueOf renders as "null",
        // hence the check below.
        String wx_number = String.valueOf(USERINFO.get("wx_number")).replace("\"", "");
        if (!"null".equals(wx_number)) {
            weixNumber.setText(wx_number);
        }
        // The listener is added after the prefill, so the initial text leaves clearEdit's layout
        // visibility unchanged; only later edits toggle it.
        weixNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text, even spaces, shows clearEdit, and emptying the field hides
                // it.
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

    @OnClick(R.id.clearEdit)
    public void clearEdit() {
        // Setting empty text fires the watcher above, which hides clearEdit.
        weixNumber.setText("");
    }

    //提交修改微信号
    @OnClick(R.id.submit)
    public void submit() {
        String wx_number_info = weixNumber.getText().toString();
        // TextUtils.isEmpty rejects only zero-length text. Whitespace passes, and the untrimmed
        // text is what gets sent.
        if (TextUtils.isEmpty(wx_number_info)) {
            Toast.makeText(this, "微信号不能为空", Toast.LENGTH_SHORT).show();
        } else {
            //提交修改微信号
            MySelfService.getInstance(this).changeUserInfo("", "", "", "", "", wx_number_info, new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
                @Override
                public void success(HashMap data) {
                    // The handler never inspects the what value 0. Any message triggers the
                    // save-and-finish path.
                    handler.sendEmptyMessage(0);
                }

                @Override
                public void fail(HashMap errorData) {

                }
            }, this));
        }
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("wx_number", backWeiXinNumber);
        // Result code 2 with backWeiXinNumber, which stays "" when the screen closes without a
        // successful submit.
        setResult(2, intent);
        super.finish();
    }
}
