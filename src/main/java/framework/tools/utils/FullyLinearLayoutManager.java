/*
 * LinearLayoutManager whose measuring pass sizes the RecyclerView to hold every item. onMeasure
 * measures each adapter position through measureFirstItem and adds the item sizes along the
 * orientation. It takes the cross size from item 0 unless the parent gives an exact size.
 * measureBuffer is reused between items to pass back each measured width and height.
 */
package framework.tools.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class FullyLinearLayoutManager extends LinearLayoutManager {
    private static final String logTag = FullyLinearLayoutManager.class.getSimpleName();

    private int[] measureBuffer = new int[2];
    public FullyLinearLayoutManager(Context context) {
        super(context);
    }
    public FullyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /**
     * Measures the item at the given index and stores its size, including margins, in sizes.
     */
    private void measureFirstItem(RecyclerView.Recycler recycler,int index, int widthSpec, int heightSpec, int [] sizes){
        // Measures against the given specs minus the manager's padding, then recycles the view so
        // layout can reuse it. Any exception is printed and leaves sizes holding its previous
        // values.
        try {

            // measures the item at the given index
            View view = recycler.getViewForPosition(index);

            if (view != null) {
                RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
                int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                        getPaddingLeft() + getPaddingRight(), p.width);
                int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                        getPaddingTop() + getPaddingBottom(), p.height);
                view.measure(childWidthSpec, childHeightSpec);

                sizes[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                sizes[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;

                recycler.recycleView(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMeasure(final RecyclerView.Recycler recycler, final RecyclerView.State state, final int widthSpec, final int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;

        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        for (int i = 0; i < getItemCount(); ++i) {

            // UNSPECIFIED mode lets each item take the size it asks for instead of a parent limit.
            int wspec = View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED);
            int hspec = View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED);

            measureFirstItem(recycler,i,wspec,hspec,measureBuffer);

            // For a vertical list with item heights 50, 60 and 70 and no margins, height becomes
            // 180 and width is item 0's width.
            if (getOrientation() == HORIZONTAL) {
                width  = width + measureBuffer[0];
                if (i == 0) {
                    height = measureBuffer[1];
                }
            } else {
                height = height + measureBuffer[1];
                if (i == 0) {
                    width = measureBuffer[0];
                }
            }
        }

        // Only an EXACTLY spec replaces the computed size. AT_MOST and UNSPECIFIED keep the summed
        // size, even past the available space.
        switch (widthMode) {
            case View.MeasureSpec.EXACTLY:
                width = widthSize;
                break;
        }

        switch (View.MeasureSpec.getMode(heightSpec)) {
            case View.MeasureSpec.EXACTLY:
                height = heightSize;
                break;
        }

        setMeasuredDimension(width, height);
    }


}
