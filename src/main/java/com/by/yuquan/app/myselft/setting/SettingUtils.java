/*
 * Helpers shared by both settings screens. They read the stored user profile, log out, start
 * WeChat authorisation, check for app updates, and measure or empty the internal and external
 * cache directories. The profile is parsed again from the USERINFO preference on every call, and
 * logout removes that same key along with the other login keys. Measuring and clearing walk the
 * same two directories recursively, so calling getTotalCacheSize after a clear reports only what
 * could not be deleted.
 */
package com.by.yuquan.app.myselft.setting;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.appupdate.UpdateAppUtil;
import com.by.yuquan.app.base.dialog.CommomDialog;
import com.by.yuquan.app.base.share.sharewx.ShareUtils;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.base.HttpUitl;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;

/**
 * 设置页共用：本地用户资料、退出登录、绑定微信、检查更新、应用缓存（内部与外部缓存目录）的大小与清除
 */
class SettingUtils {
    /**
     * Every preference removed on logout, TBAUTH included, so the old screen's Taobao label falls
     * back to its default afterwards.
     */
    private static final String[] LOGIN_KEYS = {"TOKEN", "USERID", "MOBILE", "USERINFO", "REFERRER", "TBAUTH"};

    /**
     * 本地保存的用户资料（USERINFO），没有时为空表
     */
    static HashMap userInfo(Context context) {
        try {
            // The preference is turned into a string before parsing; a null parse result and any
            // parse exception both give an empty map, so callers never receive null.
            HashMap map = new Gson().fromJson(String.valueOf(SharedPreferencesUtils.get(context, "USERINFO", "")), HashMap.class);
            return map == null ? new HashMap() : map;
        } catch (Exception e) {
            return new HashMap();
        }
    }

    /**
     * 资料里的一项，没有时为空串
     */
    static String text(HashMap userInfo, String key) {
        Object value = userInfo.get(key);
        // Values that are not strings in the JSON are shown in their Java string form through
        // String.valueOf.
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * 清除登录信息
     */
    static void logout(Context context) {
        for (String key : LOGIN_KEYS) {
            SharedPreferencesUtils.remove(context, key);
        }
        // Also resets the static HttpUitl.TOKEN, which removing the preferences alone would leave
        // in place.
        HttpUitl.TOKEN = "";
    }

    /**
     * 绑定微信：向微信发授权请求
     */
    static void bindWeixin(Context context) {
        // Without WeChat installed, the request is never built and only a toast appears.
        if (!ShareUtils.getInstance(context).isWeiXinAppInstall()) {
            ToastUtils.showCenter(context, "未安装微信");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_xb_live_state";
        ShareUtils.getInstance(context).getWxapi().sendReq(req);
    }

    /**
     * 检查更新：有新版本时询问是否下载，没有时提示
     */
    static void checkUpdate(final Context context) {
        // Handler(Callback) binds to the calling thread's looper, which is the main thread when
        // this starts from a tap. A what of 0 opens a confirm dialog whose yes calls
        // updateApp(true, null), 201 shows the up-to-date toast, and any other code is ignored.
        UpdateAppUtil.getInstance(context).updateApp(false, new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == 0) {
                    new CommomDialog(context, R.style.dialog, "发现新版本，是否更新？", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                UpdateAppUtil.getInstance(context).updateApp(true, null);
                            }
                            dialog.dismiss();
                        }
                    }).setTitle("版本更新").show();
                } else if (msg.what == 201) {
                    ToastUtils.showCenter(context, "已是最新版本");
                }
                return false;
            }
        }));
    }

    static String getTotalCacheSize(Context context) {
        long size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        // Examples: 1023 bytes gives "1023B", 1536 gives "1.5KB" and 3145728 gives "3.0MB";
        // Locale.US keeps the decimal separator a dot.
        if (size < 1024) {
            return size + "B";
        }
        if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.1fKB", size / 1024f);
        }
        return String.format(Locale.US, "%.1fMB", size / 1024f / 1024f);
    }

    static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long sizeOf(File file) {
        // A null external cache directory or a missing path counts as zero; a directory whose
        // listFiles returns null adds nothing.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Children are emptied first because File.delete removes a directory only when it is
            // empty; the directory passed in is kept.
            deleteContents(child);
            child.delete();
        }
    }
}
