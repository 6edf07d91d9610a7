/*
 * Presents a login chooser that requires an agreement checkbox before phone or WeChat login, and
 * completes a WeChat login when the fragment resumes after authorization. onViewCreated first runs
 * initView, which restores the checkbox from the saved "isAgree" flag and jumps to the mobile
 * login screen when WeChat is absent. It then runs dealData, which can replace the default logo
 * with a configured image. A WeChat click sends an auth request; onResume reads the returned code
 * from WXEntryActivity's static fields and exchanges it through LoginService. The resulting user
 * data is stored in shared preferences and on HttpUitl, and the host activity finishes.
 */
package com.by.yuquan.app.login;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.share.sharewx.ShareUtils;
import com.by.yuquan.app.myselft.AboutAgreementActivity;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.app.wxapi.WXEntryActivity;
import com.by.yuquan.base.HttpUitl;
import com.by.yuquan.base.ImageUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.xu.my_library.Tools;

import java.util.HashMap;

public class MyLoginSelectFragment extends BaseFragment {

    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.rl_phone_login)
    RelativeLayout rlPhoneLogin;
    @BindView(R.id.rl_wx_login)
    RelativeLayout rlWxLogin;
    @BindView(R.id.cb_login_check)
    CheckBox cbLoginCheck;
    @BindView(R.id.tv_login_check)
    TextView tvLoginCheck;
    @BindView(R.id.tv_yhxy)
    TextView tvYhxy;
    @BindView(R.id.tv_ysxy)
    TextView tvYsxy;
    @BindView(R.id.tv_login_bottom_text)
    TextView tvLoginBottomText;

    private Handler handler;
    /**
     * Times of the last accepted click on each login button, in epoch milliseconds; the starting
     * value of 0 always lets the first click through.
     */
    private long mLastPhoneClickTime = 0;
    private long mLastWxClickTime = 0;
    private boolean isWxLogin = true;//当前登录方式 true微信登录 false手机账号登录

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without a parent, so its root's own layout_ attributes are not
        // applied; the fragment manager attaches the returned view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_my_login_select_layout_new, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initView must run before dealData and before onResume, because it creates the handler
        // that the WeChat login callback posts to.
        initView();
        dealData();
    }

    /**
     * 初始化页面的方法
     */
    private void initView() {
        handler = new Handler();
        // The flag is read with a default of "0" and turned into text with String.valueOf, so only
        // a stored "1" pre-checks the box; any other value leaves the layout's initial state.
        String str_isAgree = String.valueOf(SharedPreferencesUtils.get(getContext(), "isAgree", "0"));
        if ("1".equals(str_isAgree)) {
            cbLoginCheck.setChecked(true);
        }
        // Without the WeChat app the chooser is skipped: the mobile screen opens with isAllowJump
        // and isBind both false, and the host activity finishes.
        if (!Tools.isAppAvilible(getContext(), "com.tencent.mm")) {   //未安装微信
            Intent intent = new Intent(getContext(), MyLoginMobileActivity.class);
            intent.putExtra("isAllowJump", false);
            intent.putExtra("isBind", false);
            startActivity(intent);
            getActivity().finish();
        }
    }

    private void dealData() {
        //首先去加载咱们的默认logo
        ImageUtils.setBigImgBackground(getContext(), ivLogo, R.mipmap.logo);
        // An empty saved DENGLU_LOGO keeps the default logo; otherwise the logo view is hidden and
        // the image goes into ivBg instead.
        String loginLogo = String.valueOf(SharedPreferencesUtils.get(getContext(), "DENGLU_LOGO", ""));
        if (!TextUtils.isEmpty(loginLogo)) {
            ivLogo.setVisibility(View.GONE);
            WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            // ivBg is made square at the display width; for example, a 1080-pixel-wide display
            // gives a 1080 by 1080 view.
            int w = wm.getDefaultDisplay().getWidth();
            ViewGroup.LayoutParams layoutParams = ivBg.getLayoutParams();
            layoutParams.width = w;
            layoutParams.height = w;
            ivBg.setLayoutParams(layoutParams);
            // A value containing "http" is loaded as a full URL, and anything else is treated as a
            // path and appended to BASEURL; the disk cache keeps only the decoded resource.
            if (loginLogo.contains("http")) {
                Glide.with(getContext())
                        .load(loginLogo)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(ivBg);
            } else {
                Glide.with(getContext())
                        .load(Url.getInstance().BASEURL + loginLogo)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(ivBg);
            }

        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onResume() {
        // 微信授权登录返回（type 1 = 授权, errCode 0 = 成功）
        if (WXEntryActivity.resp != null && WXEntryActivity.resp.getType() == ConstantsAPI.COMMAND_SENDAUTH && WXEntryActivity.resp.errCode == BaseResp.ErrCode.ERR_OK && !"".equals(WXEntryActivity.code)) {
            // The callbacks post their work to handler, so views are touched and the activity is
            // finished on the main thread.
            LoginService.getInstance(getContext()).myWxLogin(WXEntryActivity.code, new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
                @Override
                public void success(HashMap map) {
                    // Only a response whose code is "0" is acted on; any other code, like the
                    // empty fail callback, leaves the screen as it is.
                    if ("0".equals(String.valueOf(map.get("code")))) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // If data is missing or is not a HashMap, the outer catch
                                    // prints the stack trace and the activity is not finished.
                                    HashMap mapData = (HashMap) map.get("data");
                                    String mustBindMobile = String.valueOf(mapData.get("mustBindMobile"));
                                    // When mustBindMobile is not "1", the session is saved at
                                    // once: user JSON, token (also set on HttpUitl for later
                                    // requests), uid, mobile and referrer. When it is "1", nothing
                                    // is stored, and the token travels only to the bind screen.
                                    if (!"1".equals(mustBindMobile)) {
                                        SharedPreferencesUtils.put(getContext(), "USERINFO", new Gson().toJson(mapData));
                                        SharedPreferencesUtils.put(getContext(), "TOKEN", String.valueOf(mapData.get("token")));
                                        HttpUitl.TOKEN = String.valueOf(mapData.get("token"));
                                        SharedPreferencesUtils.put(getContext(), "USERID", String.valueOf(mapData.get("uid")));
                                        SharedPreferencesUtils.put(getContext(), "MOBILE", String.valueOf(mapData.get("mobile")));
                                        SharedPreferencesUtils.put(getContext(), "REFERRER", String.valueOf(mapData.get("referrer")));
                                        try {
                                            String biz_id = String.valueOf(mapData.get("biz_id"));
                                            // biz_id is applied only when present, since
                                            // String.valueOf turns a missing value into "null"; a
                                            // non-numeric value makes Integer.valueOf throw, and
                                            // the empty catch lets the login continue.
                                            if (!TextUtils.isEmpty(biz_id) && !"null".equals(biz_id)) {
                                                Url.getInstance().BIZID = Integer.valueOf(biz_id);
                                                Url.getInstance().setAttributeValue();
                                            }
                                        } catch (Exception e) {

                                        }

                                    }
                                    String mobile = String.valueOf(mapData.get("mobile"));
                                    String referrer = String.valueOf(mapData.get("referrer"));
                                    // A missing mobile becomes "null" through String.valueOf, so
                                    // that text is taken for no mobile along with empty, as for
                                    // biz_id above.
                                    if (TextUtils.isEmpty(mobile) || "null".equals(mobile)) {
                                        Intent intent = new Intent(getContext(), MyLoginMobileActivity.class);
                                        // A user who may skip binding gets isAllowJump true; one
                                        // who must bind gets false, plus the token as WxIntoToken,
                                        // because no token was stored for them.
                                        if (!"1".equals(mustBindMobile)) {
                                            intent.putExtra("isAllowJump", true);
                                        } else {
                                            intent.putExtra("isAllowJump", false);
                                            intent.putExtra("WxIntoToken", String.valueOf(mapData.get("token")));
                                        }
                                        intent.putExtra("isBind", true);
                                        startActivity(intent);
                                    }
                                    // Invitation data is posted only when the session was saved
                                    // above; both its callbacks ignore the result.
                                    if (!"1".equals(mustBindMobile)) {
                                        MySelfService.getInstance(getContext()).postInvitationData(new OnLoadListener<HashMap>() {
                                            @Override
                                            public void success(HashMap map) {
                                            }

                                            @Override
                                            public void fail(HashMap map) {
                                            }
                                        });
                                    }
                                    // Each path that gets past the parsing finishes the host
                                    // activity, including right after the bind screen is started.
                                    getActivity().finish();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }

                @Override
                public void fail(HashMap map) {
                }
            }, this));
            // The code is cleared as soon as the request is issued rather than when it returns, so
            // a later resume cannot send the same code again; resp itself stays set.
            WXEntryActivity.code = "";
        }
        super.onResume();
    }

    /**
     * All eight ids reach this method through the debounced listeners in the generated binding.
     */
    @OnClick({R.id.rl_phone_login, R.id.rl_wx_login, R.id.ll_login_bottom, R.id.tv_login_check, R.id.iv_close, R.id.cb_login_check, R.id.tv_yhxy, R.id.tv_ysxy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_phone_login:
                long phoneClickTime = System.currentTimeMillis();
                // A click within 1000 ms of the last accepted one is dropped, and only accepted
                // clicks update the time. For example, clicks at 5000 and 5800 open one screen,
                // and a click at 6001 gets through, since 6001 - 5000 = 1001.
                if (phoneClickTime - mLastPhoneClickTime <= 1000) {
                    return;
                }
                mLastPhoneClickTime = phoneClickTime;
                if (cbLoginCheck.isChecked()) {
                    // The phone screen opens with no extras here, unlike the fallback in initView.
                    startActivity(new Intent(getContext(), MyLoginMobileActivity.class));
                } else {
                    Toast toast = Toast.makeText(getContext(), "请先查看和同意《用户服务协议》和《隐私政策》", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                break;
            case R.id.rl_wx_login:
                long wxClickTime = System.currentTimeMillis();
                if (wxClickTime - mLastWxClickTime <= 1000) {
                    return;
                }
                mLastWxClickTime = wxClickTime;
                if (cbLoginCheck.isChecked()) {
                    // The app is checked again at click time, so a WeChat app removed after the
                    // screen opened gives a toast instead of a request.
                    if (!ShareUtils.getInstance(getContext()).isWeiXinAppInstall()) {
                        Toast toast = Toast.makeText(getContext(), "未安装微信", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                        return;
                    }
                    // The reply does not come back through this call; onResume picks it up later
                    // from WXEntryActivity's static resp and code.
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_xb_live_state";
                    ShareUtils.getInstance(getContext()).getWxapi().sendReq(req);
                } else {
                    Toast toast = Toast.makeText(getContext(), "请先查看和同意《用户服务协议》和《隐私政策》", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                break;
            case R.id.tv_login_check:
                // Tapping the label toggles the checkbox, so both the box and its text can accept
                // the agreement.
                cbLoginCheck.setChecked(!cbLoginCheck.isChecked());
                break;
            case R.id.iv_close:
                getActivity().finish();
                break;
            case R.id.tv_yhxy://用户协议
                Intent intent_yh = new Intent(getContext(), AboutAgreementActivity.class);
                intent_yh.putExtra("type", "2");
                startActivity(intent_yh);
                break;
            case R.id.tv_ysxy://隐私协议
                Intent intent_ys = new Intent(getContext(), AboutAgreementActivity.class);
                intent_ys.putExtra("type", "1");
                startActivity(intent_ys);
                break;
            case R.id.ll_login_bottom:
                // isWxLogin starts true, so the first tap shows the phone button and the label
                // "返回", and the next tap brings back the WeChat button.
                isWxLogin = !isWxLogin;
                tvLoginBottomText.setText(isWxLogin ? "其他登录方式" : "返回");
                if (isWxLogin) {//微信登录
                    rlPhoneLogin.setVisibility(View.GONE);
                    rlWxLogin.setVisibility(View.VISIBLE);
                } else {//手机号登录
                    rlWxLogin.setVisibility(View.GONE);
                    rlPhoneLogin.setVisibility(View.VISIBLE);
                }
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
