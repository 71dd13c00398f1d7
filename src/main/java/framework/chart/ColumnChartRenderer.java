/*
 * Draws a column chart in two layouts, side-by-side subcolumns or subcolumns stacked on a base
 * value. It also finds which subcolumn a touch hits and draws the highlight for that selection.
 * onChartDataChanged() reads the fill ratio and base value, then derives the viewport from the
 * data. draw() and checkTouch() each pick the stacked or side-by-side path, then call one
 * per-column routine per column in a draw, hit-test or highlight mode. That routine computes each
 * subcolumn's rectangle into the shared columnRect and hands it to the matching step. checkTouch()
 * records the hit in selectedValue, and the highlight pass in draw() reads it back.
 */
package framework.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import lecho.lib.hellocharts.provider.ColumnChartDataProvider;
import lecho.lib.hellocharts.model.SelectedValue;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.SubcolumnValue;

public class ColumnChartRenderer extends lecho.lib.hellocharts.renderer.AbstractChartRenderer {
    /**
     * These modes let one geometry routine serve filling, hit-testing and highlighting, so the
     * three always agree on column bounds.
     */
    private static final int MODE_DRAW = 0;
    private static final int MODE_CHECK_TOUCH = 1;
    private static final int MODE_HIGHLIGHT = 2;

    /**
     * When this is set, it is drawn in each column's rectangle in place of the plain colour fill.
     */
    private Drawable drawable;
    private ColumnChartDataProvider dataProvider;
    private Paint paint = new Paint();
    /**
     * Scratch rectangle shared across calls. setColumnBounds() writes it, and the select, fill,
     * highlight and label steps then read it for the same subcolumn.
     */
    private RectF columnRect = new RectF();
    /**
     * Set by the touch handlers before their hit-test loops. selectColumn() reads it.
     */
    private PointF touchPoint = new PointF();
    /**
     * Reused on every viewport update rather than allocated per call.
     */
    private Viewport computedViewport = new Viewport();
    /**
     * Space between subcolumns in pixels
     */
    private int columnSpacing;
    private float columnWidth;// Column width as a fraction of the available width/space
    /**
     * Value from which columns rise or fall
     */
    private float baseValue;
    /**
     * Extra width on each side of a highlighted column in pixels
     */
    private int highlightPadding;

    public ColumnChartRenderer(Context context, lecho.lib.hellocharts.view.Chart chart,
                               ColumnChartDataProvider dataProvider) {
        super(context, chart);
        this.dataProvider = dataProvider;
        // The spacing is 1 dp and the highlight padding 4 dp, converted to pixels with the density
        // set up by the superclass.
        this.columnSpacing = lecho.lib.hellocharts.util.ChartUtils.dp2px(density, 1);
        this.highlightPadding = lecho.lib.hellocharts.util.ChartUtils.dp2px(density, 4);
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setStrokeCap(Paint.Cap.SQUARE);
    }

    private void selectColumn(int columnIndex, int subcolumnIndex) {
        if (columnRect.contains(touchPoint.x, touchPoint.y)) {
            selectedValue.set(columnIndex, subcolumnIndex,
                    SelectedValue.SelectedValueType.COLUMN);
        }
    }

