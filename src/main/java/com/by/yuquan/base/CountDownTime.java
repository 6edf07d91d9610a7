/*
 * One instance runs one countdown on the main looper. start resets the count, runs the listener
 * once and schedules tick. tick reschedules itself every second until the count is used up, and
 * stop cancels it. Messages go to the Handler last passed to start.
 */
package com.by.yuquan.base;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 获取验证码倒计时：开始时执行一次请求，之后每秒发 what 0（arg1 为剩余秒数），结束时发 what 1；
 * 计时中再次开始不理会，stop 取消
 */
public class CountDownTime {
    private static final int SECONDS = 60;
    private final Handler timer = new Handler(Looper.getMainLooper());
    private Handler handler;
    private int left;
    private boolean running = false;

    /**
     * The same Runnable instance is always posted, which is what lets stop remove it with
     * removeCallbacks.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Trace: start sends arg1 60, ticks send 59 down to 1, and the sixtieth tick reaches
            // 0, clears running and sends what 1 with arg1 0.
            left--;
            if (left > 0) {
                send(0);
                timer.postDelayed(this, 1000);
            } else {
                running = false;
                send(1);
            }
        }
    };

    public void start(Handler handler, OnExecuteChangeListerner listener) {
        // While running, a second start is ignored entirely, including its listener and handler.
        if (running) {
            return;
        }
        running = true;
        this.handler = handler;
        left = SECONDS;
        if (listener != null) {
            listener.execute();
        }
        send(0);
        timer.postDelayed(tick, 1000);
    }

    /**
     * stop sends no message, so the receiver gets neither what 1 nor a final count. A later start
     * begins again at 60.
     */
    public void stop() {
        timer.removeCallbacks(tick);
        running = false;
    }

    private void send(int what) {
        if (handler != null) {
            Message msg = Message.obtain();
            msg.what = what;
            msg.arg1 = left;
            handler.sendMessage(msg);
        }
    }

    public interface OnExecuteChangeListerner {
        void execute();
    }
}
