// Stand-in for MVPArms (com.jess.arms), not served by any registry: log helpers (android.util.Log).
package com.jess.arms.utils;

import android.util.Log;

public final class LogUtils {
    private static final String DEFAULT_TAG = "MVPArms";

    private LogUtils() {
    }

    public static void debugInfo(String message) {
        Log.d(DEFAULT_TAG, String.valueOf(message));
    }

    public static void warnInfo(String message) {
        Log.w(DEFAULT_TAG, String.valueOf(message));
    }

    public static void warnInfo(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }
}
