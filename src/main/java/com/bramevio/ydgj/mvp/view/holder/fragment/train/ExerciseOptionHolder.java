/*
 * Shows one choice of an exercise, with its label and text and a check icon. setData builds the
 * text from the option labels and the row position, then picks one of four icons from whether the
 * option is selected and whether the question is single-choice.
 */
package com.bramevio.ydgj.mvp.view.holder.fragment.train;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.train.exercise.ExerciseElement;
import com.bramevio.ydgj.mvp.model.api.entity.train.exercise.ExerciseOptionElement;

public class ExerciseOptionHolder extends BaseHolder<ExerciseElement> {
    @BindView(R.id.check_view)
    ImageView checkView;
    @BindView(R.id.option_txt)
    TextView optionTxt;

    public ExerciseOptionHolder(View itemView) {
        super(itemView);
    }

    /**
     * A single-choice question uses single_choice icons and any other uses multi_choice, with
     * suffix 2 when selected and 1 when not; for example, a selected option in a multiple-choice
     * question gets multi_choice_2.
     */
    private int getChoiceIcon(boolean isSelected, boolean isSingle) {
        if (isSelected) {
            return isSingle ? R.mipmap.single_choice_2 : R.mipmap.multi_choice_2;
        } else {
            return isSingle ? R.mipmap.single_choice_1 : R.mipmap.multi_choice_1;
        }

    }

    @Override
    public void setData(ExerciseElement object, int position) {
        // Option rows begin at position 1, and position 0 or below throws.
        if (position <= 0) {
            //该选项有问题，必须要有题目
            throw new IllegalArgumentException("必须要有题目");
        }
        ExerciseOptionElement element = (ExerciseOptionElement) object;
        String[] labels = element.getOptionLabels();
        // The position is shifted down by one to index the labels, so position 1 uses labels[0]
        // and position 3 uses labels[2]; the array needs at least position entries.
        optionTxt.setText(labels[position - 1] + ":\t" + element.getOption());
        //设置选框
        boolean isSelected = element.isSelected();
        boolean isSingle = element.isSingle();
        checkView.setImageDrawable(checkView.getContext().getResources().getDrawable(getChoiceIcon(isSelected, isSingle)));
    }
}
