// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served by any registry
// (JitPack only): the chart's content area in pixels, where the axes and the data are drawn.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    private final RectF contentRect = new RectF();

    public void setContentRect(float left, float top, float right, float bottom) {
        contentRect.set(left, top, right, bottom);
    }

    public RectF getContentRect() {
        return contentRect;
    }
}
