/*
 * Draws a pinned section header above a RecyclerView list. A SectionCallback maps each adapter
 * position to a group id and a group name. A negative id means the row has no header. Builder
 * collects the context, the callback, color resource ids and sizes; build creates the decoration
 * and apply copies those values and creates the paints. getItemOffsets reserves headerHeight above
 * the first row of each group. onDrawOver paints the header for each group visible on screen,
 * pinned to the top until the group's last row pushes it up and out.
 */
package framework.decor;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import com.bramevio.ydgj.R;
import com.zhy.autolayout.utils.AutoUtils;

public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

    /**
     * Resource ids, not color values. apply resolves them through Resources, and it replaces all
     * these defaults with the Builder's values.
     */
    private int backgroundColor = R.color.colorAccent;
    private int textColor = android.R.color.black;
    private float textSize = 80;
    private float textPaddingLeft = 28;
    private Paint backgroundPaint, linePaint;
    private TextPaint textPaint;
    private Paint.FontMetrics fontMetrics;
    private float headerHeight;
    private SectionCallback callback;
    private int dividerColor = R.color.line_color;

    /**
     * getGroupId must be stable for a position. Consecutive positions with the same id form one
     * section, and a negative id means no header. getGroupName is called on each group's first
     * visible row.
     */
    public interface SectionCallback {
        long getGroupId(int position);

        String getGroupName(int position);
    }

    private void apply(Builder builder) {
        Resources res = builder.getContext().getResources();
        headerHeight = builder.getHeaderHeight();
        backgroundColor = builder.getBackgroundColor();
        callback = builder.getCallback();
        textColor = builder.getTextColor();
        textSize = builder.getTextSize();
        textPaddingLeft = builder.getTextPaddingLeft();
        dividerColor = builder.getDividerColor();

        backgroundPaint = new Paint();
        backgroundPaint.setColor(res.getColor(backgroundColor));

        textPaint = new TextPaint();
        textPaint.setTypeface(Typeface.DEFAULT);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setColor(res.getColor(textColor));
        textPaint.getFontMetrics(fontMetrics);
        textPaint.setTextAlign(Paint.Align.LEFT);

        fontMetrics = new Paint.FontMetrics();

        linePaint = new Paint();
        linePaint.setColor(res.getColor(dividerColor));
    }

    /**
     * Example: ids [1,1,2] give starts at 0 and 2. Position 0 always starts a group.
     */
    private boolean isGroupStart(int pos) {
        return pos == 0 || callback.getGroupId(pos - 1) != callback.getGroupId(pos);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int pos = parent.getChildAdapterPosition(view);
        long groupId = callback.getGroupId(pos);
        // Rows with a negative group id keep the offsets from the super call, so they get no
        // header space.
        if (groupId < 0) return;
        if (pos == 0 || isGroupStart(pos)) {
            outRect.top = (int) headerHeight;
        } else {
            outRect.top = 0;
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        // itemCount comes from the adapter state, not the visible children. This lets the last
        // visible row still look ahead to the next position.
        int itemCount = state.getItemCount();
        int childCount = parent.getChildCount();
        int width = parent.getWidth();
        int left = parent.getPaddingLeft();
        int right = width - parent.getPaddingRight();
        float textTopY = textPaint.getTextSize() + fontMetrics.descent;
        // Starts at -1, so the first visible child always differs from the previous id unless its
        // own id is also -1, which the negative check already skips.
        long preGroupId, groupId = -1;
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);
            preGroupId = groupId;
            groupId = callback.getGroupId(position);
            // Only the topmost visible child of each group draws that group's header. The other
            // rows of the same group are skipped.
            if (groupId < 0 || groupId == preGroupId) continue;
            // The callback must not return null here, because toUpperCase runs before the empty
            // check.
            String textLine = callback.getGroupName(position).toUpperCase();
            if (TextUtils.isEmpty(textLine)) continue;
            int viewBottom = view.getBottom();
            // Pins the header's bottom edge at headerHeight while the group's row is scrolled
            // above it. A row lower on screen carries its header along at its own top.
            float textY = Math.max(headerHeight, view.getTop());
            if (position + 1 < itemCount) {                //下一个和当前不一样移动当前
                long nextGroupId = callback.getGroupId(position + 1);
                // Example: headerHeight 50 and a last group row with top -20 and bottom 30. textY
                // is max(50, -20) = 50, and 30 < 50, so textY becomes 30 and the header is drawn
                // from -20 to 30, sliding out as the next group arrives.
                if (nextGroupId != groupId && viewBottom < textY) {//组内最后一个view进入了header
                    textY = viewBottom;
                }
            }
            canvas.drawRect(left, textY - headerHeight, right, textY, backgroundPaint);
            // The text starts at textPaddingLeft from the left, and its baseline is offset from
            // the header's vertical middle by half of textTopY.
            canvas.drawText(textLine, left + textPaddingLeft, textY - headerHeight / 2 + textTopY / 2, textPaint);
            // Draws the divider along the header's bottom edge with the divider color.
            canvas.drawLine(left, textY - 1, right, textY, linePaint);
        }
    }

    /**
     * Only the context is required at construction. The callback must be set before build, since
     * every offset and draw call uses it. headerHeight stays 0 unless setHeaderHeight is called.
     */
    public static class Builder {
        Context context;
        private SectionCallback callback;
        private int backgroundColor = R.color.colorAccent;
        private float headerHeight;
        private int dividerColor = R.color.line_color;
        private int textColor = android.R.color.black;
        private float textSize = 80;
        private float textPaddingLeft = 28;

        public Builder(Context context) {
            this.context = context;
        }

        public float getHeaderHeight() {
            return headerHeight;
        }

        public Builder setCallback(SectionCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder setTextPaddingLeft(int textPaddingLeft) {
            // Padding, header height and text size are taken as design-size numbers and scaled to
            // the screen by AutoUtils when set, not when drawing.
            this.textPaddingLeft = AutoUtils.getPercentWidthSizeBigger(textPaddingLeft);
            return this;
        }

        public int getBackgroundColor() {
            return backgroundColor;
        }

        public Builder setHeaderHeight(int headerHeight) {
            this.headerHeight = AutoUtils.getPercentHeightSizeBigger(headerHeight);
            return this;
        }

        public int getTextColor() {
            return textColor;
        }

        /**
         * Takes a color resource id. apply resolves it with Resources.getColor.
         */
        public Builder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public float getTextSize() {
            return textSize;
        }

        public Builder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public float getTextPaddingLeft() {
            return textPaddingLeft;
        }

        public Builder setTextSize(int textSize) {
            this.textSize = AutoUtils.getPercentWidthSizeBigger(textSize);
            return this;
        }

        public int getDividerColor() {
            return dividerColor;
        }

        public SectionCallback getCallback() {
            return callback;
        }

        public Context getContext() {
            return context;
        }

        /**
         * apply reads this builder's current values once. Changing the builder after build does
         * not affect the decoration already built.
         */
        public StickyHeaderDecoration build() {
            StickyHeaderDecoration decoration = new StickyHeaderDecoration();
            decoration.apply(this);
            return decoration;
        }
    }
}
