/*
 * Error overlay fragment whose root view starts hidden. The host shows it through setVisibility
 * and supplies a retry listener, and the reload button forwards clicks to that listener only when
 * one is set.
 */
package com.by.yuquan.app.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.by.yuquan.app.R;

/**
 * 加载失败页：默认隐藏，失败时显示，点“重新加载”交给页面重试
 */
public class LoadViewFailFragment extends Fragment {
    private View root;
    /**
     * It may be set before or after the view exists, because the button reads it at click time.
     */
    private View.OnClickListener reloadLister;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.loadviewfail_fragment, container, false);
        root.setVisibility(View.GONE);
        root.findViewById(R.id.reload_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (reloadLister != null) {
                    reloadLister.onClick(v);
                }
            }
        });
        return root;
    }

    /**
     * This method and setVisibility both use root, so they must be called only after onCreateView
     * has run.
     */
    public void setTitleBarVisibility(int visibility) {
        root.findViewById(R.id.titlebar_layout).setVisibility(visibility);
    }

    public void setOnReloadLister(View.OnClickListener reloadLister) {
        this.reloadLister = reloadLister;
    }

    public void setVisibility(int visibility) {
        root.setVisibility(visibility);
    }
}