    private void drawColumns(Canvas canvas, Column columnData, float columnWidth,
                             int columnIndex, int mode) {
        // Splits the column width into equal subcolumns after removing the gaps between them. For
        // example, a width of 36 with 3 subcolumns and a spacing of 3 gives (36 − 2·3) / 3 = 10 px
        // each.
        float subcolumnWidth = (columnWidth - (columnSpacing * (columnData
                .getValues().size() - 1))) / columnData.getValues()
                .size();
        // The 1 px floor can make subcolumns overflow the column. The check below then stops the
        // loop.
        if (subcolumnWidth < 1) {
            subcolumnWidth = 1; // minimum with 1px
        }
        final float halfColumnWidth = columnWidth / 2;

        int subcolumnIndex = 0;
        final float rawX = computator.computeRawX(columnIndex);
        // The first subcolumn starts at the column's left edge. Each later one starts spacing plus
        // width further right.
        float subcolumnRawX = rawX - halfColumnWidth;
        final float rawBaseY = computator.computeRawY(baseValue);
        float rawY = 0;

        for (SubcolumnValue value : columnData.getValues()) {
            paint.setColor(value.getColor());
            // Stops once a subcolumn would start past the column's right edge. For example, a 4 px
            // column with 10 subcolumns and a spacing of 3 uses 1 px subcolumns. These start at
            // −2, +2 and +6 around the centre, so only the first two are drawn.
            if (subcolumnRawX > rawX + halfColumnWidth) {
                break;// Don't draw columns not visible.
            }
            rawY = computator.computeRawY(value.getValue());
            setColumnBounds(value, subcolumnRawX, subcolumnRawX + subcolumnWidth,
                    rawBaseY, rawY);

            switch (mode) {
                case MODE_CHECK_TOUCH:
                    selectColumn(columnIndex, subcolumnIndex);
                    break;
                case MODE_DRAW:
                    drawColumnFill(canvas, columnData, value, false);
                    break;
                case MODE_HIGHLIGHT:
                    drawColumnValue(canvas, columnData, value, subcolumnIndex, false);
                    break;
                default:
                    throw new IllegalStateException("Cannot process column in mode: " + mode);
            }
            subcolumnRawX += columnSpacing + subcolumnWidth;
            subcolumnIndex++;
        }
    }

    private void drawColumnValue(Canvas canvas, Column column,
                                 SubcolumnValue value, int subcolumnIndex, boolean isStacked) {
        // Only the subcolumn whose index equals selectedValue.getSecondIndex() is highlighted.
        if (selectedValue.getSecondIndex() == subcolumnIndex) {

            // Draw rectangle behind selected columns.
            paint.setColor(value.getDarkenColor());
            // The box is widened by highlightPadding on each side and painted in the darker colour
            // after the fill, so it covers the normal column. At a density of 2, that adds 8 px
            // per side.
            canvas.drawRect(columnRect.left - highlightPadding, columnRect.top,
                    columnRect.right + highlightPadding, columnRect.bottom,
                    paint);

            // Draw the value label of the selected column.
            if (column.hasLabels() || column.hasLabelsOnlyForSelected()) {
                drawColumnLabel(canvas, column, value, isStacked, labelOffset);
            }
        }
    }

    private void drawColumnFill(Canvas canvas,
                                Column column, SubcolumnValue value, boolean isStacked) {
        // The float bounds are truncated to ints for the drawable.
        if (null != drawable) {
            drawable.setBounds((int) columnRect.left, (int) columnRect.top,
                    (int) columnRect.right, (int) columnRect.bottom);
            drawable.draw(canvas);
        } else {
            canvas.drawRect(columnRect, paint);
        }
        // Draw value label for every column.
        if (column.hasLabels()) {
            drawColumnLabel(canvas, column, value, isStacked, labelOffset);
        }
    }

