/*
 * Keeps at most one String row highlighted in a single-choice list. Unlike an adapter that starts
 * on row 0, it begins with no row selected (-1). Only the checked state and text colour change
 * here; the background is left alone. A click stores the position, redraws all rows and then
 * notifies the constructor's listener. replaceItems swaps in a new list and clears the selection,
 * so a fresh list never inherits the old highlight.
 */
package com.bramevio.ydgj.mvp.view.adapter.filter;

import android.graphics.Color;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.view.holder.popwindow.OrderFilterRightHolder;

import java.util.List;

public class OrderFilterRightAdapter extends DefaultAdapter<String> {

    /**
     * -1 matches no position, so every row stays gray until the first click.
     */
    int selectedPosition = -1;
    private BaseHolder.OnViewClickListener listener;

    public OrderFilterRightAdapter(List<String> items, BaseHolder.OnViewClickListener itemClickListener) {
        super(items);
        this.listener = itemClickListener;
    }

    @Override
    public BaseHolder<String> getHolder(View view, int viewType) {
        return new OrderFilterRightHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseHolder viewHolder, final int position) {
        super.onBindViewHolder(viewHolder, position);

        OrderFilterRightHolder holder = (OrderFilterRightHolder) viewHolder;

        // The selected row is checked with base_color text; all others are unchecked and gray.
        if (position == selectedPosition) {
            holder.tvRightFilter.setChecked(true);
            holder.tvRightFilter.setTextColor(holder.appContext.getResources().getColor(R.color.base_color));
        } else {
            holder.tvRightFilter.setChecked(false);
            holder.tvRightFilter.setTextColor(Color.GRAY);
        }

        // Update the selection before redrawing, and redraw before forwarding, so the listener
        // sees the list already highlighting the new row.
        holder.setOnItemClickListener(new BaseHolder.OnViewClickListener() {
            @Override
            public void onViewClick(View view, int pos) {
                selectedPosition = pos;
                notifyDataSetChanged();
                listener.onViewClick(view, pos);
            }
        });

    }

    /**
     * Assigns the caller's list reference to mInfos directly. The selection is reset before the
     * redraw. For example, if row 3 was chosen and the new list has five items, skipping the reset
     * would show row 3 of the new list as chosen.
     */
    public void replaceItems(List<String> items) {
        this.mInfos = items;
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_right_filter;
    }
}
