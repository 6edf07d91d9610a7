/*
 * Shows the signed-in user's profile and earnings on the "my" page. Each onResume first checks the
 * TOKEN preference. When it is empty, it shows a login prompt and hides the level and invite-code
 * rows. Otherwise it fills the name, level, invite code and avatar from the JSON in the USERINFO
 * preference, then asks MySelfService for profit data. A reply whose data field is a map is posted
 * to the Handler built in onCreateView, which writes today's, this month's and last month's
 * estimates and last month's settlement. Taps open login (only when signed out), settings or
 * profit details, or copy the cached invite code.
 */
package com.by.yuquan.app.myselft;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.login.LoginSelectActivity;
import com.by.yuquan.app.myselft.profit.MyProfitV3Activity;
import com.by.yuquan.app.myselft.setting.MySettingMainActivity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * “我的”页（旧版）：本地用户的昵称、等级、邀请码，今日、本月、上月的预估与上月结算
 */
public class MyselftFragment extends BaseFragment {

    @BindView(R.id.user_logo)
    ImageView user_logo;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.user_yqm)
    TextView user_yqm;
    @BindView(R.id.benyuyugu)
    TextView benyuyugu;
    @BindView(R.id.shangyueyugu)
    TextView shangyueyugu;
    @BindView(R.id.shangyuejiesuan)
    TextView shangyuejiesuan;
    @BindView(R.id.jinriyugu)
    TextView jinriyugu;
    @BindView(R.id.user_level)
    TextView user_level;
    @BindView(R.id.grounp)
    LinearLayout group;
    @BindView(R.id.lv_layout)
    LinearLayout lv_layout;
    @BindView(R.id.yqm_layout)
    RelativeLayout yqm_layout;

    /**
     * Built in onCreateView on the main thread, so the profit callback's message is handled on
     * that thread, where the text views may be touched.
     */
    private Handler handler;
    /**
     * Filled only on a signed-in resume that parses USERINFO. It is what the copy button puts on
     * the clipboard, so it stays "" until then.
     */
    private String inviteCode = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.myselftfragment_layout, container, false);
        unbinder = ButterKnife.bind(this, mView);
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // msg.obj is the reply's data map. Its nested maps today, month and last_month
                // hold the payment fields. String.valueOf turns a missing field into the text null
                // rather than failing.
                HashMap data = (HashMap) msg.obj;
                jinriyugu.setText(String.valueOf(((HashMap) data.get("today")).get("today_payment")));
                benyuyugu.setText(String.valueOf(((HashMap) data.get("month")).get("thismonth_payment")));
                shangyueyugu.setText(String.valueOf(((HashMap) data.get("last_month")).get("last_month_payment")));
                shangyuejiesuan.setText(String.valueOf(((HashMap) data.get("last_month")).get("last_month_settlement")));
                // Returning false passes the message on to the Handler's own handleMessage, which
                // does nothing for a plain Handler.
                return false;
            }
        });
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any non-empty TOKEN counts as signed in. Returning here skips both the profile fill and
        // the profit request.
        if (!isLogin()) {
            userName.setText("点击登录");
            lv_layout.setVisibility(View.GONE);
            yqm_layout.setVisibility(View.GONE);
            return;
        }
        HashMap userinfo;
        // USERINFO is kept as JSON text. A parse error, or the empty default that Gson reads as
        // null, leaves userinfo null, which skips the profile fill but still loads profits.
        try {
            userinfo = new Gson().fromJson(String.valueOf(SharedPreferencesUtils.get(getActivity(), "USERINFO", "")), HashMap.class);
        } catch (Exception e) {
            userinfo = null;
        }
        if (userinfo != null) {
            userName.setText(text(userinfo, "nickname"));
            user_level.setText(text(userinfo, "lv"));
            inviteCode = text(userinfo, "invite_code");
            user_yqm.setText("邀请码：" + inviteCode);
            // The level row hides when lv is missing or empty, because text() turns a missing key
            // into "".
            lv_layout.setVisibility(TextUtils.isEmpty(text(userinfo, "lv")) ? View.GONE : View.VISIBLE);
            yqm_layout.setVisibility(View.VISIBLE);
            // With no avatar URL, user_logo keeps the image it already shows.
            if (!TextUtils.isEmpty(text(userinfo, "avatar"))) {
                Glide.with(this).load(text(userinfo, "avatar")).into(user_logo);
            }
        }
        // Failure replies are ignored, leaving the previous figures on screen.
        MySelfService.getInstance(getActivity()).getMyProfitInfoV3(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                // Only a map-valued data field is forwarded, so the Handler's casts get the shape
                // they expect at the top level.
                if (msg.get("data") instanceof HashMap) {
                    handler.sendMessage(handler.obtainMessage(0, msg.get("data")));
                }
            }

            @Override
            public void fail(HashMap msg) {
            }
        }, this));
    }

    /**
     * Reads the stored TOKEN with "" as the default, so an absent token counts as signed out.
     */
    private boolean isLogin() {
        return !TextUtils.isEmpty(String.valueOf(SharedPreferencesUtils.get(getActivity(), "TOKEN", "")));
    }

    /**
     * Reads a key null-safely: a missing key or a null value gives "", and anything else goes
     * through String.valueOf.
     */
    private static String text(HashMap map, String key) {
        return map.get(key) == null ? "" : String.valueOf(map.get(key));
    }

    @OnClick({R.id.user_logo, R.id.login_layout})
    public void onLoginClick(View view) {
        if (!isLogin()) {
            startActivity(new Intent(getActivity(), LoginSelectActivity.class));
        }
        // 已登录时点击不做事
    }

    @OnClick(R.id.myselft_setting)
    public void settingClick() {
        startActivity(new Intent(getActivity(), MySettingMainActivity.class));
    }

    @OnClick(R.id.lookDetails)
    public void onProfotClick() {
        startActivity(new Intent(getActivity(), MyProfitV3Activity.class));
    }

    @OnClick(R.id.fuzhi)
    public void onFuzhiClick() {
        // Copies inviteCode as of the last onResume. If it was never filled, the clipboard gets
        // empty text but the toast still shows.
        ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Activity.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", inviteCode));
        ToastUtils.showCenter(getActivity(), "邀请码已复制");
    }
}
