/*
 * Applies the primary color to a view. Only kind 5 does anything: it sets a filled background with
 * 12dp corners, and white text when the view is a TextView.
 */
package com.by.yuquan.app.base;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.R;

/**
 * 主题色
 */
public class Theme {

    /**
     * @param kind 5：主题色圆角按钮，白字
     */
    public static void setThemeColor(View v, int kind) {
        int color = v.getResources().getColor(R.color.colorPrimary);
        if (kind == 5) {
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(color);
            // Multiplying density by 12 converts 12dp to pixels; for example, density 3 gives 36
            // px.
            bg.setCornerRadius(v.getResources().getDisplayMetrics().density * 12);
            v.setBackground(bg);
            if (v instanceof TextView) {
                ((TextView) v).setTextColor(0xFFFFFFFF);
            }
        }
    }
}
