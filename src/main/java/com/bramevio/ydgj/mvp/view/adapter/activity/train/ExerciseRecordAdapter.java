/*
 * Shows exercise or exam results, one ExerciseItem per row. Each row uses item_exam_result_layout
 * and is bound by an ExamResultHolder.
 */
package com.bramevio.ydgj.mvp.view.adapter.activity.train;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.train.ExerciseItem;
import com.bramevio.ydgj.mvp.view.holder.activity.train.ExamResultHolder;

import java.util.List;

public class ExerciseRecordAdapter extends DefaultAdapter<ExerciseItem> {
    public ExerciseRecordAdapter(List<ExerciseItem> list) {
        super(list);
    }

    @Override
    public BaseHolder<ExerciseItem> getHolder(View view, int i) {
        return new ExamResultHolder(view);
    }

    /**
     * Same layout for every row, whatever the view type passed in.
     */
    @Override
    public int getLayoutId(int i) {
        return R.layout.item_exam_result_layout;
    }
}
