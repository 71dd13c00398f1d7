// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served by any registry
// (JitPack only): a line chart view. It holds its LineData and draws it plainly on its canvas:
// the legend, the y axis grid and labels, the x axis line and labels, each data set's line
// through its points (filled below when asked), the circles on the points, the values when
// enabled, and the marker over a touched point. Without data it draws the no-data text.
// Sizes given to the chart and its parts are in dp. It never zooms or drags, and it draws the
// whole line at once (animateX only redraws).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws the chart on a plain View using one y range, taken from the left axis's minimum and top
 * and bottom spacing. The right axis's grid and labels follow that range, whereas the library
 * gives each axis its own range from the data sets that depend on it. setPinchZoom, setDragEnabled
 * and setScaleEnabled only store flags that nothing reads. Only ABOVE_CHART_LEFT puts the legend
 * above the content and only BOTTOM puts the x axis below it, and every other position is drawn on
 * the opposite side. A highlight draws just its vertical line, not the library's default
 * horizontal one.
 */
public class LineChart extends View {
    private LineData data;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private String noDataText = "No chart data available.";
    private IMarker marker;
    private Highlight highlighted;
    private boolean pinchZoom;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private float extraLeft;
    private float extraTop;
    private float extraRight;
    private float extraBottom;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    // The value range drawn in the content rect, set at the start of each draw.
    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        this.highlighted = null;
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    /** Call after the data's entries were changed, so the range is recomputed and redrawn. */
    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    /** Removes the data; the chart then shows the no-data text. */
    public void clear() {
        data = null;
        highlighted = null;
        invalidate();
    }

