/*
 * Gives the view an outline the size of its current bounds with 8 dp corners; clipping to it
 * rounds the view's content.
 */
package framework.tools;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Outline with rounded corners over the whole view, for views that clip their content to it
 * (setClipToOutline(true)), such as the banner carousel. Android 5.0 and later.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class ClipOutlineProvider extends ViewOutlineProvider {
    private static final float CORNER_DP = 8f;

    @Override
    public void getOutline(View view, Outline outline) {
        // Converts dp to pixels by screen density: at density 3 the corners are 24 px.
        float corner = CORNER_DP * view.getResources().getDisplayMetrics().density;
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), corner);
    }
}
