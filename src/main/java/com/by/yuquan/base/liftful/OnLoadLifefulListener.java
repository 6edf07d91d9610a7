/*
 * Wraps an OnLoadListener and forwards success and fail only while the given Lifeful reports
 * isAlive, so a result that arrives after its page is gone is dropped.
 */
package com.by.yuquan.base.liftful;

/**
 * 只在页面还活着时转发回调
 */
public class OnLoadLifefulListener<T> implements OnLoadListener<T> {
    private OnLoadListener<T> listener;
    private Lifeful lifeful;

    public OnLoadLifefulListener(OnLoadListener<T> listener, Lifeful lifeful) {
        this.listener = listener;
        this.lifeful = lifeful;
    }

    @Override
    public void success(T t) {
        // A null listener or a null lifeful drops every callback.
        if (listener != null && lifeful != null && lifeful.isAlive()) {
            listener.success(t);
        }
    }

    @Override
    public void fail(T t) {
        if (listener != null && lifeful != null && lifeful.isAlive()) {
            listener.fail(t);
        }
    }
}
