// Stand-in for LuckPan (tech.oom.luckpan, a modified LuckView build), not served by any registry:
// the prize wheel. A tap on the pointer asks the listener first; start() spins the wheel and
// reports onStart; setStop(index) makes it turn on to that slot, and once it rests there the
// listener's onStop(index) is called.
package tech.oom.luckpan;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class NewLuckView extends View {

    public interface LuckViewListener {
        /**
         * A tap on the pointer while the wheel rests. Returning true means the listener handles
         * it (and calls start() itself); false lets the wheel start at once.
         */
        boolean onClickStart();

        /** The wheel has started spinning. */
        void onStart();

        /** The wheel has come to rest on slot index. */
        void onStop(int index);
    }

    private static final long FRAME_MS = 16;
    /** Degrees per frame while spinning freely. */
    private static final float SPIN_SPEED = 18f;
    /** Time taken to turn from the moment setStop is called to the resting slot. */
    private static final long STOP_DURATION_MS = 1500;

    private final Paint sectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint disabledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private final Rect bitmapRect = new Rect();

    private LuckBean luckBean;
    private List<Bitmap> bitmaps = new ArrayList<>();
    private Drawable indicator;
    private LuckViewListener listener;

    /** Rotation of the wheel in degrees, clockwise. */
    private float rotation;
    private boolean spinning;
    private boolean stopping;
    private int stopIndex = -1;
    private float stopFrom;
    private float stopTo;
    private long stopStartTime;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            step();
        }
    };

    public NewLuckView(Context context) {
        super(context);
        init();
    }

    public NewLuckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NewLuckView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        disabledPaint.setColor(0x99888888);
    }

    public void setIndicatorResourceId(int resId) {
        indicator = getResources().getDrawable(resId);
        invalidate();
    }

    public void loadData(LuckBean luckBean, List<Bitmap> bitmaps) {
        this.luckBean = luckBean;
        this.bitmaps = bitmaps == null ? new ArrayList<Bitmap>() : new ArrayList<>(bitmaps);
        invalidate();
    }

    public void setLuckViewListener(LuckViewListener listener) {
        this.listener = listener;
    }

    public boolean isSpinning() {
        return spinning;
    }

    /** Starts spinning; the wheel keeps turning until setStop is called. */
    public void start() {
        if (spinning || slotCount() == 0) {
            return;
        }
        spinning = true;
        stopping = false;
        stopIndex = -1;
        removeCallbacks(frame);
        postDelayed(frame, FRAME_MS);
        if (listener != null) {
            listener.onStart();
        }
    }

    /** Turns on to slot index and rests there; an index outside the slots stops where it is. */
    public void setStop(int index) {
        if (!spinning) {
            return;
        }
        int count = slotCount();
        stopIndex = index;
        stopFrom = rotation;
        if (index >= 0 && index < count) {
            float sweep = 360f / count;
            // Slot i is under the pointer (at the top) when rotation = -(i + 0.5) * sweep (mod 360).
            float target = normalize(-(index + 0.5f) * sweep);
            float delta = normalize(target - normalize(rotation));
            // At least one more full turn before resting.
            stopTo = rotation + delta + 360f;
        } else {
            stopTo = rotation;
        }
        stopStartTime = SystemClock.uptimeMillis();
        stopping = true;
    }

    /** Stops any spin without reporting it and drops the wheel's data. */
    public void release() {
        removeCallbacks(frame);
        spinning = false;
        stopping = false;
        listener = null;
        luckBean = null;
        bitmaps = new ArrayList<>();
    }

    private void step() {
        if (!spinning) {
            return;
        }
        if (stopping) {
            float t = (SystemClock.uptimeMillis() - stopStartTime) / (float) STOP_DURATION_MS;
            if (t >= 1f) {
                rotation = normalize(stopTo);
                spinning = false;
                stopping = false;
                invalidate();
                if (listener != null) {
                    listener.onStop(stopIndex);
                }
                return;
            }
            // Ease out: fast at first, slowing down to rest on the slot.
            float eased = 1f - (1f - t) * (1f - t);
            rotation = stopFrom + (stopTo - stopFrom) * eased;
        } else {
            rotation = normalize(rotation + SPIN_SPEED);
        }
        invalidate();
        postDelayed(frame, FRAME_MS);
    }

    private int slotCount() {
        return luckBean == null || luckBean.details == null ? 0 : luckBean.details.size();
    }

    private static float normalize(float degrees) {
        float d = degrees % 360f;
        return d < 0 ? d + 360f : d;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return isOnIndicator(event.getX(), event.getY());
        }
        if (event.getAction() == MotionEvent.ACTION_UP && isOnIndicator(event.getX(), event.getY())) {
            performClick();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (!spinning) {
            boolean handled = listener != null && listener.onClickStart();
            if (!handled) {
                start();
            }
        }
        return true;
    }

    private boolean isOnIndicator(float x, float y) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.min(getWidth(), getHeight()) / 6f;
        return (x - cx) * (x - cx) + (y - cy) * (y - cy) <= r * r;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float radius = size / 2f;
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        int count = slotCount();
        if (count > 0) {
            float sweep = 360f / count;
            for (int i = 0; i < count; i++) {
                float start = -90f + rotation + i * sweep;
                sectorPaint.setColor(i % 2 == 0 ? Color.rgb(255, 236, 179) : Color.rgb(255, 204, 128));
                canvas.drawArc(arcRect, start, sweep, true, sectorPaint);
                LuckItemInfo info = luckBean.details.get(i);
                if (info != null && info.isDisabled()) {
                    canvas.drawArc(arcRect, start, sweep, true, disabledPaint);
                }
                if (i < bitmaps.size() && bitmaps.get(i) != null && !bitmaps.get(i).isRecycled()) {
                    double mid = Math.toRadians(start + sweep / 2f);
                    float bx = cx + (float) (Math.cos(mid) * radius * 0.62f);
                    float by = cy + (float) (Math.sin(mid) * radius * 0.62f);
                    int half = (int) (radius * 0.18f);
                    bitmapRect.set((int) bx - half, (int) by - half, (int) bx + half, (int) by + half);
                    canvas.drawBitmap(bitmaps.get(i), null, bitmapRect, null);
                }
            }
        }
        if (indicator != null) {
            int half = (int) (radius / 3f);
            indicator.setBounds((int) cx - half, (int) cy - half, (int) cx + half, (int) cy + half);
            indicator.draw(canvas);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(frame);
        super.onDetachedFromWindow();
    }
}
