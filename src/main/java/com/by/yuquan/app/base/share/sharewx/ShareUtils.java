/*
 * Single access point to the WeChat open SDK. One instance is created lazily with the application
 * context; it registers WX_APP_ID and hands the API object to other callers. shareImageToWx saves
 * the image and sends it on a new thread, then reports the outcome back on the main thread through
 * the shared handler.
 */
package com.by.yuquan.app.base.share.sharewx;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xu.my_library.ShareManager;
import com.xu.my_library.Tools;

import java.io.File;

/**
 * 微信：登录、打开微信、分享图片
 */
public class ShareUtils {
    /** 微信开放平台发给本应用的 AppID，正式包里填写 */
    public static String WX_APP_ID = "";
    /**
     * Created under the class lock in getInstance. The Context passed on later calls is ignored.
     */
    private static ShareUtils instance;
    private final Context context;
    private final IWXAPI wxapi;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private ShareUtils(Context context) {
        // Keeps the application context so the singleton does not hold on to an activity.
        this.context = context.getApplicationContext();
        wxapi = WXAPIFactory.createWXAPI(this.context, WX_APP_ID, true);
        wxapi.registerApp(WX_APP_ID);
    }

    public static synchronized ShareUtils getInstance(Context context) {
        if (instance == null) {
            instance = new ShareUtils(context);
        }
        return instance;
    }

    public IWXAPI getWxapi() {
        return wxapi;
    }

    public boolean isWeiXinAppInstall() {
        return wxapi.isWXAppInstalled();
    }

    public void openWeixin() {
        wxapi.openWXApp();
    }

    /**
     * 分享一张网络图片到微信
     *
     * @param scene 0 好友，1 朋友圈
     */
    public void shareImageToWx(final String image, final String title, final String desc, final int scene, final ShareManager.ShareLister lister) {
        // Saving and decoding the network image run on a new thread; only the callback goes back
        // to the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = Tools.saveImageToSdCard(context, image, "");
                boolean sent = false;
                if (file != null) {
                    WXImageObject imageObject = new WXImageObject();
                    imageObject.imagePath = file.getAbsolutePath();
                    WXMediaMessage msg = new WXMediaMessage(imageObject);
                    msg.title = title;
                    msg.description = desc;
                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                    if (bitmap != null) {
                        // The preview is scaled to 120x120px whatever the source aspect ratio. If
                        // decoding fails, the message is sent without a thumbnail.
                        msg.setThumbImage(Bitmap.createScaledBitmap(bitmap, 120, 120, true));
                    }
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = "img" + System.currentTimeMillis();
                    req.message = msg;
                    // Scene 1 sends to the timeline; 0 or any other value sends to a chat.
                    req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
                    // sent stays false when the file could not be saved, the app is not installed,
                    // or sendReq returns false.
                    sent = isWeiXinAppInstall() && wxapi.sendReq(req);
                }
                final boolean ok = sent;
                // The listener is called exactly once, on the main thread, with success or fail.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (ok) {
                            lister.success();
                        } else {
                            lister.fail();
                        }
                    }
                });
            }
        }).start();
    }
}
