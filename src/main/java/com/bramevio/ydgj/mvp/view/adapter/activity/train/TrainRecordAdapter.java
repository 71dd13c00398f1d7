/*
 * Lists training records, one TrainRecord per row. Each row uses item_train_record_layout and is
 * bound by a TrainRecordHolder.
 */
package com.bramevio.ydgj.mvp.view.adapter.activity.train;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.train.TrainRecord;
import com.bramevio.ydgj.mvp.view.holder.activity.train.TrainRecordHolder;

import java.util.List;

public class TrainRecordAdapter extends DefaultAdapter<TrainRecord> {
    public TrainRecordAdapter(List<TrainRecord> list) {
        super(list);
    }

    /**
     * The base hands in each inflated row view; the view-type argument is unused.
     */
    @Override
    public BaseHolder<TrainRecord> getHolder(View view, int i) {
        return new TrainRecordHolder(view);
    }

    @Override
    public int getLayoutId(int i) {
        return R.layout.item_train_record_layout;
    }
}
