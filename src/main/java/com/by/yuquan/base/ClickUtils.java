/*
 * Throttles actions with one static timestamp shared by every caller in the process.
 */
package com.by.yuquan.base;

/**
 * 防止重复点击：距上次放行不到 1 秒的点击返回 false
 */
public class ClickUtils {
    private static final int MIN_DELAY_TIME = 1000;
    private static long lastClickTime;

    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        // lastClickTime starts at 0, so the first call passes. A rejected call does not move the
        // timestamp: with a pass at t, a call at t+999 fails and one at t+1000 passes.
        if (now - lastClickTime >= MIN_DELAY_TIME) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}
