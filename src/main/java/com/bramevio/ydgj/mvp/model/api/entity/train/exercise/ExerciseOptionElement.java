/*
 * Represents one selectable option of a question. It keeps the option text, its zero-based
 * position, whether it is selected and whether it is correct. It gets its single-choice and
 * modifiable answers from the parent ExerciseNode, so asking them of an option without a parent
 * throws NullPointerException.
 */
package com.bramevio.ydgj.mvp.model.api.entity.train.exercise;

import android.support.annotation.Keep;

@Keep
public class ExerciseOptionElement extends ExerciseElement implements Choice, Modify {
    private String option;
    /**
     * There are eleven letters, so getLabel handles option numbers 0 to 10 unless setOptionLabels
     * supplies a longer array.
     */
    private String[] optionLabels = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K"};
    private int optionNumber;
    private boolean selected;
    private boolean isTrue;

    public ExerciseOptionElement(ExerciseNode parentNode) {
        super(parentNode);
        type = EXERCISE_OPTIONS;
    }

    public String getLabel() {
        // Maps position to letter: optionNumber 2 gives C. A number outside the array throws
        // ArrayIndexOutOfBoundsException.
        return optionLabels[optionNumber];
    }

    public String getOption() {
        return option;
    }

    public String[] getOptionLabels() {
        return optionLabels;
    }

    public int getOptionNumber() {
        return optionNumber;
    }

    @Override
    public boolean isModifiable() {
        // The flag is read from the parent on each call, so a change through
        // ExerciseNode.setModifiable or addAnswers applies to all of that node's options at once.
        ExerciseNode parentNode = getParent();
        if (parentNode == null) {
            throw new NullPointerException("parentNode can not be null");
        }
        return parentNode.isModifiable();
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public boolean isSingle() {
        ExerciseNode parentNode = getParent();
        if (parentNode == null) {
            throw new NullPointerException("parentNode can not be null");
        }
        return parentNode.isSingle();
    }

    public boolean isTrue() {
        return isTrue;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public void setOptionLabels(String[] optionLabels) {
        this.optionLabels = optionLabels;
    }

    public void setOptionNumber(int optionNumber) {
        this.optionNumber = optionNumber;
    }

    public void setSelected(boolean selected) {
        // Selection is stored per option; ExerciseNode derives completion and correctness from
        // these flags.
        this.selected = selected;
    }

    public void setTrue(boolean aTrue) {
        isTrue = aTrue;
    }
}
