/*
 * Drives a counter and its drawing from one linear ValueAnimator: progress runs from 0 to 1, the
 * count is derived from it, and onDraw places and fades the bubbles by the same value. The view
 * owns the animator: setCount and attaching start a run, reset and detaching cancel it. A detach
 * cancels the run without the final report, so a view that is attached again with its amount still
 * set starts over from 0.
 */
package framework.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * The coin-gain animation of the cloud-coin dialog: coins rise as bubbles from the bottom of the
 * view while a counter runs from 0 up to the amount set with setCount. Each step of the counter is
 * reported to the BubbleListener, the last one with stop = true. The run starts when the view is
 * on screen with an amount set; reset() puts the counter back to 0 so the next showing runs again.
 */
public class BubbleView extends View {
    private static final long DURATION_MS = 1500L;
    private static final int BUBBLES = 8;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BubbleListener bubbleListener;
    private ValueAnimator animator;
    private int count;
    private int current;
    private float progress;

    public BubbleView(Context context) {
        this(context, null);
    }

    public BubbleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.parseColor("#FFC107"));
    }

    public void setBubbleListener(BubbleListener bubbleListener) {
        this.bubbleListener = bubbleListener;
    }

    /** The amount the counter runs up to; starts the run at once when the view is on screen. */
    public void setCount(int count) {
        this.count = count;
        // While the view is detached, the amount is only stored and onAttachedToWindow starts the
        // run later; a call during a run restarts it from 0, because start calls reset.
        if (isAttachedToWindow()) {
            start();
        }
    }

    /** Stops a run and puts the counter back to 0; the amount is kept. */
    public void reset() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        current = 0;
        progress = 0f;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The animator == null check keeps an attach during a run from restarting it; an amount of
        // 0 or less never animates.
        if (count > 0 && animator == null) {
            start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }

    private void start() {
        reset();
        final ValueAnimator run = ValueAnimator.ofFloat(0f, 1f);
        run.setDuration(DURATION_MS);
        run.setInterpolator(new LinearInterpolator());
        run.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (Float) animation.getAnimatedValue();
                // The cast truncates, so with count 5, progress 0.5 gives 2. The value equal to
                // count is skipped here, so the full amount is reported only once, with stop =
                // true, by onAnimationEnd.
                int value = (int) (count * progress);
                if (value != current && value < count) {
                    current = value;
                    report(false);
                }
                invalidate();
            }
        });
        run.addListener(new AnimatorListenerAdapter() {
            // The flag belongs to one run. A cancel is followed by onAnimationEnd, and the flag
            // keeps a cancelled run from reporting the final amount.
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!canceled) {
                    current = count;
                    progress = 1f;
                    report(true);
                    invalidate();
                }
                // The field is cleared only while it still holds this run, so a newer run stays
                // untouched.
                if (animator == run) {
                    animator = null;
                }
            }
        });
        animator = run;
        run.start();
    }

    private void report(boolean stop) {
        if (bubbleListener != null) {
            bubbleListener.onBubbleCount(current, stop);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn before a run or after it has ended, so the view is blank at rest.
        if (progress <= 0f || progress >= 1f) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        float radius = Math.max(4f, Math.min(width, height) / 12f);
        for (int i = 0; i < BUBBLES; i++) {
            // Each bubble starts a little later than the one before and rises the full height.
            float start = i / (float) (BUBBLES * 2);
            // With BUBBLES 8, bubble i starts at progress i/16, so the last starts at 7/16. local
            // maps the rest of the run onto 0..1: bubble 4 at progress 0.5 gives (0.5 - 0.25) /
            // 0.75 = 0.33.
            float local = (progress - start) / (1f - start);
            if (local <= 0f) {
                continue;
            }
            float x = width * (i + 0.5f) / BUBBLES;
            // At local 0 the centre sits on the bottom edge; at local 1 it is one radius above the
            // top and out of view.
            float y = height - (height + radius) * local;
            paint.setAlpha((int) (255 * (1f - local)));
            canvas.drawCircle(x, y, radius, paint);
        }
    }

    /** Told the running count while coins rise; stop is true for the final amount. */
    public interface BubbleListener {
        void onBubbleCount(int count, boolean stop);
    }
}
