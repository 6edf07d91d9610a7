/*
 * Shows toasts centered on the screen. Only Toast.LENGTH_LONG gives a long toast; every other
 * duration value, including the two-argument default, gives a short one.
 */
package com.by.yuquan.app.base.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * 居中显示的提示
 */
public class ToastUtils {

    public static void showCenter(Context context, String msg) {
        showCenter(context, msg, Toast.LENGTH_SHORT);
    }

    /**
     * @param duration 0 短，1 长
     */
    public static void showCenter(Context context, String msg, int duration) {
        Toast toast = Toast.makeText(context, msg, duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
