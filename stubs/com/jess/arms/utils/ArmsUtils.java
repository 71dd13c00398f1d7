// Stand-in for MVPArms (com.jess.arms), not served by any registry: the 2.x names of the UiUtils
// helpers, which some app screens call.
package com.jess.arms.utils;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

public final class ArmsUtils {
    private ArmsUtils() {
    }

    public static void snackbarText(String text) {
        // Gives a Toast through UiUtils, where MVPArms 2.x shows a Snackbar on the activity in
        // front.
        UiUtils.SnackbarText(text);
    }

    public static void startActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    public static void configRecyclerView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        UiUtils.configRecycleView(recyclerView, layoutManager);
    }
}
