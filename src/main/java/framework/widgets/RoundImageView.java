/*
 * Clips the ImageView's drawing to a path rebuilt on every draw from the padded content box, a
 * circle or a rounded rectangle depending on currMode. Any mode value other than MODE_NONE and
 * MODE_CIRCLE is drawn as the rounded rectangle.
 */
package framework.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An ImageView that clips its picture to a shape chosen with setCurrMode: MODE_NONE (0) draws it
 * as an ImageView does, MODE_CIRCLE (1) as a circle, MODE_ROUND (2) as a rectangle with rounded
 * corners (the banner pictures).
 */
public class RoundImageView extends AppCompatImageView {
    public static final int MODE_NONE = 0;
    public static final int MODE_CIRCLE = 1;
    public static final int MODE_ROUND = 2;

    /**
     * The corner radius is in dp and is multiplied by the screen density when drawing, so 8 dp
     * becomes 24 px at density 3.
     */
    private static final float CORNER_DP = 8f;

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private int currMode = MODE_NONE;

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCurrMode(int currMode) {
        this.currMode = currMode;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (currMode == MODE_NONE) {
            super.onDraw(canvas);
            return;
        }
        clipPath.reset();
        bounds.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom());
        if (currMode == MODE_CIRCLE) {
            // The circle fits the shorter side of the padded box and is centred in it; a 200 x 120
            // box gives a radius of 60.
            float radius = Math.min(bounds.width(), bounds.height()) / 2f;
            clipPath.addCircle(bounds.centerX(), bounds.centerY(), radius, Path.Direction.CW);
        } else {
            float corner = CORNER_DP * getResources().getDisplayMetrics().density;
            clipPath.addRoundRect(bounds, corner, corner, Path.Direction.CW);
        }
        // The returned save count lets restoreToCount undo exactly this clip, so later drawing on
        // the same canvas is not clipped.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
