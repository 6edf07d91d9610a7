/*
 * Process-wide singleton that fetches the latest version from the APP_VERSION endpoint. It either
 * tells a Handler whether an update exists or opens the package address in an external viewer. The
 * response's data map drives both paths. A missing data map does nothing, and failures are ignored
 * here.
 */
package com.by.yuquan.app.base.appupdate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.by.yuquan.app.service.ServiceCallback;
import com.by.yuquan.base.AppUtils;
import com.by.yuquan.base.HttpUitl;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * 应用更新：向服务器查最新版本，有新版本发 what 0，没有发 201；下载时用浏览器打开安装包地址
 */
public class UpdateAppUtil {
    private static UpdateAppUtil instance;
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    private UpdateAppUtil(Context context) {
        // Holding the application context keeps the singleton from retaining the activity that
        // first requested it.
        this.context = context.getApplicationContext();
    }

    public static synchronized UpdateAppUtil getInstance(Context context) {
        if (instance == null) {
            instance = new UpdateAppUtil(context);
        }
        return instance;
    }

    /**
     * @param download false 只检查并通知 handler，true 打开新版本的下载地址
     */
    public void updateApp(final boolean download, final Handler handler) {
        HttpUitl.get(Url.getInstance().APP_VERSION, new HashMap<String, String>(), new ServiceCallback(context, new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                HashMap data = (HashMap) map.get("data");
                if (data == null) {
                    return;
                }
                if (download) {
                    final String url = String.valueOf(data.get("url"));
                    if (!TextUtils.isEmpty(url) && !"null".equals(url)) {
                        // Starting the activity is posted to the main looper, so it runs on the
                        // main thread whichever thread delivers the callback.
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                // The application context is not an activity, so starting one from
                                // it needs FLAG_ACTIVITY_NEW_TASK.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            }
                        });
                    }
                } else if (handler != null) {
                    int versionCode;
                    try {
                        versionCode = Integer.parseInt(String.valueOf(data.get("version_code")));
                    } catch (NumberFormatException e) {
                        versionCode = 0;
                    }
                    // A missing or non-numeric version_code counts as 0 and sends 201. For
                    // example, server 12 against installed 11 sends 0, while 11 against 11 sends
                    // 201.
                    handler.sendEmptyMessage(versionCode > AppUtils.getVersionCode(context) ? 0 : 201);
                }
            }

            @Override
            public void fail(HashMap map) {
            }
        }));
    }
}
