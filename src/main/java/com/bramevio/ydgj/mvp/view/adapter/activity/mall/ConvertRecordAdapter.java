/*
 * Lists conversion records using layout_convert_record_item and forwards clicks reported by each
 * ConvertRecordHolder to an optional listener set with setItemClickListener.
 */
package com.bramevio.ydgj.mvp.view.adapter.activity.mall;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.mall.ConvertRecord;
import com.bramevio.ydgj.mvp.view.holder.activity.mall.ConvertRecordHolder;

import java.util.List;

public class ConvertRecordAdapter extends DefaultAdapter<ConvertRecord> {

    private ItemClickListener listener;

    public ConvertRecordAdapter(List<ConvertRecord> data) {
        super(data);
    }

    @Override
    public BaseHolder<ConvertRecord> getHolder(View v, final int position) {
        ConvertRecordHolder holder = new ConvertRecordHolder(v);
        holder.setClickListener(new ConvertRecordHolder.ConvertRecordClickListener() {
            @Override
            public void onItemClick(View v, int p) {
                // With no listener set, the click is ignored; the field is read at click time, so
                // the listener may be set after holders exist.
                if(listener != null) {
                    listener.onItemClick(v,position,getItem(p),p);
                }
            }
        });
        return holder;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_convert_record_item;
    }

    public interface ItemClickListener<T> {
        void onItemClick(View v,int position,T t,int p);
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }
}
