/*
 * Chart marker that shows the touched entry's value as formatted money in an ArrowTextView, placed
 * centred above the highlighted point.
 */
package framework.tools.common;

import android.content.Context;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.bramevio.ydgj.R;

import framework.tools.utils.FormatUtils;

public class ChartMarkerView extends MarkerView {
    private MPPointF offset;
    private ArrowTextView contentView;

    public ChartMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        contentView= (ArrowTextView)findViewById(R.id.tvContent);
    }

    @Override
    public MPPointF getOffset() {

       // Computed once from the marker's size at first use and then reused. It centres the marker
       // horizontally on the point and lifts it by its full height.
       if(offset == null) {
           offset = new MPPointF(-(getWidth()/2), -getHeight());
       }
       return offset;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Candle entries show their high value; any other entry shows its y value.
        if(e instanceof CandleEntry){
            CandleEntry en = (CandleEntry) e;
            contentView.setText(FormatUtils.formatMoney(en.getHigh()));
        } else {
            contentView.setText(FormatUtils.formatMoney(e.getY()));
        }
        // The text is set before this super call, which lays the marker out for the new content.
        super.refreshContent(e, highlight);
    }
}
