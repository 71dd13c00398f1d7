// Plain stand-in for the Meizu Flyme push SDK (com.meizu.cloud.pushinternal), which no registry
// serves: the SDK's logger, used by the SDK networking classes copied into the app. It writes to
// the Android log.
package com.meizu.cloud.pushinternal;

import android.util.Log;

public class DebugLogger {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
