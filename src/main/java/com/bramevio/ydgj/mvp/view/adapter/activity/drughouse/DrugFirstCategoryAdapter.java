package com.bramevio.ydgj.mvp.view.adapter.activity.drughouse;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jess.arms.base.i;
import com.jess.arms.base.j;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.DrugAllCategory;
import com.bramevio.ydgj.mvp.view.holder.activity.drughouse.DrugFirstCategoryHolder;

import java.util.List;

/**
 * 功    能：一级分类
 */
public class DrugFirstCategoryAdapter extends j {
    int selectedPosition;
    private i.a_2 listener;

    public DrugFirstCategoryAdapter(List<DrugAllCategory.DataBean> dataList, i.a_2 listener) {
        super(dataList);
        this.listener = listener;
    }

    @Override
    public i<DrugAllCategory.DataBean> a(View v, int viewType) {
        return new DrugFirstCategoryHolder(v);
    }

    @Override
    public int b(int viewType) {
        return R.layout.item_drug_category_first;
    }

    @Override
    public void a(i viewHolder, final int position) {
        // Base binding runs first, then the selection styling is laid over it.
        super.a(viewHolder, position);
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
        // Replaces the holder's click callback on every bind; the click records the new selection
        // and rebinds all rows before handing on to the outer listener.
        holder.a(new i.a_2() {
            @Override
            public void a(View view, int position) {
                selectedPosition=position;
                notifyDataSetChanged();
                listener.a(view,position);
            }
        });
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        a((i) holder, position);
    }
}
