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

/**
 * Draws columns either side by side or stacked. Each layout also runs in touch-check and highlight
 * modes that reuse the same geometry.
 */
public class ColumnChartRenderer extends lecho.lib.hellocharts.renderer.AbstractChartRenderer {
    /**
     * Modes for drawColumns and drawStackedColumns. Any other value throws.
     */
    private static final int MODE_DRAW = 0;
    private static final int MODE_CHECK_TOUCH = 1;
    private static final int MODE_HIGHLIGHT = 2;

    private Drawable drawable;
    private ColumnChartDataProvider dataProvider;
    private Paint paint = new Paint();
    private RectF columnRect = new RectF();
    private PointF touchPoint = new PointF();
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
        this.columnSpacing = lecho.lib.hellocharts.util.ChartUtils.a(i, 1);
        this.highlightPadding = lecho.lib.hellocharts.util.ChartUtils.a(i, 4);
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setStrokeCap(Paint.Cap.SQUARE);
    }

    private void selectColumn(int columnIndex, int subcolumnIndex) {
        // Uses the bounds last set by setColumnBounds, so it must run after them.
        if (columnRect.contains(touchPoint.x, touchPoint.y)) {
            k.a(columnIndex, subcolumnIndex,
                    SelectedValue.SelectedValueType.COLUMN);
        }
    }

    private void drawColumns(Canvas canvas, Column columnData, float columnWidth,
                             int columnIndex, int mode) {
        // The column width minus the gaps is split across the subcolumns. For example, width 50,
        // spacing 2 and 3 subcolumns give (50 - 4) / 3 ≈ 15.3. With no subcolumns this is
        // infinite, but the loop then does nothing.
        float subcolumnWidth = (columnWidth - (columnSpacing * (columnData
                .b().size() - 1))) / columnData.b()
                .size();
        // After clamping to 1px, many subcolumns can overrun the column. The break below drops
        // those that start past its right edge.
        if (subcolumnWidth < 1) {
            subcolumnWidth = 1; // minimum with 1px
        }
        final float halfColumnWidth = columnWidth / 2;

        int subcolumnIndex = 0;
        final float rawX = c.a(columnIndex);
        // Subcolumns are laid out left to right from the column's left edge.
        float subcolumnRawX = rawX - halfColumnWidth;
        final float rawBaseY = c.b(baseValue);
        float rawY = 0;

        for (SubcolumnValue value : columnData.b()) {
            paint.setColor(value.c());
            if (subcolumnRawX > rawX + halfColumnWidth) {
                break;// Don't draw columns not visible.
            }
            rawY = c.b(value.b());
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
        // Only the subcolumn whose index equals k.d() is highlighted.
        if (k.d() == subcolumnIndex) {

            // Draw rectangle behind selected columns.
            paint.setColor(value.d());
            // The highlight is widened by highlightPadding on each side and keeps the column's
            // height.
            canvas.drawRect(columnRect.left - highlightPadding, columnRect.top,
                    columnRect.right + highlightPadding, columnRect.bottom,
                    paint);

            // Draw the value label of the selected column.
            if (column.c() || column.d()) {
                drawColumnLabel(canvas, column, value, isStacked, m);
            }
        }
    }

    private void drawColumnFill(Canvas canvas,
                                Column column, SubcolumnValue value, boolean isStacked) {
        // A set drawable replaces the paint fill. It is stretched to the column rect, cut to whole
        // pixels.
        if (null != drawable) {
            drawable.setBounds((int) columnRect.left, (int) columnRect.top,
                    (int) columnRect.right, (int) columnRect.bottom);
            drawable.draw(canvas);
        } else {
            canvas.drawRect(columnRect, paint);
        }
        // Draw value label for every column.
        if (column.c()) {
            drawColumnLabel(canvas, column, value, isStacked, m);
        }
    }

    private void drawColumnLabel(Canvas canvas,
                                 Column column, SubcolumnValue value, boolean isStacked, float offset) {
        // A label length of zero means there is nothing to draw.
        final int valueLabelSize = column.e().a(l, value);
        if (valueLabelSize == 0) {
            // No value dont not draw label
            return;

        }

        // The formatted label occupies the last valueLabelSize chars of the buffer.
        float sumWidth = d.measureText(l, l.length - valueLabelSize,
                valueLabelSize);
        // The ascent is negative, so abs gives the text height.
        int sumHeight = Math.abs(Column.ascent);

        // The label box is centred horizontally on the column.
        float left = columnRect.centerX() - sumWidth / 2 - n;
        float right = columnRect.centerX() + sumWidth / 2 + n;
        float top = 0;
        float bottom = 0;

        // Stacked labels go inside their segment only if they fit: at its top for positive values,
        // at its bottom for negative ones. Otherwise they are skipped.
        if (isStacked && sumHeight < (columnRect.height() - 2 * n)) {
            if (value.b() >= baseValue) {
                top = columnRect.top;
                bottom = columnRect.top + sumHeight + 2 * n;
            } else {
                bottom = columnRect.bottom;
                top = columnRect.bottom - sumHeight - 2 * n;
            }
        } else {
            if (isStacked) {
                return;
            }
            // Unstacked labels sit above a positive column and below a negative one. They are
            // moved inside the column when they would pass the bounds returned by c.b().
            if (value.b() >= baseValue) {
                top = columnRect.top - offset - sumHeight - 2 * n;
                if (top < c.b().top) {
                    top = columnRect.top + offset;
                    bottom = columnRect.top + offset + sumHeight + 2 * n;
                } else {
                    bottom = columnRect.top - offset;
                }
            } else {
                bottom = columnRect.bottom + offset + sumHeight + 2 * n;
                if (bottom > c.b().bottom) {
                    top = columnRect.bottom - offset - sumHeight - 2 * n;
                    bottom = columnRect.bottom - offset;
                } else {
                    top = columnRect.bottom + offset;
                }
            }
        }

        // The box is stored in f, then the text is drawn from the buffer's tail.
        f.set(left, top, right, bottom);
        a(canvas, l, l.length - valueLabelSize,
                valueLabelSize, value.d());
    }

    /**
     * Raises computedViewport.b to the largest value at or above baseValue and lowers .d to the
     * smallest value below it. updateViewport must reset both to baseValue first.
     */
    private void computeViewportRange(ColumnChartData data) {
        for (Column column : data.m()) {
            for (SubcolumnValue value : column.b()) {
                if (value.b() >= baseValue
                        && value.b() > computedViewport.b) {// If positive value
                    computedViewport.b = value.b();
                }
                if (value.b() < baseValue
                        && value.b() < computedViewport.d) {// If negative value
                    computedViewport.d = value.b();
                }
            }
        }

    }

    private void setColumnBounds(SubcolumnValue value, float left,
                                 float right, float baseRawY, float rawY) {
        columnRect.left = left;
        columnRect.right = right;
        // A value equal to baseValue takes the positive branch.
        if (value.b() >= baseValue) {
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
    public void a() {

    }

    @Override
    public void b(Canvas canvas) {

    }

    @Override
    public void a(Canvas canvas) {
        // n() picks the stacked or side-by-side path for every pass. The highlight runs after the
        // fill so it paints over it, and only when e() is true.
        if (dataProvider.getColumnChartData().n()) {
            drawStackedColumnsAll(canvas);
            if (e()) {
                drawHighlightedStackedColumn(canvas);
            }
        } else {
            drawNormalColumns(canvas);
            if (e()) {
                drawHighlightedColumn(canvas);
            }
        }
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public boolean a(float touchX, float touchY) {
        k.a();
        if (dataProvider.getColumnChartData().n()) {
            handleTouchStackedColumns(touchX, touchY);
        } else {
            handleTouchColumns(touchX, touchY);
        }

        // The result is e() as it stands after the hit test above.
        return e();
    }

    private void handleTouchColumns(float touchX, float touchY) {
        touchPoint.x = touchX;
        touchPoint.y = touchY;
        ColumnChartData columnData = dataProvider.getColumnChartData();
        final float columnWidth;
        columnWidth = computeColumnWidth();
        int columnIndex = 0;
        // Find column under touch point.
        for (Column column : columnData.m()) {
            // The touch check reuses the drawing pass with a null canvas. MODE_CHECK_TOUCH never
            // draws, so the canvas is never used.
            drawColumns(null, column, columnWidth, columnIndex, MODE_CHECK_TOUCH);
            ++columnIndex;
        }

    }

    @Override
    public void b() {
        // The width fraction and baseValue are re-read here, before c() derives the viewport from
        // them.
        super.b();
        ColumnChartData columnChartData = dataProvider.getColumnChartData();
        columnWidth = columnChartData.o();
        baseValue = columnChartData.p();
        c();

    }

    private void drawStackedColumns(Canvas canvas, Column column,
                                    float columnWidth, int columnIndex, int mode) {

        final float halfColumnWidth = columnWidth / 2;
        final float rawX = c.a(columnIndex);
        // Positive and negative segments stack separately from baseValue. For example, values 3,
        // -2, 4 on base 0 give segments 0 to 3, 0 to -2 and 3 to 7.
        float posBaseValue = baseValue;
        float negBaseValue = baseValue;
        float rawY = 0;
        int subcolumnIndex = 0;

        for (SubcolumnValue value : column.b()) {
            paint.setColor(value.c());
            float valueBaseValue = 0;// Start base of this subcolumn

            if (value.b() >= baseValue) {
                // Positive subcolumn
                // Update and keep current posBaseValue.
                valueBaseValue = posBaseValue;
                posBaseValue += value.b();
            } else {
                // Negative subcolumn case
                valueBaseValue = negBaseValue;
                // Update and keep current negBaseValue.
                negBaseValue += value.b();
            }

            float rawBaseY = c.b(valueBaseValue);
            rawY = c.b(valueBaseValue + value.b());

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

        for (Column column : data.m()) {
            // Uses the same split as drawStackedColumns. The example 3, -2, 4 on base 0 gives sums
            // of 7 and -2. The sums start at baseValue, so on base 1 the values 3 and 4 reach 8.
            float sumPositive = baseValue;// Positive values sum
            float sumNegative = baseValue;// Negative values sum

            for (SubcolumnValue value : column.b()) {
                if (value.b() >= baseValue) {
                    sumPositive += value.b();
                } else {
                    sumNegative += value.b();
                }
            }

            if (sumPositive > computedViewport.b) {
                computedViewport.b = sumPositive;
            }
            if (sumNegative < computedViewport.d) {
                computedViewport.d = sumNegative;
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
        for (Column column : columnData.m()) {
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
        for (Column column : columnData.m()) {
            drawColumns(canvas, column, columnWidth, columnIndex, MODE_DRAW);
            ++columnIndex;
        }
    }

    private void drawHighlightedColumn(Canvas canvas) {
        ColumnChartData columnData = dataProvider.getColumnChartData();
        final float columnWidth;
        columnWidth = computeColumnWidth();
        // Only the column at index k.c() is redrawn.
        drawColumns(canvas, columnData.m().get(k.c()),
                columnWidth, k.c(), MODE_HIGHLIGHT);// draw only selected column
    }

    private void drawStackedColumnsAll(Canvas canvas) {
        ColumnChartData columnData = dataProvider.getColumnChartData();
        final float columnWidth = computeColumnWidth();
        int columnIndex = 0;
        // Draw stacked columns
        for (Column column : columnData.m()) {
            drawStackedColumns(canvas, column, columnWidth, columnIndex, MODE_DRAW);
            ++columnIndex;
        }
    }

    private void drawHighlightedStackedColumn(Canvas canvas) {
        ColumnChartData columnData = dataProvider.getColumnChartData();
        final float columnWidth = computeColumnWidth();
        drawStackedColumns(canvas, columnData.m().get(k.c()),
                columnWidth, k.c(), MODE_HIGHLIGHT);
    }

    private void updateViewport() {
        final ColumnChartData columnData = dataProvider.getColumnChartData();
        // Resets the viewport to an empty vertical range at baseValue, reaching half a column past
        // the first and last centres. For example, 4 columns span -0.5 to 3.5. The range methods
        // then widen it.
        computedViewport.a(-0.5f, baseValue, columnData.m().size() - 0.5f, baseValue);
        if (columnData.n()) {
            computeStackedViewportRange(columnData);
        } else {
            computeViewportRange(columnData);
        }
    }

    @Override
    public void c() {
        // The viewport is recomputed only when h is set.
        if (ColumnChartData) {
            updateViewport();
            c.b(
                    computedViewport);
            c.a(
                    c.e());
        }
    }

    private float computeColumnWidth() {
        // The stored width is a fraction of the space per column. For example, 0.6 × a width of
        // 600 / c.f().a() of 10 gives 36px.
        final float columnWidth =
                this.columnWidth * c.b().width()
                        / c.f().a();
        // Columns are never narrower than 2px, so they stay visible when there are many.
        if (columnWidth < 2) {
            return 2;
        } else {
            return columnWidth;
        }
    }

}
