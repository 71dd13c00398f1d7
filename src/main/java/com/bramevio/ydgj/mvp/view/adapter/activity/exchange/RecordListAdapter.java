package com.bramevio.ydgj.mvp.view.adapter.activity.exchange;

import android.view.View;

import com.jess.arms.base.i;
import com.jess.arms.base.j;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.exchange.RecordList;
import com.bramevio.ydgj.mvp.view.holder.activity.exchange.ExchangeRecordHolder;

import java.util.List;

/**
 * Plain list adapter that pairs the exchange record rows with ExchangeRecordHolder.
 */
public class RecordListAdapter extends j<RecordList> {

    public RecordListAdapter(List<RecordList> data) {
        super(data);
    }

    @Override
    public i<RecordList> a(View v, int viewType) {
        return new ExchangeRecordHolder(v);
    }

    @Override
    public int b(int viewType) {
        return R.layout.exchange_child_item_layout;
    }
}
