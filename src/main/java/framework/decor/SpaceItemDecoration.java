/*
 * Spreads a fixed spacing across a grid of spanCount columns by giving each item left and right
 * offsets that depend on its column, so every column loses the same width. With includeEdge, the
 * outer edges and the top of the first row also get spacing. The column is position % spanCount,
 * which holds only when each item takes one span.
 */
package framework.decor;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 设置Item间距
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    public SpaceItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);   //当前项
        int column=position%spanCount;                         //所在列
        if(includeEdge){
            // With includeEdge, spanCount 3 and spacing 12, column 0 gets left 12 and right 4,
            // column 1 gets 8 and 8, and column 2 gets 4 and 12. Each column loses 16 px and every
            // gap is 12.
            outRect.left=spacing-column*spacing/spanCount;
            outRect.right=(column+1)*spacing/spanCount;
            if(position<spanCount){
                outRect.top=spacing;
            }
            outRect.bottom=spacing;
        }else{
            // Without edges, the same example gives 0/8, 4/4 and 8/0, and only rows after the
            // first get a top gap.
            outRect.left=column*spacing/spanCount;
            outRect.right=spacing-(column+1)*spacing/spanCount;
            if (position>=spanCount){
                outRect.top=spacing;
            }
        }
    }
}
