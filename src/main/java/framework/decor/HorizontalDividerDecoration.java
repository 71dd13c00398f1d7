/*
 * Puts a solid horizontal bar of a fixed height and color below list rows. Every item gets
 * dividerHeight of extra space at its bottom. onDraw fills that space across the padded width for
 * every visible child except the last one. For example, with height 2 and a child bottom at 100,
 * the bar covers y 100 to 102.
 */
package framework.decor;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class HorizontalDividerDecoration extends RecyclerView.ItemDecoration {
    private int dividerHeight;
    private int dividerColor;
    private Paint paint;

    public HorizontalDividerDecoration(int dividerHeight, int dividerColor) {
        this.dividerHeight = dividerHeight;
        this.dividerColor = dividerColor;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Space is reserved under every item, including the last, even though no bar is drawn for
        // the last visible child.
        outRect.bottom = dividerHeight;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int childSize = parent.getChildCount();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // Stops one before childSize, so the bottom-most visible row gets no bar.
        for (int i = 0; i < childSize - 1; i++) {
            View child = parent.getChildAt(i);
            paint.setColor(dividerColor);
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(dividerHeight);
            c.drawRect(left, child.getBottom(), right, child.getBottom() + dividerHeight, paint);
        }
    }
}
