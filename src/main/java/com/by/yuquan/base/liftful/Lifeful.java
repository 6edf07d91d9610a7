/*
 * A single query that a callback uses to learn whether its page can still take results.
 */
package com.by.yuquan.base.liftful;

/**
 * 生命周期：页面是否还活着
 */
public interface Lifeful {
    boolean isAlive();
}
