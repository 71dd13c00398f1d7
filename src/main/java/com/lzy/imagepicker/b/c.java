/*
 * Static helpers for an image picker: grid item width from screen size, status bar height, whether
 * external storage is mounted, and display metrics for an activity.
 */
package com.lzy.imagepicker.b;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.util.DisplayMetrics;

/**
 * <p>描述：图片选择器的工具类</p>
 */
public class c {

    /**
     * The column count uses integer division of the pixel width by densityDpi and is then raised
     * to at least 3. With width 1080, densityDpi 480 and density 3.0 the count is 2, raised to 3,
     * the gap is 6 px, and each item is (1080 - 6*2) / 3 = 356 px.
     */
    public static int a(Activity activity) {
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        int mDensityDpi = activity.getResources().getDisplayMetrics().densityDpi;
        int mCount = width / mDensityDpi;//平铺的列数
        if (mCount < 3) mCount = 3;//最少三个小格子
        //每个item的宽度，格子之间留出2dp的间隙
        return (width - (int) (2 * activity.getResources().getDisplayMetrics().density) * (mCount - 1)) / mCount;
    }

    //通过反射读取系统的状态栏高度，失败时返回-1
    public static int a(Context context) {
        int statusBarHeight = -1;
        try {
            // The field holds a resource id, read as text and parsed back to an int before being
            // resolved to pixels; the new instance only serves as a receiver for Field.get.
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            String height = clazz.getField("status_bar_height").get(object).toString();
            int top = Integer.parseInt(height);
            statusBarHeight = context.getResources().getDimensionPixelSize(top);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }

    /**
     * A read-only mount reports a different state, so it returns false.
     */
    public static boolean a() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * Fills a new DisplayMetrics on each call from the window manager's default display.
     */
    public static DisplayMetrics b(Activity activity) {
        DisplayMetrics mMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(mMetrics);
        return mMetrics;
    }
}
