// Stand-in for MVPArms (com.jess.arms), not served by any registry: static UI helpers working on
// the running Application (BaseApplication.getContext()) and the activity in front (AppManager).
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.widget.Toast;

import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseApplication;

public final class UiUtils {
    private UiUtils() {
    }

    /** Starts from the activity in front; with none, from the Application as a new task. */
    public static void startActivity(Intent intent) {
        AppManager appManager = AppManager.getLatest();
        Activity current = appManager == null ? null : appManager.getCurrentActivity();
        if (current != null) {
            current.startActivity(intent);
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context().startActivity(intent);
    }

    /** Shows a message briefly (a long Toast). */
    public static void SnackbarText(String text) {
        // Unlike MVPArms, whose SnackbarText shows a Snackbar on the activity in front, this stub
        // shows a long Toast on the Application, so no activity needs to be in front.
        toast(text, Toast.LENGTH_LONG);
    }

    /** Shows a message briefly (a short Toast). */
    public static void makeText(String text) {
        toast(text, Toast.LENGTH_SHORT);
    }

    public static void configRecycleView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    public static int dip2px(float dpValue) {
        float density = context().getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeidth() {
        return metrics().heightPixels;
    }

    private static DisplayMetrics metrics() {
        return context().getResources().getDisplayMetrics();
    }

    private static Context context() {
        Context context = BaseApplication.getContext();
        if (context == null) {
            throw new IllegalStateException("UiUtils needs a running Application");
        }
        return context;
    }

    private static void toast(final String text, final int duration) {
        final Context context = context();
        Runnable show = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, text, duration).show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
