/*
 * Shows sale record entries, one RecordItem.ListDataBean per row. Each row uses the
 * item_sale_record layout and is bound by a SaleRecordHolder.
 */
package com.bramevio.ydgj.mvp.view.adapter.activity.salerecord;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.salerecord.RecordItem;
import com.bramevio.ydgj.mvp.view.holder.activity.salerecord.SaleRecordHolder;

import java.util.List;

public class RecordListAdapter extends DefaultAdapter<RecordItem.ListDataBean> {
    public RecordListAdapter(List<RecordItem.ListDataBean> list) {
        super(list);
    }

    /**
     * The base supplies each inflated row view; a fresh holder is created for it whatever the view
     * type.
     */
    @Override
    public BaseHolder<RecordItem.ListDataBean> getHolder(View view, int i) {
        return new SaleRecordHolder(view);
    }

    @Override
    public int getLayoutId(int i) {
        return R.layout.item_sale_record;
    }
}
