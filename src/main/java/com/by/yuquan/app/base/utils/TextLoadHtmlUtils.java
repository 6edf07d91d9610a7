/*
 * Renders HTML into a TextView in two passes. The calling thread sets the text at once, without
 * images. If the markup contains "<img", a new thread parses it again, fetching each image source
 * over the network, and posts the result through the given handler, so the second setText replaces
 * the first. The handler must run on the view's UI thread.
 */
package com.by.yuquan.app.base.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;

/**
 * 把 HTML（含图片）显示到 TextView：先显示文字，图片在后台取到后经 handler 刷新
 */
public class TextLoadHtmlUtils {

    public static void setImageText(final Handler handler, final TextView textView, final String html) {
        textView.setText(Html.fromHtml(html));
        if (!html.contains("<img")) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Spanned spanned = Html.fromHtml(html, new Html.ImageGetter() {
                    @Override
                    public Drawable getDrawable(String source) {
                        // Any failure, such as an unreachable URL or data that does not decode to
                        // a bitmap, makes this image come back as null.
                        try (InputStream in = new URL(source).openStream()) {
                            Bitmap bitmap = BitmapFactory.decodeStream(in);
                            Drawable drawable = new BitmapDrawable(textView.getResources(), bitmap);
                            drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                            return drawable;
                        } catch (Exception e) {
                            return null;
                        }
                    }
                }, null);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        textView.setText(spanned);
                    }
                });
            }
        }).start();
    }
}
