/*
 * Yes/no dialog on the dialog_commom layout whose submit button reads "去认证". The title and content
 * are stored by the constructor and setTitle and applied in onCreate, so setTitle must come before
 * show. Both buttons share onClick, which closes the dialog and then tells the listener whether
 * submit was pressed.
 */
package com.by.yuquan.app.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.R;

/**
 * 淘宝渠道认证询问框：点“去认证”或“取消”后关闭，并告诉调用方选了哪个
 */
public class TaoBaoQuanDaoDialog extends Dialog implements View.OnClickListener {
    private final String content;
    private final OnCloseListener listener;
    private String title;

    public TaoBaoQuanDaoDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.content = content;
        this.listener = listener;
    }

    public TaoBaoQuanDaoDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commom);
        ((TextView) findViewById(R.id.dialog_title)).setText(title);
        ((TextView) findViewById(R.id.dialog_content)).setText(content);
        TextView submit = findViewById(R.id.dialog_submit);
        submit.setText("去认证");
        submit.setOnClickListener(this);
        findViewById(R.id.dialog_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        // The listener is required because it is invoked without a null check. confirm is true
        // only for dialog_submit.
        listener.onClick(this, v.getId() == R.id.dialog_submit);
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
