// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served by any registry
// (JitPack only): a point with a high, low, open and close value; its y is the middle of high
// and low.
package com.github.mikephil.charting.data;

public class CandleEntry extends Entry {
    private final float high;

    public CandleEntry(float x, float high, float low, float open, float close) {
        super(x, (high + low) / 2f);
        // Low, open and close are dropped here; the library keeps them.
        this.high = high;
    }

    public float getHigh() {
        return high;
    }
}
