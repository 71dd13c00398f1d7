/*
 * Shows an exercise as a mixed list in which each ExerciseElement's getType value decides its row.
 * getItemViewType passes that value through. getLayoutId and getHolder then map it with the same
 * three-way branch, so the two methods must stay in step or a layout would be bound by the wrong
 * holder.
 */
package com.bramevio.ydgj.mvp.view.adapter.items.exercise;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.train.exercise.ExerciseElement;
import com.bramevio.ydgj.mvp.view.holder.fragment.train.ExerciseAnswerHolder;
import com.bramevio.ydgj.mvp.view.holder.fragment.train.ExerciseOptionHolder;
import com.bramevio.ydgj.mvp.view.holder.fragment.train.ExerciseTitleHolder;

import java.util.List;

public class ExerciseAdapter extends DefaultAdapter<ExerciseElement> {
    public ExerciseAdapter(List<ExerciseElement> items) {
        super(items);
    }

    @Override
    public BaseHolder<ExerciseElement> getHolder(View view, int viewType) {
        // Any other type, including 0 or unknown types, falls through to the answer holder.
        if (viewType == ExerciseElement.EXERCISE_TITLE) {
            return new ExerciseTitleHolder(view);
        } else if (viewType == ExerciseElement.EXERCISE_OPTIONS) {
            return new ExerciseOptionHolder(view);
        } else {
            return new ExerciseAnswerHolder(view);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        // Mirrors the branch in getHolder. The title and options types get their own layouts, and
        // every other value uses the answer layout.
        if (viewType == ExerciseElement.EXERCISE_TITLE) {
            return R.layout.item_exercise_title;
        } else if (viewType == ExerciseElement.EXERCISE_OPTIONS) {
            return R.layout.item_option_layout;
        } else {
            return R.layout.item_answer_layout;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the element's type unchanged. An element whose type is neither the title nor the
        // options constant is therefore drawn as an answer row.
        return getItem(position).getType();
    }
}
