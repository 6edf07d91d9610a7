/*
 * Puts the value on the system clipboard as plain text labelled "text", then shows a centred
 * toast.
 */
package com.by.yuquan.base;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.by.yuquan.app.base.utils.ToastUtils;

/**
 * 复制到剪贴板
 */
public class ClipboardUtil {

    public static void copeValue(Activity activity, String value) {
        ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("text", value));
        ToastUtils.showCenter(activity, "复制成功");
    }
}
