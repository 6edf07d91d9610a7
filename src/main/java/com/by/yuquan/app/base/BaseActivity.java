/*
 * Base for the app's activities. It acts as their click listener with an empty default and reports
 * whether the activity is still alive for Lifeful callers. It unbinds a Butter Knife binder on
 * destroy and tracks one current fragment, so switchFragment can hide it when another is shown.
 */
package com.by.yuquan.app.base;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.base.liftful.Lifeful;

import butterknife.Unbinder;

/**
 * 所有Activity继承于此类
 */
public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener, Lifeful {

    public Unbinder unbinder;
    /**
     * Holds the fragment last passed to switchFragment. It is updated before the caller commits,
     * so a transaction that is never committed leaves it out of step with the screen.
     */
    private Fragment currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * 改变标题；没有标题栏的布局什么也不做。返回键没有别的点击时关闭页面
     */
    public void setTitleName(String name) {
        TextView title = findViewById(R.id.titleBar_title);
        if (title != null) {
            title.setText(name);
        }
        View back = findViewById(R.id.titleBar_back);
        if (back != null && !back.hasOnClickListeners()) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    /**
     * 把 fragment 放进容器，已加入的只显示
     */
    public FragmentTransaction switchFragment(@IdRes int containerId, Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Hiding is skipped when the same fragment is passed again, so reselecting it only
        // re-shows it.
        if (currentFragment != null && currentFragment != fragment) {
            transaction.hide(currentFragment);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(containerId, fragment);
        }
        currentFragment = fragment;
        // The transaction is returned uncommitted, and the caller chooses how to commit it.
        return transaction;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public boolean isAlive() {
        // isDestroyed exists only from API 17, so older devices fall back to the finishing check
        // alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return !isDestroyed() && !isFinishing();
        }
        return !isFinishing();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
