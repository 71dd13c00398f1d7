/*
 * Reserves space below the last adapter item and draws a centered line of footer text there once
 * setShowFooter(true) has been called. getItemOffsets adds footerHeight as the bottom offset of
 * the item whose adapter position equals state.getItemCount() - 1. onDraw then finds that same
 * item among the attached children and draws footerText below its bottom edge. Both methods read
 * the same showFooter flag, so the reserved space and the drawn text stay in step.
 */
package framework.decor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.view.View;

import com.zhy.autolayout.utils.AutoUtils;

public class EndTextDecoration extends RecyclerView.ItemDecoration {

    private boolean showFooter=false;
    private int textColor=Color.GRAY;
    private String footerText="--- 没有更多了 ---";
    private int backgroundColor=-1;
    private TextPaint textPaint;
    private int footerHeight;
    private Paint backgroundPaint;
    /**
     * Footer height is 50 density-independent pixels converted to pixels, e.g. 150 px at density
     * 3.0. Center alignment makes the x passed to drawText the middle of the text.
     */
    public EndTextDecoration(Context context){
        //默认50dp
        footerHeight = (int) (50 * context.getResources().getDisplayMetrics().density);
        //绘制文本
        textPaint = new TextPaint();
        textPaint.setTypeface(Typeface.DEFAULT);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(AutoUtils.getPercentWidthSizeBigger(28));
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setShowFooter(boolean show){
        showFooter=show;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int itemCount=state.getItemCount();
        // Only the last adapter item gets the extra bottom space; every other item keeps the zero
        // offsets set by super.
        if (parent.getChildAdapterPosition(view)==itemCount-1&&showFooter) {
            outRect.bottom = footerHeight;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int itemCount=state.getItemCount();
        int childCount = parent.getChildCount();
        int width=parent.getWidth();
        // Only the currently attached children are scanned, so the footer is drawn only while the
        // last item is on screen.
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);

            int index = parent.getChildAdapterPosition(view);
            if (index == itemCount - 1&&showFooter) {
                int top=view.getBottom();
                // The baseline sits at the item's bottom plus half of footerHeight plus the text
                // size, e.g. footerHeight 150 and size 40 give bottom + (150 + 40) / 2 = bottom +
                // 95, which roughly centers the glyphs vertically in the band.
                c.drawText(footerText, width / 2, top+ (footerHeight + AutoUtils.getPercentWidthSizeBigger(28)) / 2, textPaint);
                if (backgroundColor!=-1&&backgroundPaint!=null) {
                    c.drawRect(parent.getPaddingLeft(), view.getBottom(), parent.getWidth() - parent.getPaddingRight(), view.getBottom() + footerHeight, null);
                }
            }
        }
    }
}
