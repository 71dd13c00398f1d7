/*
 * Adds a colored line above every list item. Each item is pushed down by lineHeight, and onDraw
 * draws a line across the child's own width at lineHeight above its top. colorString is parsed
 * with Color.parseColor on every draw, so a string it cannot parse throws while the list draws. It
 * does not fail at construction.
 */
package framework.decor;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class LineDecoration extends RecyclerView.ItemDecoration {
    private int lineHeight;
    private String colorString;
    private Paint paint;

    public LineDecoration(int lineHeight, String colorString) {
        this.lineHeight = lineHeight;
        this.colorString = colorString;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Replaces any offsets with top-only spacing of lineHeight, for every item including the
        // first.
        outRect.set(0, lineHeight, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int childSize = parent.getChildCount();
        for (int i = 0; i < childSize; i++) {
            View child = parent.getChildAt(i);
            paint.setColor(Color.parseColor(colorString));
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(lineHeight);
            // Uses the child's left and right instead of the parent's padding, so the line matches
            // the row width.
            c.drawLine(child.getLeft(), child.getTop() - lineHeight,
                    child.getRight(), child.getTop() - lineHeight, paint);
        }
    }
}
