/*
 * Builds the display strings for a question's answer row. Both templates read the parent node's
 * option state at call time and sort the options by position. The correct-answer template lists
 * the options flagged true, and the mine template lists the options the user selected. Each joins
 * option letters with a separator after a fixed prefix. A third method returns a fixed placeholder
 * string.
 */
package com.bramevio.ydgj.mvp.model.api.entity.train.exercise;

import android.support.annotation.Keep;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@Keep
public class ExerciseAnswerElement extends ExerciseElement {
    public ExerciseAnswerElement(ExerciseNode parentNode) {
        super(parentNode);
        // The type tag set here is what ExerciseNode.setElements checks when classifying elements;
        // an element that is neither option nor title ends up in the answer slot.
        type = EXERCISE_ANSWER;
    }

    public String getCorrectTemplate() {
        List<ExerciseOptionElement> exerciseOptionElements = getParent().getCorrectAnswerElements();
        // Sorting happens on the fresh list that getCorrectAnswerElements builds, so the node's
        // own option order is untouched. Ordering by optionNumber makes letters come out
        // alphabetically: correct options C and A give "A、C".
        Collections.sort(exerciseOptionElements, new Comparator<ExerciseOptionElement>() {
            @Override
            public int compare(ExerciseOptionElement o1, ExerciseOptionElement o2) {
                return o1.getOptionNumber() - o2.getOptionNumber();
            }
        });
        StringBuffer sb = new StringBuffer("正确答案: ");
        for (ExerciseOptionElement exerciseOptionElement :
                exerciseOptionElements) {
            sb.append(exerciseOptionElement.getLabel()).append("、");
        }
        // Dropping the last character removes the trailing separator. With no correct options it
        // removes the prefix's trailing space instead.
        return sb.toString().substring(0, sb.length() - 1);
    }

    public String getMineTemplate() {
        List<ExerciseOptionElement> exerciseOptionElements = getParent().getMineAnswerElements();
        Collections.sort(exerciseOptionElements, new Comparator<ExerciseOptionElement>() {
            @Override
            public int compare(ExerciseOptionElement o1, ExerciseOptionElement o2) {
                return o1.getOptionNumber() - o2.getOptionNumber();
            }
        });
        StringBuffer sb = new StringBuffer("你的答案: ");
        // With nothing selected, a fixed marker plus a separator is appended, so the same final
        // trim still applies.
        if (exerciseOptionElements.size() > 0) {
            for (ExerciseOptionElement exerciseOptionElement :
                    exerciseOptionElements) {
                sb.append(exerciseOptionElement.getLabel()).append("、");
            }
        } else {
            sb.append("未答").append("、");
        }
        return sb.toString().substring(0, sb.length() - 1);
    }

    public String getWithoutAnalysis() {
        return "暂时没有解析";
    }
}
