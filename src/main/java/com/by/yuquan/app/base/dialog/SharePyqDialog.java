/*
 * Fixed-text dialog on the dialog_commom layout that says an image was saved and offers to open
 * the messaging app. Only the submit button reaches the listener: it dismisses first, then reports
 * confirm as true with both other flags false. Cancel only dismisses, so the caller hears nothing.
 */
package com.by.yuquan.app.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.R;

/**
 * 图片已保存：提示去微信发朋友圈，点“去微信”才回调
 */
public class SharePyqDialog extends Dialog {
    private final OnCloseListener listener;

    public SharePyqDialog(Context context, int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commom);
        ((TextView) findViewById(R.id.dialog_title)).setText("图片已保存");
        ((TextView) findViewById(R.id.dialog_content)).setText("图片已保存到相册，打开微信发朋友圈吧");
        TextView submit = findViewById(R.id.dialog_submit);
        submit.setText("去微信");
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The listener is called with no null check, so the constructor must be given one.
                listener.onClick(SharePyqDialog.this, true, false, false);
            }
        });
        findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm, boolean isChoose, boolean isDss);
    }
}