    public void setNoDataText(String text) {
        this.noDataText = text;
        invalidate();
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    /** Extra room around the content, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        this.extraLeft = left;
        this.extraTop = top;
        this.extraRight = right;
        this.extraBottom = bottom;
        invalidate();
    }

    public void animateX(int durationMillis) {
        invalidate();
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private float toPixelX(float x) {
        RectF content = viewPortHandler.getContentRect();
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    private float toPixelY(float y) {
        RectF content = viewPortHandler.getContentRect();
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    private float textHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        if (data == null || data.getEntryCount() == 0) {
            return handled;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            highlightNearest(event.getX());
        }
        return true;
    }

    /** Highlights the entry nearest to the touched x, or clears the highlight if it was already set. */
    private void highlightNearest(float touchX) {
        Highlight nearest = null;
        float best = Float.MAX_VALUE;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            ILineDataSet set = data.getDataSetByIndex(i);
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                float distance = Math.abs(toPixelX(e.getX()) - touchX);
                if (distance < best) {
                    best = distance;
                    nearest = new Highlight(e.getX(), e.getY(), i);
                }
            }
        }
        if (nearest != null && highlighted != null && highlighted.getX() == nearest.getX()
                && highlighted.getDataSetIndex() == nearest.getDataSetIndex()) {
            highlighted = null;
        } else {
            highlighted = nearest;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        if (data == null || data.getEntryCount() == 0) {
            textPaint.setColor(Color.rgb(247, 189, 51));
            textPaint.setTextSize(dp(12f));
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        computeContentRect();
        computeRange();
        drawYAxis(canvas, axisLeft, true);
        drawYAxis(canvas, axisRight, false);
        drawXAxis(canvas);
        for (int i = 0; i < data.getDataSetCount(); i++) {
            drawDataSet(canvas, data.getDataSetByIndex(i));
        }
        drawValues(canvas);
        drawLegend(canvas);
        drawDescription(canvas);
        drawHighlight(canvas);
    }

    private void computeContentRect() {
        float left = dp(extraLeft);
        float top = dp(extraTop);
        float right = getWidth() - dp(extraRight);
        float bottom = getHeight() - dp(extraBottom);
        if (legend.isEnabled() && !legend.isDrawInsideEnabled()) {
            textPaint.setTextSize(dp(legend.getTextSize()));
            float legendHeight = textHeight(textPaint) + dp(legend.getYOffset());
            if (legend.getPosition() == Legend.LegendPosition.ABOVE_CHART_LEFT) {
                top += legendHeight;
            } else {
                bottom -= legendHeight;
            }
        }
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            textPaint.setTextSize(dp(xAxis.getTextSize()));
            float labelHeight = textHeight(textPaint) + dp(xAxis.getYOffset());
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                bottom -= labelHeight;
            } else {
                top += labelHeight;
            }
        }
        if (axisLeft.needsOffset()) {
            left += maxLabelWidth(axisLeft) + dp(axisLeft.getXOffset());
        }
        if (axisRight.needsOffset()) {
            right -= maxLabelWidth(axisRight) + dp(axisRight.getXOffset());
        }
        viewPortHandler.setContentRect(left, top, Math.max(left + 1, right), Math.max(top + 1, bottom));
    }

    private void computeRange() {
        xMin = data.getXMin();
        xMax = data.getXMax();
        if (xMax <= xMin) {
            xMin -= 0.5f;
            xMax += 0.5f;
        }
        float min = axisLeft.hasCustomAxisMinimum() ? axisLeft.getAxisMinimum() : data.getYMin();
        float max = Math.max(min, data.getYMax());
        float range = max - min;
        if (range == 0f) {
            range = Math.abs(max) > 0f ? Math.abs(max) : 1f;
            max = min + range;
        }
        yMax = max + range * axisLeft.getSpaceTop() / 100f;
        yMin = axisLeft.hasCustomAxisMinimum() ? min : min - range * axisLeft.getSpaceBottom() / 100f;
    }

    /**
     * The values of the y labels. Forced: exactly the label count, evenly from the minimum to the
     * maximum. Otherwise at most that many, at a round step (1, 2 or 5 times a power of ten).
     */
    private float[] yLabelValues(YAxis axis) {
        int count = axis.getLabelCount();
        if (axis.isForceLabelsEnabled()) {
            float[] values = new float[count];
            for (int i = 0; i < count; i++) {
                values[i] = yMin + (yMax - yMin) * i / (count - 1);
            }
            return values;
        }
        double rough = (yMax - yMin) / (double) (count - 1);
        double magnitude = Math.pow(10, Math.floor(Math.log10(rough)));
        double step = rough / magnitude > 5 ? 10 * magnitude
                : rough / magnitude > 2 ? 5 * magnitude
                : rough / magnitude > 1 ? 2 * magnitude : magnitude;
        double first = Math.ceil(yMin / step) * step;
        int n = (int) Math.floor((yMax - first) / step) + 1;
        float[] values = new float[Math.max(n, 0)];
        for (int i = 0; i < values.length; i++) {
            values[i] = (float) (first + i * step);
        }
        return values;
    }

    private float maxLabelWidth(YAxis axis) {
        textPaint.setTextSize(dp(axis.getTextSize()));
        float width = 0f;
        if (data == null) {
            return width;
        }
        computeRange();
        for (float value : yLabelValues(axis)) {
            String label = axis.getFormattedLabel(value);
            if (label != null) {
                width = Math.max(width, textPaint.measureText(label));
            }
        }
        return width;
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean isLeft) {
        if (!axis.isEnabled()) {
            return;
        }
        RectF content = viewPortHandler.getContentRect();
        float[] values = yLabelValues(axis);
        if (axis.isDrawGridLinesEnabled()) {
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setColor(axis.getGridColor());
            linePaint.setStrokeWidth(dp(1f));
            for (float value : values) {
                float y = toPixelY(value);
                canvas.drawLine(content.left, y, content.right, y, linePaint);
            }
        }
        if (!axis.isDrawLabelsEnabled()) {
            return;
        }
        textPaint.setTextSize(dp(axis.getTextSize()));
        textPaint.setColor(axis.getTextColor());
        boolean inside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART;
        float x;
        if (isLeft) {
            textPaint.setTextAlign(inside ? Paint.Align.LEFT : Paint.Align.RIGHT);
            x = inside ? content.left + dp(axis.getXOffset()) : content.left - dp(axis.getXOffset());
        } else {
            textPaint.setTextAlign(inside ? Paint.Align.RIGHT : Paint.Align.LEFT);
            x = inside ? content.right - dp(axis.getXOffset()) : content.right + dp(axis.getXOffset());
        }
        for (float value : values) {
            String label = axis.getFormattedLabel(value);
            if (label == null || label.length() == 0) {
                continue;
            }
            float y = toPixelY(value);
            // Inside labels sit just above their grid line, outside ones are centred on it.
            float baseline = inside ? y - dp(axis.getYOffset()) : y + textHeight(textPaint) / 3f;
            canvas.drawText(label, x, baseline, textPaint);
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!xAxis.isEnabled()) {
            return;
        }
        RectF content = viewPortHandler.getContentRect();
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float lineY = bottom ? content.bottom : content.top;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dp(1f));
        linePaint.setColor(Color.GRAY);
        canvas.drawLine(content.left, lineY, content.right, lineY, linePaint);

        // Labels at every step from the first whole x value; the step grows when there are more
        // positions than the label count allows.
        float step = Math.max(1f, xAxis.getGranularity());
        int positions = (int) Math.floor((xMax - xMin) / step) + 1;
        if (positions > xAxis.getLabelCount()) {
            step *= (float) Math.ceil(positions / (double) xAxis.getLabelCount());
        }
        textPaint.setTextSize(dp(xAxis.getTextSize()));
        textPaint.setColor(xAxis.getTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        float labelBaseline = bottom
                ? content.bottom + dp(xAxis.getYOffset()) + textHeight(textPaint) * 0.8f
                : content.top - dp(xAxis.getYOffset());
        for (float x = (float) Math.ceil(xMin); x <= xMax; x += step) {
            float px = toPixelX(x);
            if (xAxis.isDrawGridLinesEnabled()) {
                linePaint.setColor(xAxis.getGridColor());
                canvas.drawLine(px, content.top, px, content.bottom, linePaint);
            }
            if (xAxis.isDrawLabelsEnabled()) {
                String label = xAxis.getFormattedLabel(x);
                if (label != null) {
                    canvas.drawText(label, px, labelBaseline, textPaint);
                }
            }
        }
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set) {
        int count = set.getEntryCount();
        if (count == 0) {
            return;
        }
        Path line = new Path();
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            if (i == 0) {
                line.moveTo(toPixelX(e.getX()), toPixelY(e.getY()));
            } else {
                line.lineTo(toPixelX(e.getX()), toPixelY(e.getY()));
            }
        }
        RectF content = viewPortHandler.getContentRect();
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(line);
            fill.lineTo(toPixelX(set.getEntryForIndex(count - 1).getX()), content.bottom);
            fill.lineTo(toPixelX(set.getEntryForIndex(0).getX()), content.bottom);
            fill.close();
            linePaint.setStyle(Paint.Style.FILL);
            linePaint.setColor(set.getFillColor());
            linePaint.setAlpha(85);
            canvas.drawPath(fill, linePaint);
            linePaint.setAlpha(255);
        }
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(set.getColor());
        linePaint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(line, linePaint);

        linePaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            float px = toPixelX(e.getX());
            float py = toPixelY(e.getY());
            linePaint.setColor(set.getCircleColor());
            canvas.drawCircle(px, py, dp(set.getCircleRadius()), linePaint);
            if (set.getCircleHoleRadius() > 0f) {
                linePaint.setColor(set.getCircleHoleColor());
                canvas.drawCircle(px, py, dp(set.getCircleHoleRadius()), linePaint);
            }
        }
    }

    private void drawValues(Canvas canvas) {
        if (!data.isDrawValuesEnabled()) {
            return;
        }
        textPaint.setTextSize(dp(data.getValueTextSize()));
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < data.getDataSetCount(); i++) {
            ILineDataSet set = data.getDataSetByIndex(i);
            float above = dp(set.getCircleRadius()) + dp(2f);
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                String text = data.getValueFormatter() != null
                        ? data.getValueFormatter().getFormattedValue(e.getY(), e, i, viewPortHandler)
                        : String.valueOf(e.getY());
                canvas.drawText(text, toPixelX(e.getX()), toPixelY(e.getY()) - above, textPaint);
            }
        }
    }

    private void drawLegend(Canvas canvas) {
        if (!legend.isEnabled()) {
            return;
        }
        RectF content = viewPortHandler.getContentRect();
        textPaint.setTextSize(dp(legend.getTextSize()));
        textPaint.setColor(legend.getTextColor());
        textPaint.setTextAlign(Paint.Align.LEFT);
        float height = textHeight(textPaint);
        boolean above = legend.getPosition() == Legend.LegendPosition.ABOVE_CHART_LEFT;
        float baseline;
        if (legend.isDrawInsideEnabled()) {
            baseline = above ? content.top + dp(legend.getYOffset()) + height * 0.8f
                    : content.bottom - dp(legend.getYOffset());
        } else {
            baseline = above ? content.top - dp(legend.getYOffset())
                    : getHeight() - dp(extraBottom) - dp(legend.getYOffset());
        }
        float formSize = dp(legend.getFormSize());
        boolean leftToRight = legend.getDirection() == Legend.LegendDirection.LEFT_TO_RIGHT;
        float x = leftToRight ? content.left + dp(legend.getXOffset()) : content.right - dp(legend.getXOffset());
        for (int i = 0; i < data.getDataSetCount(); i++) {
            ILineDataSet set = data.getDataSetByIndex(i);
            String label = set.getLabel() == null ? "" : set.getLabel();
            float entryWidth = formSize + (formSize > 0f ? dp(3f) : 0f) + textPaint.measureText(label);
            float start = leftToRight ? x : x - entryWidth;
            if (formSize > 0f) {
                linePaint.setStyle(Paint.Style.FILL);
                linePaint.setColor(set.getColor());
                canvas.drawRect(start, baseline - formSize, start + formSize, baseline, linePaint);
                start += formSize + dp(3f);
            }
            canvas.drawText(label, start, baseline, textPaint);
            float advance = entryWidth + dp(legend.getXEntrySpace());
            x += leftToRight ? advance : -advance;
        }
    }

    private void drawDescription(Canvas canvas) {
        if (!description.isEnabled() || description.getText() == null || description.getText().length() == 0) {
            return;
        }
        textPaint.setTextSize(dp(description.getTextSize()));
        textPaint.setColor(description.getTextColor());
        textPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(description.getText(), getWidth() - dp(extraRight) - dp(description.getXOffset()),
                getHeight() - dp(extraBottom) - dp(description.getYOffset()), textPaint);
    }

    private void drawHighlight(Canvas canvas) {
        if (highlighted == null) {
            return;
        }
        ILineDataSet set = data.getDataSetByIndex(highlighted.getDataSetIndex());
        if (set == null) {
            return;
        }
        Entry entry = null;
        for (int j = 0; j < set.getEntryCount(); j++) {
            if (set.getEntryForIndex(j).getX() == highlighted.getX()) {
                entry = set.getEntryForIndex(j);
                break;
            }
        }
        if (entry == null) {
            return;
        }
        RectF content = viewPortHandler.getContentRect();
        float px = toPixelX(entry.getX());
        float py = toPixelY(entry.getY());
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dp(1f));
        linePaint.setColor(set.getHighLightColor());
        canvas.drawLine(px, content.top, px, content.bottom, linePaint);
        if (marker != null) {
            marker.refreshContent(entry, highlighted);
            marker.draw(canvas, px, py);
        }
    }
}
