// Stand-in for MVPArms (com.jess.arms), not served by any registry: the Application base class
// the app's own Application extends. getContext() is how the static helpers (UiUtils,
// PermissionUtil, BaseHolder) reach a context.
package com.jess.arms.base;

import android.app.Application;
import android.content.Context;

public class BaseApplication extends Application {
    private static volatile Application sInstance;

    public BaseApplication() {
        sInstance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }

    /**
     * The running Application: this class's instance when the app's Application extends it,
     * otherwise the one Android (or Robolectric) reports through ActivityThread; null if none.
     */
    public static Context getContext() {
        if (sInstance != null) {
            return sInstance;
        }
        try {
            Object app = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return (Context) app;
        } catch (Exception e) {
            return null;
        }
    }
}
