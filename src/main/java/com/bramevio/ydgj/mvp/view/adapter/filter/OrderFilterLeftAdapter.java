/*
 * Keeps one FilterItem row highlighted in a single-choice list. The chosen row is the one whose
 * position equals selectedPosition, which starts at 0, so the first row is highlighted before any
 * click. Each bind styles the row by comparing its position with selectedPosition. A click stores
 * the new position, rebinds every row so the old highlight is cleared, and only then forwards the
 * click to the listener given to the constructor.
 */
package com.bramevio.ydgj.mvp.view.adapter.filter;

import android.graphics.Color;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.session.FilterItem;
import com.bramevio.ydgj.mvp.view.holder.popwindow.OrderFilterLeftHolder;

import java.util.List;

public class OrderFilterLeftAdapter extends DefaultAdapter<FilterItem> {

    /**
     * Holds the highlighted row's position. The int default of 0 selects the first row. It is
     * never checked against the item count.
     */
    int selectedPosition;
    private BaseHolder.OnViewClickListener listener;

    public OrderFilterLeftAdapter(List<FilterItem> items, BaseHolder.OnViewClickListener itemClickListener) {
        super(items);
        this.listener = itemClickListener;
    }

    @Override
    public BaseHolder<FilterItem> getHolder(View view, int viewType) {
        return new OrderFilterLeftHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseHolder viewHolder, final int position) {
        // The base adapter binds the item first; the selection styling below then sets the row's
        // check state and colours.
        super.onBindViewHolder(viewHolder, position);

        OrderFilterLeftHolder holder = (OrderFilterLeftHolder) viewHolder;
        // The selected row gets checked state, base_color text and a white background. Every other
        // row gets gray text on the activity_bg colour, so the selected entry stands out from the
        // column.
        if (position == selectedPosition) {
            holder.tvLeftFlter.setChecked(true);
            holder.tvLeftFlter.setTextColor(holder.appContext.getResources().getColor(R.color.base_color));
            holder.tvLeftFlter.setBackgroundColor(Color.WHITE);
        } else {
            holder.tvLeftFlter.setChecked(false);
            holder.tvLeftFlter.setTextColor(Color.GRAY);
            holder.tvLeftFlter.setBackgroundColor(holder.appContext.getResources().getColor(R.color.activity_bg));
        }

        // A fresh listener is attached on every bind. The pos it receives becomes the selection.
        // notifyDataSetChanged redraws all rows, which is how the previously highlighted row loses
        // its styling.
        holder.setOnItemClickListener(new BaseHolder.OnViewClickListener() {
            @Override
            public void onViewClick(View view, int pos) {

                selectedPosition = pos;
                notifyDataSetChanged();
                listener.onViewClick(view, pos);
            }

        });
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_left_filter;
    }
}
