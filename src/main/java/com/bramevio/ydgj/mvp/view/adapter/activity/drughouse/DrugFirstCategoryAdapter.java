/*
 * Shows the first-level drug categories as a single-choice list. The row at selectedPosition is
 * drawn checked, black on white, and the others unchecked, grey on the page background colour. A
 * row click moves selectedPosition, rebinds all rows so the highlight follows, then passes the
 * click on to the listener given by the caller.
 */
package com.bramevio.ydgj.mvp.view.adapter.activity.drughouse;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.DrugAllCategory;
import com.bramevio.ydgj.mvp.view.holder.activity.drughouse.DrugFirstCategoryHolder;

import java.util.List;

/**
 * 功    能：一级分类
 */
public class DrugFirstCategoryAdapter extends DefaultAdapter {
    /**
     * Starts at 0, so the first category is highlighted before any click.
     */
    int selectedPosition;
    private BaseHolder.OnViewClickListener listener;

    public DrugFirstCategoryAdapter(List<DrugAllCategory.DataBean> dataList, BaseHolder.OnViewClickListener listener) {
        super(dataList);
        this.listener = listener;
    }

    @Override
    public BaseHolder<DrugAllCategory.DataBean> getHolder(View v, int viewType) {
        return new DrugFirstCategoryHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_drug_category_first;
    }

    @Override
    public void onBindViewHolder(BaseHolder viewHolder, final int position) {
        // The selection styling below is applied after the superclass bind, so it is what the row
        // finally shows.
        super.onBindViewHolder(viewHolder, position);
        final DrugFirstCategoryHolder holder = (DrugFirstCategoryHolder) viewHolder;
        if(position==selectedPosition){
            holder.tvFirstCategory.setChecked(true);
            holder.tvFirstCategory.setTextColor(holder.app.getResources().getColor(R.color.black_text));
            holder.tvFirstCategory.setBackgroundColor(Color.WHITE);
        }else {
            holder.tvFirstCategory.setChecked(false);
            holder.tvFirstCategory.setTextColor(Color.GRAY);
            holder.tvFirstCategory.setBackgroundColor(holder.app.getResources().getColor(R.color.activity_bg));
        }
        // The listener is replaced on every bind. The position handed to onViewClick comes from
        // the holder's callback, which shadows the bind-time position.
        holder.setOnItemClickListener(new BaseHolder.OnViewClickListener() {
            @Override
            public void onViewClick(View view, int position) {
                selectedPosition=position;
                notifyDataSetChanged();
                listener.onViewClick(view,position);
            }
        });
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((BaseHolder) holder, position);
    }
}