    private void drawColumnLabel(Canvas canvas,
                                 Column column, SubcolumnValue value, boolean isStacked, float offset) {
        // The formatter writes the text at the end of labelBuffer and returns its length. A length
        // of 0 means nothing to show.
        final int valueLabelSize = column.getFormatter().formatChartValue(labelBuffer, value);
        if (valueLabelSize == 0) {
            // No value dont not draw label
            return;

        }

        // The formatted label occupies the last valueLabelSize chars of the buffer.
        float sumWidth = labelPaint.measureText(labelBuffer, labelBuffer.length - valueLabelSize,
                valueLabelSize);
        int sumHeight = Math.abs(fontMetrics.ascent);

        // The label box is the text width plus labelMargin on both sides, centred on the column.
        float left = columnRect.centerX() - sumWidth / 2 - labelMargin;
        float right = columnRect.centerX() + sumWidth / 2 + labelMargin;
        float top = 0;
        float bottom = 0;

        // A stacked label goes inside its segment, at the top for values at or above the base and
        // at the bottom otherwise. This happens only when the text height plus both margins fits
        // in the segment. Otherwise the label is skipped.
        if (isStacked && sumHeight < (columnRect.height() - 2 * labelMargin)) {
            if (value.getValue() >= baseValue) {
                top = columnRect.top;
                bottom = columnRect.top + sumHeight + 2 * labelMargin;
            } else {
                bottom = columnRect.bottom;
                top = columnRect.bottom - sumHeight - 2 * labelMargin;
            }
        } else {
            if (isStacked) {
                return;
            }
            // Unstacked labels sit above a positive column and below a negative one. They are
            // moved inside the column when they would pass the content rect's bounds.
            if (value.getValue() >= baseValue) {
                // Example: column top 20, offset 4, text height 12 and margin 2 give top 20 − 4 −
                // 12 − 4 = 0. If the content area starts at 10, the label moves inside instead,
                // spanning 24 to 40.
                top = columnRect.top - offset - sumHeight - 2 * labelMargin;
                if (top < computator.getContentRectMinusAllMargins().top) {
                    top = columnRect.top + offset;
                    bottom = columnRect.top + offset + sumHeight + 2 * labelMargin;
                } else {
                    bottom = columnRect.top - offset;
                }
            } else {
                // This mirrors the positive case. When the box below the column would pass the
                // content bottom, it is moved up inside the column's lower end.
                bottom = columnRect.bottom + offset + sumHeight + 2 * labelMargin;
                if (bottom > computator.getContentRectMinusAllMargins().bottom) {
                    top = columnRect.bottom - offset - sumHeight - 2 * labelMargin;
                    bottom = columnRect.bottom - offset;
                } else {
                    top = columnRect.bottom + offset;
                }
            }
        }

        // The box is stored in labelBackgroundRect, then the text is drawn from the buffer's tail.
        labelBackgroundRect.set(left, top, right, bottom);
        drawLabelTextAndBackground(canvas, labelBuffer, labelBuffer.length - valueLabelSize,
                valueLabelSize, value.getDarkenColor());
    }

    /**
     * Raises computedViewport.top to the largest value at or above baseValue and lowers .bottom to the
     * smallest value below it. updateViewport must reset both to baseValue first.
     */
    private void computeViewportRange(ColumnChartData data) {
        // Example: with base 0 and values 3, −2 and 5, top ends at 5 and bottom at −2.
        for (Column column : data.getColumns()) {
            for (SubcolumnValue value : column.getValues()) {
                if (value.getValue() >= baseValue
                        && value.getValue() > computedViewport.top) {// If positive value
                    computedViewport.top = value.getValue();
                }
                if (value.getValue() < baseValue
                        && value.getValue() < computedViewport.bottom) {// If negative value
                    computedViewport.bottom = value.getValue();
                }
            }
        }

    }

    private void setColumnBounds(SubcolumnValue value, float left,
                                 float right, float baseRawY, float rawY) {
        // Screen y grows downwards, so for a value at or above the base, the top is the value's y
        // and the bottom sits above the base line.
        columnRect.left = left;
        columnRect.right = right;
        if (value.getValue() >= baseValue) {
            // Positive value
            columnRect.top = rawY;
            // Keep columnSpacing between the base line and the column.
            columnRect.bottom = baseRawY - columnSpacing;
        } else {
            // Negative value
            columnRect.bottom = rawY;
            // Keep columnSpacing between the base line and the column.
            columnRect.top = baseRawY + columnSpacing;
        }
    }

    @Override
    public void onChartSizeChanged() {

    }

    @Override
    public void drawUnclipped(Canvas canvas) {

    }

    @Override
    public void draw(Canvas canvas) {
        // isStacked() picks the stacked or side-by-side path for every pass. The highlight runs after the
        // fill so it paints over it, and only when isTouched() is true.
        if (dataProvider.getColumnChartData().isStacked()) {
            drawStackedColumnsAll(canvas);
            if (isTouched()) {
                drawHighlightedStackedColumn(canvas);
            }
        } else {
            drawNormalColumns(canvas);
            if (isTouched()) {
                drawHighlightedColumn(canvas);
            }
        }
    }

