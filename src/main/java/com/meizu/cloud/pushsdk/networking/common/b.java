/*
 * Static debug logger for the networking code, off by default; each method forwards to DebugLogger
 * or Log only while logging is enabled, under a tag that defaults to "AndroidNetworking".
 */
package com.meizu.cloud.pushsdk.networking.common;

import android.util.Log;

import com.meizu.cloud.pushinternal.DebugLogger;

public class b {
    /**
     * Logging switch; a() turns it on and b() turns it off.
     */
    private static boolean a = false;
    private static String b = "AndroidNetworking";

    private b() {
    }

    public static void a() {
        a = true;
    }

    /**
     * A null tag is ignored and the previous tag stays in use.
     */
    public static void a(String theTag) {
        if (theTag != null) {
            b = theTag;
        }
    }

    public static void b() {
        a = false;
    }

    /**
     * b, c, d and e map to debug, error, info and warning levels.
     */
    public static void b(String text) {
        if (a) {
            DebugLogger.d(b, text);
        }
    }

    public static void c(String text) {
        if (a) {
            DebugLogger.e(b, text);
        }
    }

    public static void d(String text) {
        if (a) {
            DebugLogger.i(b, text);
        }
    }

    public static void e(String text) {
        if (a) {
            DebugLogger.w(b, text);
        }
    }
    /**
     * Unlike the others, this writes straight to Log.wtf instead of going through DebugLogger.
     */
    public static void f(String text){
        if(a){
            Log.wtf(b, text);
        }
    }
}
