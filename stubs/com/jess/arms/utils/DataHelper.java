// Stand-in for MVPArms (com.jess.arms), not served by any registry: string values kept in the
// app's SharedPreferences file "config".
package com.jess.arms.utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class DataHelper {
    private static final String SP_NAME = "config";

    private DataHelper() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void SetStringSF(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    /** The stored value, or null when there is none. */
    public static String getStringSF(Context context, String key) {
        return preferences(context).getString(key, null);
    }

    public static void removeSF(Context context, String key) {
        preferences(context).edit().remove(key).apply();
    }
}
