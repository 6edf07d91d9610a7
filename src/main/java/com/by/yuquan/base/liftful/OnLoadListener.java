/*
 * Both outcomes carry the same type T, fail included.
 */
package com.by.yuquan.base.liftful;

/**
 * 请求回调
 */
public interface OnLoadListener<T> {
    void success(T t);

    void fail(T t);
}
