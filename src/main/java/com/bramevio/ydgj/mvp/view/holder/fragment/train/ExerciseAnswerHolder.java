/*
 * Shows the answer part of an exercise, with the correct answer, the user's own answer and an
 * analysis text. setData casts the generic element to an answer element, so it must only receive
 * ExerciseAnswerElement instances, because any other subtype throws ClassCastException.
 */
package com.bramevio.ydgj.mvp.view.holder.fragment.train;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.train.exercise.ExerciseAnswerElement;
import com.bramevio.ydgj.mvp.model.api.entity.train.exercise.ExerciseElement;

public class ExerciseAnswerHolder extends BaseHolder<ExerciseElement> {
    @BindView(R.id.correct_answer_txt)
    TextView correctAnswerTxt;
    @BindView(R.id.answer_txt)
    TextView answerTxt;
    @BindView(R.id.analysis_txt)
    TextView analysisTxt;

    public ExerciseAnswerHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(ExerciseElement object, int position) {
        ExerciseAnswerElement element = (ExerciseAnswerElement) object;
        // The element's data must be a String or null, since any other type fails this cast.
        String analysis = (String) object.getData();
        // When the analysis is null or empty, the element's without-analysis text is shown in its
        // place, so the view never stays blank from an earlier row.
        analysisTxt.setText(TextUtils.isEmpty(analysis) ? element.getWithoutAnalysis() : analysis);
        correctAnswerTxt.setText(element.getCorrectTemplate());
        answerTxt.setText(element.getMineTemplate());
    }
}
