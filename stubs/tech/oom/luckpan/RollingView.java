// Stand-in for LuckPan (tech.oom.luckpan, a modified LuckView build), not served by any registry:
// a vertical list that shows pageSize lines of text at a time, each with an icon on its left,
// and rolls one line up every few seconds while started.
package tech.oom.luckpan;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class RollingView extends LinearLayout {
    private static final long ROLL_INTERVAL_MS = 2000;

    private final List<String> texts = new ArrayList<>();
    private int pageSize = 1;
    private int clickColor;
    private boolean hasClickColor;
    private int leftDrawable;
    private int first;
    private boolean started;

    private final Runnable roll = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            if (texts.size() > pageSize) {
                first = (first + 1) % texts.size();
                bind();
            }
            postDelayed(this, ROLL_INTERVAL_MS);
        }
    };

    public RollingView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public RollingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public RollingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public void setPageSize(int pageSize) {
        this.pageSize = Math.max(1, pageSize);
        bind();
    }

    /** Text colour of a line while it is pressed. */
    public void setClickColor(int color) {
        this.clickColor = color;
        this.hasClickColor = true;
        bind();
    }

    public void setLeftDrawable(int resId) {
        this.leftDrawable = resId;
        bind();
    }

    public void setRollingText(List<String> list) {
        texts.clear();
        if (list != null) {
            texts.addAll(list);
        }
        first = 0;
        bind();
    }

    /** Starts rolling. */
    public void start() {
        if (!started) {
            started = true;
            removeCallbacks(roll);
            postDelayed(roll, ROLL_INTERVAL_MS);
        }
    }

    /** Stops rolling; the lines shown stay. */
    public void stop() {
        started = false;
        removeCallbacks(roll);
    }

    private void bind() {
        int lines = Math.min(pageSize, texts.size());
        while (getChildCount() > lines) {
            removeViewAt(getChildCount() - 1);
        }
        while (getChildCount() < lines) {
            TextView line = new TextView(getContext());
            line.setGravity(Gravity.CENTER_VERTICAL);
            line.setSingleLine(true);
            line.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            line.setClickable(true);
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        for (int i = 0; i < lines; i++) {
            TextView line = (TextView) getChildAt(i);
            line.setText(texts.get((first + i) % texts.size()));
            line.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, 0, 0, 0);
            line.setCompoundDrawablePadding(8);
            if (hasClickColor) {
                int normal = line.getTextColors().getDefaultColor();
                line.setTextColor(new ColorStateList(
                        new int[][]{new int[]{android.R.attr.state_pressed}, new int[]{}},
                        new int[]{clickColor, normal}));
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
