/*
 * One clock is shared by every caller, so a click anywhere blocks a click anywhere else for 500
 * ms; the alias methods all run the same synchronized check.
 */
package com.priveria.framework.utils;

import android.os.SystemClock;

/**
 * 防止连续点击：距上一次放行的点击不足 {@link #INTERVAL} 毫秒时判为过快。
 * isFastClick / isThrottled / isBlocked / isTooFast 是同一判断。
 */
public class ClickThrottle {

    public static final long INTERVAL = 500;

    private static final ClickThrottle instance = new ClickThrottle();

    private long lastClickTime;

    private ClickThrottle() {
    }

    public static ClickThrottle getInstance() {
        return instance;
    }

    public static ClickThrottle get() {
        return instance;
    }

    /**
     * @return true 表示这次点击过快，应忽略；false 时记下这次点击的时间
     */
    public synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // lastClickTime 0 means no click yet. A blocked click leaves the time unchanged, so clicks
        // at 1000, 1300 and 1600 ms give false, true and false.
        if (lastClickTime != 0 && now - lastClickTime < INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public boolean isThrottled() {
        return isFastClick();
    }

    public boolean isBlocked() {
        return isFastClick();
    }

    public boolean isTooFast() {
        return isFastClick();
    }
}
