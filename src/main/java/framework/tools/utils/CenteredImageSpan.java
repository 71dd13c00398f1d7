/*
 * Image span that centres its drawable vertically between the line's top and bottom, and sizes the
 * line's font metrics around the drawable's height.
 */
package framework.tools.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Context context, final int resourceId) {
        super(context, resourceId);
    }

    @Override
    public void draw(final Canvas canvas, final CharSequence text, final int start, final int end, final float x, final int top, final int y, final int bottom, final Paint paint) {
        final Drawable b = getDrawable();
        canvas.save();
        // Uses bounds.bottom as the drawable height. With top 0, bottom 60 and a 40 px drawable,
        // it is drawn from y 10.
        int transY = (bottom - top - b.getBounds().bottom) / 2 + top;

        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(final Paint paint, final CharSequence text, final int start, final int end, final Paint.FontMetricsInt fm) {
        final Drawable d = getDrawable();
        Rect bounds = d.getBounds();

        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = bounds.bottom - bounds.top;

            // Sets ascent and descent so the line spans the drawable's height, with the middle a
            // quarter of the font height above the baseline. Font height 40 and drawable height 60
            // give ascent -40 and descent 20.
            int centerY = drHeight / 2 - fontHeight / 4;
            int halfFontHeight = fontHeight / 4 + drHeight / 2;
            fm.ascent = -halfFontHeight;
            fm.top = -halfFontHeight;
            fm.bottom = centerY;
            fm.descent = centerY;
        }
        // The span's advance width is the drawable's right bound.
        return bounds.right;
    }
}
