package framework.decor;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.TypedValue;
import android.view.View;

/**
 * Decoration for RecyclerView that helps to draw divider between lines.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * Width of a divider in pixels, set by the constructor from the requested size and units.
     */
    private int dividerSize = 1;
    private Boolean showLastDivider = false;
    /**
     * Current paint to draw dividers with.
     */
    private Paint dividerPaint;

    /**
     * 是否画出边线
     */
    private Boolean drawBorder = false;
    /**
     * Only a positive value takes effect: grid items whose span size differs from it get no
     * border.
     */
    private int fixedSpanSize = -1;

    /**
     * Constructor for divider that is drawn around elements.
     *
     * @param size  Size of divider.
     * @param color Color of divider.
     */
    public DividerDecoration(float size, int color) {
        // Sizes given without units are treated as sp.
        this(size, TypedValue.COMPLEX_UNIT_SP, color);
    }

    /**
     * Constructor for divider that is drawn around elements.
     *
     * @param size  Size of divider.
     * @param units one of COMPLEX_UNIT_* constants in TypedValue.
     * @param color Color of divider.
     */
    public DividerDecoration(float size, int units, int color) {
        dividerSize = (int) toPixels(units, size);
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(color);
        dividerPaint.setStyle(Paint.Style.FILL);
    }

    private float toPixels(int units, float size) {
        // Converts using the system display metrics, not those of the RecyclerView's own context.
        return TypedValue.applyDimension(units, size, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * Determines number of columns in RecyclerView.
     *
     * @param parent RecyclerView in which columns are counting.
     * @return Number of colomns.
     */
    private int getSpanCount2(RecyclerView parent) {
        // Stays -1 for layout managers other than grid, staggered or linear.
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager
                ) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof LinearLayoutManager) {
            spanCount = 1;
        }
        return spanCount;
    }

    /**
     * Draw grid decoration for recycler view. Decoration is drawn for every element,
     * as every cell may have specific decoration on it's sides (based on it's border position).
     *
     * @param c           Canvas to draw into.
     * @param parent      RecyclerView.
     * @param spanCount   Number of columns in grid.
     * @param itemCount   Count of elements in recycler view.
     * @param layout_grid LayoutManager.
     */
    private void drawGridDividers(Canvas c, RecyclerView parent,
                                  int spanCount, int itemCount, GridLayoutManager layout_grid) {
        if (dividerPaint != null) {
            // Holds the row (span group) of the last skipped item, so the next row can draw the
            // top line that row did not draw.
            int tempi = -1;
            GridLayoutManager.SpanSizeLookup spanSizeLookup = layout_grid.getSpanSizeLookup();
            for (int i = 0; i < itemCount; i++) {
                View child = layout_grid.findViewByPosition(i);
                if (child != null) {
                    int spanSize = spanSizeLookup.getSpanSize(i);
                    int spanIndex = spanSizeLookup.getSpanIndex(i, spanCount);
                    int spanGroupIndex = spanSizeLookup.getSpanGroupIndex(i, spanCount);

                    if (drawBorder){
                        // A skipped item records its row, and the row below then draws its own top
                        // edge.
                        if ( (fixedSpanSize > 0 && fixedSpanSize != spanSize)){
                            tempi = spanGroupIndex;
                            continue;
                        }
                        // An item wider than one span is framed on all four sides.
                        if (spanSize != 1) {
                            //左
                            c.drawRect(child.getLeft() - dividerSize, child.getTop() - dividerSize,
                                    child.getLeft(), child.getBottom() + dividerSize, dividerPaint);
                            //右
                            c.drawRect(child.getRight(), child.getTop() - dividerSize,
                                    child.getRight() + dividerSize, child.getBottom() + dividerSize, dividerPaint);
                            //上
                            c.drawRect(child.getLeft(), child.getTop() - dividerSize,
                                    child.getRight(), child.getTop(), dividerPaint);
                            //下
                            c.drawRect(child.getLeft(), child.getBottom(),
                                    child.getRight(), child.getBottom() + dividerSize, dividerPaint);
                        }else if (spanGroupIndex == 0){//第一行绘制四周边线，非第一列不画左线
                            if (spanIndex == 0) {
                                //左
                                c.drawRect(child.getLeft() - dividerSize, child.getTop() - dividerSize,
                                        child.getLeft(), child.getBottom() + dividerSize, dividerPaint);
                                //右
                                c.drawRect(child.getRight(), child.getTop() - dividerSize,
                                        child.getRight() + dividerSize, child.getBottom() + dividerSize, dividerPaint);
                            }else{
                                //右
                                c.drawRect(child.getRight(), child.getTop() - dividerSize,
                                        child.getRight() + dividerSize, child.getBottom() + dividerSize, dividerPaint);
                            }
                            //上
                            c.drawRect(child.getLeft(), child.getTop() - dividerSize,
                                    child.getRight(), child.getTop(), dividerPaint);
                            //下
                            c.drawRect(child.getLeft(), child.getBottom(),
                                    child.getRight(), child.getBottom() + dividerSize, dividerPaint);
                        }else {
                            // In later rows each cell draws only its right and bottom edges, plus
                            // its left edge in the first column, because the row above already
                            // drew the shared line.
                            if (spanIndex == 0){//每行的第一列绘制左右下三条线
                                //左
                                c.drawRect(child.getLeft() - dividerSize, child.getTop(),
                                        child.getLeft(), child.getBottom() + dividerSize, dividerPaint);
                                //右
                                c.drawRect(child.getRight(), child.getTop(),
                                        child.getRight() + dividerSize, child.getBottom() + dividerSize, dividerPaint);
                                //下
                                c.drawRect(child.getLeft(), child.getBottom(),
                                        child.getRight(), child.getBottom() + dividerSize, dividerPaint);
                                //如果上一行被跳过未绘制，就画最上面
                                if (tempi == spanGroupIndex - 1) {
                                    //上
                                    c.drawRect(child.getLeft() - dividerSize, child.getTop() - dividerSize,
                                            child.getRight() + dividerSize, child.getTop(), dividerPaint);
                                }
                            }else {
                                //右
                                c.drawRect(child.getRight(), child.getTop(),
                                        child.getRight() + dividerSize, child.getBottom() + dividerSize, dividerPaint);
                                //下
                                c.drawRect(child.getLeft(), child.getBottom(),
                                        child.getRight(), child.getBottom() + dividerSize, dividerPaint);
                                //如果上一行被跳过未绘制，就画最上面
                                if (tempi == spanGroupIndex - 1) {
                                    //上
                                    c.drawRect(child.getLeft() - dividerSize, child.getTop() - dividerSize,
                                            child.getRight() + dividerSize, child.getTop(), dividerPaint);
                                }
                            }
                        }
                    }else {
                        // Without a border, only inner lines are drawn: left lines between cells
                        // in the first row, and top lines for every later row.
                        if (spanGroupIndex == 0) {//第一行只绘制左条边线
                            if (spanIndex == 0) continue;
                            //左
                            c.drawRect(child.getLeft() - dividerSize, child.getTop(),
                                    child.getLeft(), child.getBottom(), dividerPaint);
                        } else {
                            if (spanIndex == 0) {//每行的第一列绘制上方线
                                //上
                                c.drawRect(child.getLeft(), child.getTop() - dividerSize,
                                        child.getRight(), child.getTop(), dividerPaint);
                            } else {
                                //左
                                c.drawRect(child.getLeft() - dividerSize, child.getTop() - dividerSize,
                                        child.getLeft(), child.getBottom(), dividerPaint);
                                //上
                                c.drawRect(child.getLeft(), child.getTop() - dividerSize,
                                        child.getRight(), child.getTop(), dividerPaint);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Draw horizontal dividers for vertical recycler view. Decoration is drawn for every element,
     * as every element may have specific decoration on it's sides (based on it's border position).
     *
     * @param c              Canvas to draw into.
     * @param parent         RecyclerView.
     * @param spanCount      Number of columns in grid.
     * @param itemCount      Count of elements in recycler view.
     * @param linear_manager LayoutManager.
     */
    private void drawHorizontalDividers(Canvas c, RecyclerView parent,
                                        int spanCount, int itemCount, LinearLayoutManager linear_manager) {
        // Horizontal lists get their lines from drawVerticalDividers instead.
        if (linear_manager.getOrientation() == LinearLayoutManager.HORIZONTAL) {
            return;
        }
        for (int i = 0; i < itemCount; i++) {
            View child = linear_manager.findViewByPosition(i);
            if (child != null) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                final int left = child.getLeft() - params.leftMargin;
                // Extends one divider width past the right edge so the line also covers the
                // corner.
                final int right = child.getRight() + params.rightMargin + dividerSize;
                final int top = child.getBottom() + params.bottomMargin;
                final int bottom = top + dividerSize;
                final boolean lastRow = isLastRow(parent, i, spanCount, itemCount);
                if ((!lastRow || showLastDivider) && dividerPaint != null) {
                    // draw divider under each view, under the last row only with showLastDivider
                    c.drawRect(left, top, right, bottom, dividerPaint);
                }
                if (showLastDivider && isFirstColumn(parent, i, spanCount, itemCount)
                        && !lastRow && dividerPaint != null) {
                    // and above the first view, where setLinearOffsets keeps space for it
                    c.drawRect(left, child.getTop() - params.topMargin - dividerSize, right, child.getTop() - params.topMargin, dividerPaint);
                }
            }
        }
    }

    /**
     * Getting offsets around elements to draw dividers for grid recycler view.
     *
     * @param outRect   Rect to fill with offsets.
     * @param itemPosition Position of current element.
     * @param parent    RecyclerView.
     * @param spanCount Number of columns in grid.
     * @param itemCount Number of elements in recycler view.
     */
    private void setOffsets(Rect outRect, int itemPosition, RecyclerView parent,
                            int spanCount, int itemCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        if (layoutManager instanceof StaggeredGridLayoutManager) {
            setStaggeredOffsets(outRect, itemPosition, parent,
                    spanCount, itemCount, (StaggeredGridLayoutManager) layoutManager);
        } else if (layoutManager instanceof GridLayoutManager) {
            setGridOffsets(outRect, itemPosition, parent,
                    spanCount, itemCount, (GridLayoutManager) layoutManager);
        } else if (layoutManager instanceof LinearLayoutManager) {
            setLinearOffsets(outRect, itemPosition, parent,
                    spanCount, itemCount, (LinearLayoutManager) layoutManager);
        }
    }

    /**
     * Adds offsets to grid recycler view.
     *
     * @param outRect        Rect to add offsets to.
     * @param itemPosition   Position of current element.
     * @param parent         RecyclerView.
     * @param spanCount      Number of columns in grid.
     * @param itemCount      Count of elements in Recycler view.
     * @param layout_manager LayoutManager
     */
    private void setGridOffsets(Rect outRect, int itemPosition,
                                RecyclerView parent, int spanCount, int itemCount, GridLayoutManager layout_manager) {

        int orientation = layout_manager.getOrientation();
        int sumWeight = 0;
        int leftIndex = 0;
        int spanSize = 1;
        GridLayoutManager.SpanSizeLookup spanSizeLookup = layout_manager.getSpanSizeLookup();
        // rowItemsLeft is shared across calls. It is recomputed only when the previous row is used
        // up, so items must be asked for in ascending position order. Example: 4 spans, each item
        // 1 span wide, position 0. The sum reaches 5 at index 4, then steps back to 3. That gives
        // 4 items per row, and positions 0 to 3 use the cached value.
        if (rowItemsLeft == -1){
            // 向后累加跨度，找出本行的最后一项
            leftIndex = itemPosition - 1;
            int lastItemPosition = layout_manager.getItemCount() - 1;
            reachedEnd = false;
            // Stops at the last adapter item; reachedEnd then marks this row as the final one.
            while (sumWeight <= spanCount) {
                leftIndex++;
                sumWeight = sumWeight + spanSizeLookup.getSpanSize(leftIndex);
                if (leftIndex == lastItemPosition) {
                    reachedEnd = true;
                    break;
                }
            }
            if (sumWeight > spanCount) {
                reachedEnd = false;
                leftIndex = leftIndex - 1;
                spanSize = spanSizeLookup.getSpanSize(leftIndex);
                // The items-per-row count assumes every item in the row has the span size of the
                // last item that fits.
                spanSize = (spanCount / spanSize);
            } else if (sumWeight < spanCount) {
                spanSize = spanSizeLookup.getSpanSize(leftIndex);
                spanSize = (spanCount / spanSize);
            } else {
                spanSize = (spanCount / spanSizeLookup.getSpanSize(leftIndex));
            }
            rowItemsLeft = leftIndex - itemPosition;
            this.cachedSpanCount = spanSize;
        }
        spanSize = this.cachedSpanCount;
        rowItemsLeft--;
        int position = itemPosition;
        int spanIndex = spanSizeLookup.getSpanIndex(position, spanCount);
        int spanGroupIndex = spanSizeLookup.getSpanGroupIndex(position, spanCount);
        // Each item gives up the same total width, so columns stay equal in width. Example:
        // dividerSize 8 over 4 columns gives px 2. Without a border, column 0 gets 0/6 and column
        // 3 gets 6/0.
        float px = dividerSize * 1f / spanSize;
        if (orientation == LinearLayoutManager.VERTICAL) {
            if (drawBorder) {
                int top = dividerSize;
                int left = 0;
                int right = 0;
                if (spanGroupIndex == 0) {
                    top = dividerSize;//第一行留出上边距
                }else {
                    top = 0;//非第一行不留上边距
                }
                // With a border, each side is px times a count. Example: dividerSize 8 over 4
                // columns. Column 0 gets left 8 and right 2; column 3 gets left 2 and right 8.
                // Every item loses 10 px in total.
                left = (int) ((spanSize - spanIndex) * px);
                right = (int) ((spanIndex + 1) * px);
                // A zero offset is raised to 1 px so a border line always has room.
                if (left == 0) {
                    left = 1;
                }
                if (right == 0) {
                    right = 1;
                }
                outRect.set(left, top, right, dividerSize);
            } else {
                // The final row gets no bottom space, so no divider sits under the last items.
                if (reachedEnd) {
                    outRect.set((int) ((spanIndex % spanSize) * px), 0, (int) (((spanSize - 1) - (spanIndex % spanSize)) * px), 0);
                } else {
                    outRect.set((int) ((spanIndex % spanSize) * px), 0, (int) (((spanSize - 1) - (spanIndex % spanSize)) * px), dividerSize);
                }
            }
        } else {
            if (isLastColumn(parent, itemPosition, spanSize, itemCount)) {
                outRect.set(0, ((int) ((spanIndex % spanSize) * px)), 0, (int) (((spanSize - 1) - (spanIndex % spanSize)) * px));
            } else {
                outRect.set(0, ((int) ((spanIndex % spanSize) * px)), dividerSize, (int) (((spanSize - 1) - (spanIndex % spanSize)) * px));
            }
        }
    }

    /**
     * Adds offsets to linear recycler view.
     *
     * @param outRect        Rect to add offsets to.
     * @param itemPosition   Position of current element.
     * @param parent         RecyclerView.
     * @param spanCount      Number of columns in grid.
     * @param itemCount      Count of elements in Recycler view.
     * @param linear_manager LayoutManager
     */
    private void setLinearOffsets(Rect outRect, int itemPosition, RecyclerView parent,
                                  int spanCount, int itemCount, LinearLayoutManager linear_manager) {
        if (linear_manager.getOrientation() == LinearLayoutManager.VERTICAL) {
            if (isLastRow(parent, itemPosition, spanCount, itemCount)) {
                // The last item gets space below only when showLastDivider is on.
                if (showLastDivider){
                    outRect.set(0, 0, 0, dividerSize);
                }else {
                    outRect.set(0, 0, 0, 0);
                }
            } else if (isFirstColumn(parent, itemPosition, spanCount, itemCount) && showLastDivider){
                outRect.set(0, dividerSize, 0, dividerSize);
            } else {
                outRect.set(0, 0, 0, dividerSize);
            }
        } else {
            if (isLastColumn(parent, itemPosition, spanCount, itemCount)) {
                outRect.set(0, 0, 0, 0);
            } else {
                outRect.set(0, 0, dividerSize, 0);
            }
        }
    }

    /**
     * Per-row cache for setGridOffsets, kept between calls; see the note there.
     */
    int rowItemsLeft = -1;
    int cachedSpanCount = 1;
    boolean reachedEnd = false;

    /**
     * Adds offsets to staggered recycler view.
     *
     * @param outRect               Rect to add offsets to.
     * @param itemPosition          Position of current element.
     * @param parent                RecyclerView.
     * @param spanCount             Number of columns in grid.
     * @param itemCount             Count of elements in Recycler view.
     * @param layout_manager_stairs LayoutManager
     */
    private void setStaggeredOffsets(Rect outRect, int itemPosition, RecyclerView parent,
                                     int spanCount, int itemCount,
                                     StaggeredGridLayoutManager layout_manager_stairs) {
        // Staggered grids have no offset logic; layouts using them fail here.
        throw new IllegalStateException("\u6682\u65f6\u672a\u5b9e\u73b0\u7ed8\u5236StaggeredGridLayoutManager\u7011\u5e03\u6d41\u7684\u95f4\u9694");
    }


    private boolean isLastRow(RecyclerView parent, int itemPos, int spanCount, int childCount) {
        // childCount becomes the last adapter position. Example: 10 items in 3 columns gives last
        // index 9, and 9 - 9 % 3 = 9, so only position 9 is in the last row. With 8 items,
        // positions 6 and 7 are.
        childCount = childCount - 1;
        boolean lastRow = true;
        RecyclerView.LayoutManager layout_manager = parent.getLayoutManager();
        if (layout_manager instanceof GridLayoutManager) {
            if (((GridLayoutManager) layout_manager).getOrientation() == LinearLayoutManager.VERTICAL) {
                lastRow = itemPos >= childCount - childCount % spanCount;
            } else {
                lastRow = (itemPos + 1) % spanCount == 0;
            }
        } else if (layout_manager instanceof StaggeredGridLayoutManager) {
            if (((StaggeredGridLayoutManager) layout_manager).getOrientation() == LinearLayoutManager.VERTICAL) {
                lastRow = itemPos >= childCount - childCount % spanCount;
            } else {
                lastRow = (itemPos + 1) % spanCount == 0;
            }
        } else if (layout_manager instanceof LinearLayoutManager) {
            if (((LinearLayoutManager) layout_manager).getOrientation() == LinearLayoutManager.VERTICAL) {
                // In a vertical linear list only the final item is the last row; a horizontal one
                // stays true for every item.
                lastRow = itemPos == childCount;
            }
        } else {
            lastRow = false;
        }
        return lastRow;
    }

    private boolean isLastColumn(RecyclerView parent, int itemPos, int spanCount, int childCount) {
        childCount = childCount - 1;
        boolean lastColumn = true;
        RecyclerView.LayoutManager layout_manager = parent.getLayoutManager();
        if (layout_manager instanceof GridLayoutManager) {
            if (((GridLayoutManager) layout_manager).getOrientation() == LinearLayoutManager.VERTICAL) {
                lastColumn = (itemPos + 1) % spanCount == 0;
            } else {
                lastColumn = itemPos >= childCount - childCount % spanCount;
            }
        } else if (layout_manager instanceof StaggeredGridLayoutManager) {
            if (((StaggeredGridLayoutManager) layout_manager).getOrientation() == LinearLayoutManager.VERTICAL) {
                lastColumn = (itemPos + 1) % spanCount == 0;
            } else {
                lastColumn = itemPos >= childCount - childCount % spanCount;
            }
        } else {
            if (((LinearLayoutManager) layout_manager).getOrientation() == LinearLayoutManager.VERTICAL) {
                lastColumn = true;
            } else {
                // In a horizontal linear list only the final item is the last column; in a
                // vertical one every item is.
                lastColumn = (itemPos == childCount);
            }
        }
        return lastColumn;
    }

    private boolean isFirstColumn(RecyclerView parent, int itemPos, int spanCount, int childCount) {
        childCount = childCount - 1;
        boolean lastColumn = true;
        RecyclerView.LayoutManager layout_manager = parent.getLayoutManager();
        if (layout_manager instanceof GridLayoutManager) {
            if (((GridLayoutManager) layout_manager).getOrientation() == LinearLayoutManager.VERTICAL) {
                lastColumn = (itemPos < spanCount);
            } else {
                lastColumn = (itemPos % spanCount == 0);
            }
        }  else if (layout_manager instanceof LinearLayoutManager) {
            if (((LinearLayoutManager) layout_manager).getOrientation() == LinearLayoutManager.VERTICAL) {
                // Only position 0 counts as first in a vertical list, and no item does in a
                // horizontal one.
                lastColumn = (itemPos == 0);
            } else {
                lastColumn = false;
            }
        } else {
            lastColumn = false;
        }
        return lastColumn;
    }

    /**
     * Draw vertical dividers for horizontal recycler view. Decoration is drawn for every element,
     * as every element may have specific decoration on it's sides (based on it's border position).
     *
     * @param c              Canvas to draw into.
     * @param parent         RecyclerView.
     * @param spanCount      Number of items in row (equal 1 for LinearLayoutManager).
     * @param itemCount      Count of elements in recycler view.
     * @param linear_manager LayoutManager.
     */
    private void drawVerticalDividers(Canvas c, RecyclerView parent,
                                      int spanCount, int itemCount, LinearLayoutManager linear_manager) {
        // Vertical lists get their lines from drawHorizontalDividers instead.
        if (linear_manager.getOrientation() == LinearLayoutManager.VERTICAL) {
            return;
        }

        for (int i = 0; i < itemCount; i++) {
            View child = linear_manager.findViewByPosition(i);
            if (child != null) {

                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                final int top = child.getTop() - params.topMargin;
                final int bottom = child.getBottom() + params.bottomMargin;
                final int left = child.getRight() + params.rightMargin;
                final int right = left + dividerSize;

                if (!isLastColumn(parent, i, spanCount, itemCount) && dividerPaint != null) {
                    // draw divider right of each view except of last column
                    c.drawRect(left, top, right, bottom, dividerPaint);
                }
            }
        }
    }

    public void setShowLastDivider(Boolean showLastDivider) {
        this.showLastDivider = showLastDivider;
    }

    /**
     * Called by RecyclerView to get the offsets of an item.
     *
     * @param outRect      Rect to fill with offsets.
     * @param itemPosition Position of current element.
     * @param parent       RecyclerView.
     */
    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        int spanCount = getSpanCount2(parent);
        // Uses the adapter's full item count, not only the attached children.
        int childCount = parent.getAdapter().getItemCount();
        if (itemPosition >= 0) {
            setOffsets(outRect, itemPosition, parent,
                    spanCount, childCount);
        }
    }

    /**
     * Draw dividers for specified RecyclerView.
     *
     * @param c      Canvas to draw into.
     * @param parent Recycler view to draw horizontal and vertical dividers for.
     * @param state  Current recycler view state.
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Draws nothing when the paint's alpha byte is zero.
        if (0 == dividerPaint.getColor() >> 24) {
            return;
        }
        int spanCount = getSpanCount2(parent);
        int childCount = parent.getAdapter().getItemCount();
        RecyclerView.LayoutManager layout_manager = parent.getLayoutManager();

        // Staggered grids get no drawn lines.
        if (layout_manager instanceof StaggeredGridLayoutManager) {
            //do nothing

        } else if (layout_manager instanceof GridLayoutManager) {
            drawGridDividers(c, parent,
                    spanCount, childCount, (GridLayoutManager) layout_manager);

        } else if (layout_manager instanceof LinearLayoutManager) {
            // Only one of these draws, depending on the orientation; the other returns at once.
            drawHorizontalDividers(c, parent,
                    spanCount, childCount, (LinearLayoutManager) layout_manager);
            drawVerticalDividers(c, parent,
                    spanCount, childCount, (LinearLayoutManager) layout_manager);
        }
    }
}
