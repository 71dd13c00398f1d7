/*
 * Base for the rows of one exercise question: each element holds a type tag, an untyped payload
 * and a link back to its ExerciseNode.
 */
package com.bramevio.ydgj.mvp.model.api.entity.train.exercise;

import android.support.annotation.Keep;

@Keep
public class ExerciseElement {
    /**
     * Each subclass constructor sets one of these type tags; ExerciseNode.setElements checks them
     * together with instanceof.
     */
    public static final int EXERCISE_ANSWER = 0x03;
    public static final int EXERCISE_OPTIONS = 0x02;
    public static final int EXERCISE_TITLE = 0x01;
    protected int type;
    /**
     * The payload depends on the subclass: convertExerciseNodes stores the question name for a
     * title, an OptionItem for an option and the analysis for an answer.
     */
    private Object data;
    private ExerciseNode parent;

    public ExerciseElement(ExerciseNode parentNode) {
        this.parent = parentNode;
    }

    public Object getData() {
        return data;
    }

    public ExerciseNode getParent() {
        return parent;
    }

    public int getType() {
        return type;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setParent(ExerciseNode parent) {
        this.parent = parent;
    }

    public void setType(int type) {
        this.type = type;
    }
}
