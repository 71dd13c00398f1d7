/*
 * Keeps one AllUserBean.User row highlighted in a single-choice list. The initial selection is row
 * 0. Unlike the other filter adapters, bind does not call the base implementation, so it writes
 * the user's name into the row itself. A click stores the position, redraws all rows and then
 * notifies the listener passed in.
 */
package com.bramevio.ydgj.mvp.view.adapter.filter;

import android.graphics.Color;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.statics.AllUserBean;
import com.bramevio.ydgj.mvp.view.holder.popwindow.UserChoiceHolder;

import java.util.List;

public class UserChoiceAdapter extends DefaultAdapter<AllUserBean.User> {

    /**
     * The int default of 0 marks the first user as chosen before any click.
     */
    int selectedPosition;
    private BaseHolder.OnViewClickListener listener;

    public UserChoiceAdapter(List<AllUserBean.User> items, BaseHolder.OnViewClickListener itemClickListener) {
        super(items);
        this.listener = itemClickListener;
    }

    @Override
    public BaseHolder<AllUserBean.User> getHolder(View view, int viewType) {

        return new UserChoiceHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseHolder viewHolder, final int position) {

        UserChoiceHolder holder = (UserChoiceHolder) viewHolder;
        // The base bind is not called, so the row text must be set here from getName. Without this
        // line, reused rows would keep whatever name they last showed.
        holder.tvRightFlter.setText(mInfos.get(position).getName());
        // The chosen row is checked with base_color text; all others are unchecked and gray.
        if (position == selectedPosition) {
            holder.tvRightFlter.setChecked(true);
            holder.tvRightFlter.setTextColor(holder.appContext.getResources().getColor(R.color.base_color));
        } else {
            holder.tvRightFlter.setChecked(false);
            holder.tvRightFlter.setTextColor(Color.GRAY);
        }

        // The click path stores pos, redraws so the previous selection clears, and then forwards
        // the click.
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
        return R.layout.item_right_filter;
    }
}
