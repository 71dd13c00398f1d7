/*
 * Holds the heading row of a question: its one-based number and a label marking it single or
 * multiple choice, based on the parent node.
 */
package com.bramevio.ydgj.mvp.model.api.entity.train.exercise;

import android.support.annotation.Keep;

@Keep
public class ExerciseTitleElement extends ExerciseElement {
    private int number;
    /**
     * Index 0 is used for single-choice questions and index 1 for all others, so a replacement
     * array from setTitleLabels needs at least two entries.
     */
    private String[] titleLabels = new String[]{"【单选】", "【多选】"};

    public ExerciseTitleElement(ExerciseNode parentNode) {
        super(parentNode);
        type = EXERCISE_TITLE;
    }

    public int getNumber() {
        return number;
    }

    public String getTitleLabel() {
        return isSingle() ? titleLabels[0] : titleLabels[1];
    }

    public String[] getTitleLabels() {
        return titleLabels;
    }

    public boolean isSingle() {
        // Throws NullPointerException when no parent is set, since the choice kind is stored only
        // on the node.
        ExerciseNode parentNode = getParent();
        if (parentNode == null) {
            throw new NullPointerException("parentNode can not be null");
        }
        return parentNode.isSingle();
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setTitleLabels(String[] titleLabels) {
        this.titleLabels = titleLabels;
    }
}
