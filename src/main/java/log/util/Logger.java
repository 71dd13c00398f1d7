/*
 * Writes through Timber under one shared tag, prefixing filter and store entries with the simple
 * class name of the context.
 */
package log.util;

import android.content.Context;

import timber.log.Timber;

/**
 * The app's log: plain messages, debug messages, and the order screen's filter and store choices.
 */
public class Logger {
    private static final String TAG = "ydgj";

    private final Context context;

    private Logger(Context context) {
        this.context = context;
    }

    /**
     * Each call builds a new Logger; it keeps the context only for its class name in logShopId.
     */
    public static Logger with(Context context) {
        return new Logger(context);
    }

    public static void log(String message) {
        Timber.tag(TAG).i(message);
    }

    public static void debug(String message) {
        Timber.tag(TAG).d(message);
    }

    public static void logFilter(Context context, String filter) {
        // For example, a context of class OrderActivity logs "OrderActivity filter: ...".
        Timber.tag(TAG).i("%s filter: %s", context.getClass().getSimpleName(), filter);
    }

    public void logShopId(String shopId) {
        Timber.tag(TAG).i("%s shop: %s", context.getClass().getSimpleName(), shopId);
    }
}
