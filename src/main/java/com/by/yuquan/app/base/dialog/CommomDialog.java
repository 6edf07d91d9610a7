/*
 * A confirm/cancel dialog built on the dialog_commom layout. The constructor takes the body text
 * and the listener. The chained setters and isShowCancel only store values, which onCreate applies
 * when the dialog is first shown, so they must be called before show. Both buttons go to onClick,
 * which tells the listener which one was pressed.
 */
package com.by.yuquan.app.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.R;

/**
 * 通用对话框：标题、内容、取消与确定
 */
public class CommomDialog extends Dialog implements View.OnClickListener {
    private String content;
    private String title;
    private String positiveName;
    private int cancelVisibility = View.VISIBLE;
    private OnCloseListener listener;

    public CommomDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.content = content;
        this.listener = listener;
    }

    public CommomDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommomDialog setPositiveButton(String name) {
        this.positiveName = name;
        return this;
    }

    /**
     * Takes a View visibility constant (VISIBLE, INVISIBLE or GONE), which onCreate applies to the
     * cancel button.
     */
    public void isShowCancel(int visibility) {
        this.cancelVisibility = visibility;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commom);
        setCanceledOnTouchOutside(false);
        TextView titleTxt = findViewById(R.id.dialog_title);
        TextView contentTxt = findViewById(R.id.dialog_content);
        TextView submitTxt = findViewById(R.id.dialog_submit);
        TextView cancelTxt = findViewById(R.id.dialog_cancel);
        contentTxt.setText(content);
        // An empty or null title hides the title view. An empty button name keeps the layout's own
        // text.
        if (TextUtils.isEmpty(title)) {
            titleTxt.setVisibility(View.GONE);
        } else {
            titleTxt.setText(title);
        }
        if (!TextUtils.isEmpty(positiveName)) {
            submitTxt.setText(positiveName);
        }
        cancelTxt.setVisibility(cancelVisibility);
        submitTxt.setOnClickListener(this);
        cancelTxt.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A click on the cancel button counts as not confirmed. With a listener set, dismissing is
        // left to it; without one, either button just closes the dialog.
        boolean confirm = v.getId() == R.id.dialog_submit;
        if (listener != null) {
            listener.onClick(this, confirm);
        } else {
            dismiss();
        }
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
