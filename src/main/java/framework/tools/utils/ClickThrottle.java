/*
 * Allows a click only if more than 800 ms of uptime have passed since the previous call; rejected
 * calls still reset the static timestamp, which is shared by every caller.
 */
package framework.tools.utils;

import android.os.SystemClock;

/**
 * 按钮防抖操作间隔
 *
 */
public class ClickThrottle {
    private static long lastCallTime;

    public static boolean isClickAllowed(){
        final long now = SystemClock.uptimeMillis();
        final long dt = now - lastCallTime;
        lastCallTime = now;
        return dt > 800;
    }
}
