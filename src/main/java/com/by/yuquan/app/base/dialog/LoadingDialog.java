/*
 * Modal loading dialog with an animated image; touches outside it do not close it. It prefers the
 * file returned by ImageUtils.getLoading_img and falls back to the bundled loading_dialog drawable
 * when that is null, then starts the GIF view's animation.
 */
package com.by.yuquan.app.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.base.ImageUtils;
import com.felipecsl.gifimageview.library.GifImageView;

import java.io.File;

/**
 * 加载中对话框
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading_dialog_layout);
        setCanceledOnTouchOutside(false);
        GifImageView img = findViewById(R.id.loading_img);
        File file = ImageUtils.getLoading_img(getContext());
        if (file != null) {
            Glide.with(getContext()).load(file).into(img);
        } else {
            Glide.with(getContext()).load(R.drawable.loading_dialog).into(img);
        }
        img.startAnimation();
    }
}
