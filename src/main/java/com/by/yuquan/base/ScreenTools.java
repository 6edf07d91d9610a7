/*
 * Process-wide singleton that keeps only the application context, not the passed Activity, for
 * display-metric conversions.
 */
package com.by.yuquan.base;

import android.content.Context;

public class ScreenTools {
    private static ScreenTools instance;
    private Context context;

    private ScreenTools(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ScreenTools instance(Context context) {
        // The first caller's context decides the instance; later contexts are ignored.
        if (instance == null) {
            instance = new ScreenTools(context);
        }
        return instance;
    }

    public int dip2px(float dp) {
        // Adding 0.5 before truncation rounds the result: 10 dp at density 1.5 is 15.5, giving 15,
        // and at 2.75 it is 28.0, giving 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public int getScreenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
