/*
 * Opens the released version of a mini-program through the shared ShareUtils API. If the messaging
 * app is not installed, it shows a centered toast and returns; otherwise label becomes the
 * program's userName and url its page path.
 */
package com.by.yuquan.app.base.utils;

import android.content.Context;

import com.by.yuquan.app.base.share.sharewx.ShareUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

/**
 * 打开微信小程序
 */
public class WxiaochengxuUrtils {

    /**
     * @param label 小程序的原始 id
     * @param url   小程序里的页面路径
     */
    public static void startWx(Context context, String label, String url) {
        ShareUtils shareUtils = ShareUtils.getInstance(context);
        if (!shareUtils.isWeiXinAppInstall()) {
            ToastUtils.showCenter(context, "未安装微信");
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = label;
        req.path = url;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        shareUtils.getWxapi().sendReq(req);
    }
}
