// Stand-in for AutoLayout (com.zhy.autolayout), not served by any registry: the app's layouts are
// used at their written sizes, so scaling does nothing and design px are returned as screen px.
package com.zhy.autolayout.utils;

import android.view.View;

public final class AutoUtils {
    private AutoUtils() {
    }

    public static void auto(View view) {
    }

    public static void autoSize(View view) {
    }

    public static int getPercentWidthSizeBigger(int designSize) {
        return designSize;
    }

    public static int getPercentHeightSizeBigger(int designSize) {
        return designSize;
    }

    public static int getPercentHeightSize(int designSize) {
        return designSize;
    }
}
