/*
 * Centres a left icon and its text as one group: it measures the group and, when the group fits,
 * shifts the canvas by half the free width before the TextView draws. Otherwise drawing is left
 * unchanged.
 */
package framework.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * A text with its left icon (android:drawableLeft / drawableStart) drawn as one group centred in
 * the view, as in the search boxes: "[icon] 搜索..." in the middle of the box rather than at its
 * left edge. Only a start-aligned text is moved; other gravities are drawn as a TextView draws
 * them.
 */
public class ImageTextView extends AppCompatTextView {

    public ImageTextView(Context context) {
        super(context);
    }

    public ImageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable left = getCompoundDrawables()[0];
        if (left == null) {
            // Falls back to the start drawable when no left drawable is set.
            Drawable[] relative = getCompoundDrawablesRelative();
            left = relative[0];
        }
        // Resolving gravity against the layout direction turns START into LEFT or RIGHT, so only
        // text that ends up on the left counts.
        boolean startAligned = (Gravity.getAbsoluteGravity(getGravity(), getLayoutDirection())
                & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT;
        if (left != null && startAligned && getText() != null) {
            float textWidth = getPaint().measureText(getText().toString());
            // The group is the text width plus the icon width plus the gap between them: a 120 px
            // text, a 40 px icon and 10 px of padding give 170.
            float groupWidth = textWidth + left.getIntrinsicWidth() + getCompoundDrawablePadding();
            float available = getWidth() - getPaddingLeft() - getPaddingRight();
            if (groupWidth < available) {
                // The text is drawn from the left of its box, so shift the whole group to the
                // middle.
                canvas.save();
                // With 370 px available, the 170 px group moves 100 px right, leaving 100 px on
                // each side.
                canvas.translate((available - groupWidth) / 2f, 0);
                super.onDraw(canvas);
                canvas.restore();
                return;
            }
        }
        super.onDraw(canvas);
    }
}