    public void setColumnDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public boolean checkTouch(float touchX, float touchY) {
        // The old selection is cleared first, so a touch that hits no column leaves nothing
        // selected. When a touch lies in more than one rectangle, the last subcolumn checked wins.
        selectedValue.clear();
        if (dataProvider.getColumnChartData().isStacked()) {
            handleTouchStackedColumns(touchX, touchY);
        } else {
            handleTouchColumns(touchX, touchY);
        }

        // The result is isTouched() as it stands after the hit test above.
        return isTouched();
    }

    private void handleTouchColumns(float touchX, float touchY) {
        touchPoint.x = touchX;
        touchPoint.y = touchY;
        ColumnChartData columnData = dataProvider.getColumnChartData();
        final float columnWidth;
        columnWidth = computeColumnWidth();
        int columnIndex = 0;
        // Find column under touch point.
        for (Column column : columnData.getColumns()) {
            // Passing a null canvas works here because the check-touch mode only tests bounds and
            // never draws.
            drawColumns(null, column, columnWidth, columnIndex, MODE_CHECK_TOUCH);
            ++columnIndex;
        }

    }

    @Override
    public void onChartDataChanged() {
        // The width fraction and baseValue are re-read here, before onChartViewportChanged() derives the viewport from
        // them.
        super.onChartDataChanged();
        ColumnChartData columnChartData = dataProvider.getColumnChartData();
        // The fill ratio is stored as the fraction that computeColumnWidth() scales to pixels on
        // each pass.
        columnWidth = columnChartData.getFillRatio();
        baseValue = columnChartData.getBaseValue();
        onChartViewportChanged();

    }

    private void drawStackedColumns(Canvas canvas, Column column,
                                    float columnWidth, int columnIndex, int mode) {

        final float halfColumnWidth = columnWidth / 2;
        final float rawX = computator.computeRawX(columnIndex);
        // Positive and negative subcolumns keep separate running tops, so each stacks away from
        // the base on its own side.
        float posBaseValue = baseValue;
        float negBaseValue = baseValue;
        float rawY = 0;
        int subcolumnIndex = 0;

        for (SubcolumnValue value : column.getValues()) {
            paint.setColor(value.getColor());
            float valueBaseValue = 0;// Start base of this subcolumn

            if (value.getValue() >= baseValue) {
                // Positive subcolumn
                // Update and keep current posBaseValue.
                valueBaseValue = posBaseValue;
                // Example: with base 0 and values 2 then 3, the first segment spans 0 to 2 and the
                // second 2 to 5.
                posBaseValue += value.getValue();
            } else {
                // Negative subcolumn case
                valueBaseValue = negBaseValue;
                // Update and keep current negBaseValue.
                negBaseValue += value.getValue();
            }

            float rawBaseY = computator.computeRawY(valueBaseValue);
            rawY = computator.computeRawY(valueBaseValue + value.getValue());

            // Every stacked segment takes the full column width, unlike the side-by-side path.
            setColumnBounds(value, rawX - halfColumnWidth, rawX + halfColumnWidth,
                    rawBaseY, rawY);

            switch (mode) {
                case MODE_CHECK_TOUCH:
                    selectColumn(columnIndex, subcolumnIndex);
                    break;
                case MODE_DRAW:
                    drawColumnFill(canvas, column, value, true);
                    break;
                case MODE_HIGHLIGHT:
                    drawColumnValue(canvas, column, value, subcolumnIndex, true);
                    break;
                default:
                    throw new IllegalStateException("Cannot process column in mode: " + mode);
            }

            ++subcolumnIndex;
        }
    }

    private void computeStackedViewportRange(ColumnChartData data) {

        for (Column column : data.getColumns()) {
            // Each column's positive and negative sums start from the base. For example, base 0
            // with values 2, 3 and −1 gives 5 and −1. The viewport then spans the tallest positive
            // and deepest negative stacks.
            float sumPositive = baseValue;// Positive values sum
            float sumNegative = baseValue;// Negative values sum

            for (SubcolumnValue value : column.getValues()) {
                if (value.getValue() >= baseValue) {
                    sumPositive += value.getValue();
                } else {
                    sumNegative += value.getValue();
                }
            }

            if (sumPositive > computedViewport.top) {
                computedViewport.top = sumPositive;
            }
            if (sumNegative < computedViewport.bottom) {
                computedViewport.bottom = sumNegative;
            }
        }
    }

