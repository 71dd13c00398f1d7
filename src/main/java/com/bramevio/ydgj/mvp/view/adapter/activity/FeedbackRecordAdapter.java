/*
 * Supplies the layout_feedback_record_item layout and a FeedbackRecordHolder for each
 * FeedbackRecord row; onBindViewHolder is not overridden, so filling each row is left to the
 * DefaultAdapter base and the holder.
 */
package com.bramevio.ydgj.mvp.view.adapter.activity;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.mine.FeedbackRecord;
import com.bramevio.ydgj.mvp.view.holder.activity.FeedbackRecordHolder;

import java.util.List;

/**
 * 意见记录
 */

public class FeedbackRecordAdapter extends DefaultAdapter<FeedbackRecord> {

    public FeedbackRecordAdapter(List<FeedbackRecord> items) {
        super(items);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_feedback_record_item;
    }

    @Override
    public BaseHolder<FeedbackRecord> getHolder(View view, int viewType) {
        return new FeedbackRecordHolder(view);
    }
}
