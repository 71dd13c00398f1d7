/*
 * Binds a list of exchange records to rows built from exchange_child_item_layout, with
 * ExchangeRecordHolder filling each row; the same layout and holder serve every view type.
 */
package com.bramevio.ydgj.mvp.view.adapter.activity.exchange;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.exchange.RecordList;
import com.bramevio.ydgj.mvp.view.holder.activity.exchange.ExchangeRecordHolder;

import java.util.List;

public class RecordListAdapter extends DefaultAdapter<RecordList> {

    public RecordListAdapter(List<RecordList> data) {
        super(data);
    }

    @Override
    public BaseHolder<RecordList> getHolder(View v, int viewType) {
        return new ExchangeRecordHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.exchange_child_item_layout;
    }
}