    private void handleTouchStackedColumns(float touchX, float touchY) {
        touchPoint.x = touchX;
        touchPoint.y = touchY;
        ColumnChartData columnData = dataProvider.getColumnChartData();
        final float columnWidth;
        columnWidth = computeColumnWidth();
        int columnIndex = 0;
        // Find column under touch point.
        for (Column column : columnData.getColumns()) {
            // As in the side-by-side case, the null canvas is never used in the check-touch mode.
            drawStackedColumns(null, column, columnWidth, columnIndex, MODE_CHECK_TOUCH);
            ++columnIndex;
        }

    }

    private void drawNormalColumns(Canvas canvas) {
        ColumnChartData columnData = dataProvider.getColumnChartData();
        final float columnWidth;
        columnWidth = computeColumnWidth();
        int columnIndex = 0;
        // Draw columns.
        for (Column column : columnData.getColumns()) {
            drawColumns(canvas, column, columnWidth, columnIndex, MODE_DRAW);
            ++columnIndex;
        }
    }

    private void drawHighlightedColumn(Canvas canvas) {
        ColumnChartData columnData = dataProvider.getColumnChartData();
        final float columnWidth;
        columnWidth = computeColumnWidth();
        // Only the column at index selectedValue.getFirstIndex() is redrawn.
        drawColumns(canvas, columnData.getColumns().get(selectedValue.getFirstIndex()),
                columnWidth, selectedValue.getFirstIndex(), MODE_HIGHLIGHT);// draw only selected column
    }

    private void drawStackedColumnsAll(Canvas canvas) {
        ColumnChartData columnData = dataProvider.getColumnChartData();
        final float columnWidth = computeColumnWidth();
        int columnIndex = 0;
        // Draw stacked columns
        for (Column column : columnData.getColumns()) {
            drawStackedColumns(canvas, column, columnWidth, columnIndex, MODE_DRAW);
            ++columnIndex;
        }
    }

    private void drawHighlightedStackedColumn(Canvas canvas) {
        ColumnChartData columnData = dataProvider.getColumnChartData();
        final float columnWidth = computeColumnWidth();
        // Only the selected stack is redrawn in highlight mode. drawColumnValue() then limits the
        // highlight to the selected segment.
        drawStackedColumns(canvas, columnData.getColumns().get(selectedValue.getFirstIndex()),
                columnWidth, selectedValue.getFirstIndex(), MODE_HIGHLIGHT);
    }

    private void updateViewport() {
        final ColumnChartData columnData = dataProvider.getColumnChartData();
        // The x range runs from −0.5 to n − 0.5, so each column index sits in the middle of a unit
        // slot. With 4 columns, it spans −0.5 to 3.5. The y range starts collapsed at the base
        // value before the data widens it.
        computedViewport.set(-0.5f, baseValue, columnData.getColumns().size() - 0.5f, baseValue);
        if (columnData.isStacked()) {
            computeStackedViewportRange(columnData);
        } else {
            computeViewportRange(columnData);
        }
    }

    @Override
    public void onChartViewportChanged() {
        // The viewport is recomputed only when isViewportCalculationEnabled is set.
        if (isViewportCalculationEnabled) {
            updateViewport();
            // The current viewport is set to the whole computed range, so each recalculation
            // replaces any narrower view shown before.
            computator.setMaxViewport(
                    computedViewport);
            computator.setCurrentViewport(
                    computator.getMaximumViewport());
        }
    }

    private float computeColumnWidth() {
        // The stored width is a fraction of the space per column. For example, 0.6 × a width of
        // 600 / the visible viewport width of 10 gives 36px.
        final float columnWidth =
                this.columnWidth * computator.getContentRectMinusAllMargins().width()
                        / computator.getVisibleViewport().width();
        // Widths below 2 px are raised to 2, so narrow or zoomed-out charts still show every
        // column.
        if (columnWidth < 2) {
            return 2;
        } else {
            return columnWidth;
        }
    }

}
