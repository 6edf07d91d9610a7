/*
 * Stand-in for the maker's unpublished share helper in com.xu.my_library (not served by a
 * registry): it downloads the images and hands them to the chosen app (WeChat, QQ, QZone) with an
 * ACTION_SEND intent, then reports success or failure on the main thread.
 */
package com.xu.my_library;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;

public class ShareManager {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ShareManager(Context context) {
        this.context = context;
    }

    /**
     * @param type    0 to friends, 1 to QZone
     * @param channel "wchat", "qq" or "qq_zone"
     */
    public void setShareImage(final int type, final ArrayList images, final String title, final String channel, final ShareLister lister) {
        final String pkg = "wchat".equals(channel) ? "com.tencent.mm" : ("qq_zone".equals(channel) || type == 1) ? "com.qzone" : "com.tencent.mobileqq";
        if (!Tools.isAppAvilible(context, pkg) || images == null || images.isEmpty()) {
            lister.fail();
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<Uri> uris = new ArrayList<>();
                for (Object image : images) {
                    File file = Tools.saveImageToSdCard(context, String.valueOf(image), "");
                    if (file != null) {
                        uris.add(Uri.fromFile(file));
                    }
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (uris.isEmpty()) {
                            lister.fail();
                            return;
                        }
                        Intent intent = new Intent(uris.size() > 1 ? Intent.ACTION_SEND_MULTIPLE : Intent.ACTION_SEND);
                        intent.setType("image/*");
                        intent.setPackage(pkg);
                        if ("com.tencent.mm".equals(pkg)) {
                            intent.setComponent(new ComponentName(pkg, "com.tencent.mm.ui.tools.ShareImgUI"));
                        }
                        if (uris.size() > 1) {
                            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
                        } else {
                            intent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
                        }
                        intent.putExtra(Intent.EXTRA_TEXT, title);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            context.startActivity(intent);
                            lister.success();
                        } catch (Exception e) {
                            lister.fail();
                        }
                    }
                });
            }
        }).start();
    }

    public interface ShareLister {
        void success();

        void fail();
    }
}
