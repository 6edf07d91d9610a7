/*
 * Receives WeChat SDK callbacks. handleIntent on the launching or newest intent routes to onReq or
 * onResp, and each of these ends with finish, as does an intent the SDK does not handle. The
 * results go into static fields, so they outlive the activity and are shared by every instance.
 */
package com.by.yuquan.app.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.share.sharewx.ShareUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信回调：保存微信的回复与授权码（登录页 onResume 时读取），然后关闭
 */
public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    public static BaseResp resp;
    public static String code = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!ShareUtils.getInstance(this).getWxapi().handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this newer intent for anything reading it afterwards.
        setIntent(intent);
        if (!ShareUtils.getInstance(this).getWxapi().handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Incoming requests are not processed; the activity only closes.
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        resp = baseResp;
        // code is replaced only when a SendAuth response carries a non-null code. Any other
        // response updates resp but leaves the earlier code in place.
        if (baseResp instanceof SendAuth.Resp && ((SendAuth.Resp) baseResp).code != null) {
            code = ((SendAuth.Resp) baseResp).code;
        }
        finish();
    }
}
