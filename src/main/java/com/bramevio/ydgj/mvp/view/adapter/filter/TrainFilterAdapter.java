/*
 * Keeps one Dictionary row highlighted in a single-choice list. selectedPosition defaults to 0, so
 * the first row starts highlighted. Each bind checks and colours the row when its position equals
 * the selection. A click stores the new position, redraws every row, and then passes the click to
 * the constructor's listener.
 */
package com.bramevio.ydgj.mvp.view.adapter.filter;

import android.graphics.Color;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.Dictionary;
import com.bramevio.ydgj.mvp.view.holder.popwindow.TrainFilterHolder;

import java.util.List;

public class TrainFilterAdapter extends DefaultAdapter<Dictionary> {

    /**
     * Position of the highlighted row. The int default of 0 makes the first entry chosen before
     * any click.
     */
    int selectedPosition;
    private BaseHolder.OnViewClickListener listener;

    public TrainFilterAdapter(List<Dictionary> items, BaseHolder.OnViewClickListener itemClickListener) {
        super(items);
        this.listener = itemClickListener;
    }

    @Override
    public BaseHolder<Dictionary> getHolder(View view, int viewType) {
        return new TrainFilterHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseHolder viewHolder, final int position) {
        super.onBindViewHolder(viewHolder, position);

        TrainFilterHolder holder = (TrainFilterHolder) viewHolder;
        // Only the checked state and text colour mark the selection; the background is never
        // changed here.
        if (position == selectedPosition) {
            holder.tvRightFilter.setChecked(true);
            holder.tvRightFilter.setTextColor(holder.appContext.getResources().getColor(R.color.base_color));
        } else {
            holder.tvRightFilter.setChecked(false);
            holder.tvRightFilter.setTextColor(Color.GRAY);
        }

        // The listener is reattached on every bind. Clicking stores pos, then notifyDataSetChanged
        // restyles all rows so only the new one is highlighted, and the external listener is
        // called last.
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
        return R.layout.item_train_category;
    }
}
