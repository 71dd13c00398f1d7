/*
 * Shows the question line of an exercise. setData casts the element to a title element, reads its
 * data as the question text, and writes number, dot, title label, tab and text into one view.
 */
package com.bramevio.ydgj.mvp.view.holder.fragment.train;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.train.exercise.ExerciseElement;
import com.bramevio.ydgj.mvp.model.api.entity.train.exercise.ExerciseTitleElement;

public class ExerciseTitleHolder extends BaseHolder<ExerciseElement> {
    @BindView(R.id.exercise_title)
    TextView exerciseTitle;

    public ExerciseTitleHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(ExerciseElement object, int position) {
        ExerciseTitleElement element = (ExerciseTitleElement) object;
        String content = (String) element.getData();
        String label = element.getTitleLabel();
        // For example, number 3, label L and content C give the text "3.L\tC".
        exerciseTitle.setText(element.getNumber() + "." + label + "\t" + content);
    }
}
