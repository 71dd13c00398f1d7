/*
 * Models one question, built from an ExerciseItem, as an ordered list of display elements: a
 * title, the options and an optional answer row. Static helpers grade and report a whole list of
 * questions. Selections live on the option elements, so every grading call reads the current
 * state. A question counts as correct when the selected and true-flagged option lists have the
 * same size and every selected option is among the correct ones. Two static fields hold a cached
 * list and a position that clearExercises resets.
 */
package com.bramevio.ydgj.mvp.model.api.entity.train.exercise;

import android.support.annotation.Keep;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bramevio.ydgj.mvp.model.api.entity.train.ExerciseItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@Keep
public class ExerciseNode {
    /**
     * This field is shared across every caller of the class; clearExercises sets it to null and
     * prePosition to -1.
     */
    public static List<ExerciseNode> exerciseNodeCaches;
    public static int prePosition;
    /**
     * convertExerciseNodes creates this element for every node, even when it is left out of
     * elements, so addAnswers can insert it later.
     */
    private ExerciseAnswerElement answerElement;
    private Object data;
    private List<ExerciseElement> elements;
    private boolean isModifiable;
    private boolean isSingle;
    private int number;
    /**
     * Only setElements fills this list, and it appends rather than replaces.
     */
    private List<ExerciseOptionElement> optionElements = new ArrayList();
    private ExerciseTitleElement titleElement;

    /**
     * Defaults to leaving the nodes modifiable.
     */
    public static void addAnswers(List<ExerciseNode> exerciseNodes) {
        addAnswers(exerciseNodes, true);
    }

    /**
     * Every node gets the given modifiable flag, including nodes whose answer row stays hidden.
     */
    public static void addAnswers(List<ExerciseNode> exerciseNodes, boolean modifiable) {
        for (ExerciseNode exerciseNode : exerciseNodes) {
            // Removing the answer row first keeps it from being added twice when this runs again
            // on the same nodes.
            exerciseNode.clearAnswerElements();
            exerciseNode.setModifiable(modifiable);
            // The answer row is added for unanswered or wrong questions and left off questions
            // answered correctly.
            if (!(exerciseNode.isCompleted() && exerciseNode.isCorrect())) {
                exerciseNode.getElements().add(exerciseNode.getAnswerElement());
            }
        }
    }

    public static void clearExercises() {
        exerciseNodeCaches = null;
        prePosition = -1;
    }

    public static List<ExerciseNode> convertExerciseNodes(List<ExerciseItem> list) {
        // Defaults to no answer rows and modifiable nodes.
        return convertExerciseNodes(list, false, true);
    }

    public static List<ExerciseNode> convertExerciseNodes(List<ExerciseItem> list, boolean withAnswer, boolean modifiable) {
        // Returns an empty list, never null, when the input list is null.
        List<ExerciseNode> nodes = new ArrayList();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                ExerciseItem exerciseItem = list.get(i);
                ExerciseNode exerciseNode = new ExerciseNode();
                exerciseNode.setModifiable(modifiable);
                exerciseNode.setSingle(exerciseItem.isSingle());
                exerciseNode.setData(exerciseItem);
                List<ExerciseElement> elements = new ArrayList();
                ExerciseTitleElement exerciseTitleElement = new ExerciseTitleElement(exerciseNode);
                exerciseTitleElement.setData(exerciseItem.getName());
                // Question numbers are one-based, so the first item gets 1.
                exerciseTitleElement.setNumber(i + 1);
                elements.add(exerciseTitleElement);
                // This is a raw list; each entry is cast to OptionItem, so any other entry type
                // throws ClassCastException.
                List subJectAnswers = exerciseItem.getSubJectAnswers();
                for (int optionIndex = 0; optionIndex < subJectAnswers.size(); optionIndex++) {
                    ExerciseItem.OptionItem optionItem = (ExerciseItem.OptionItem) subJectAnswers.get(optionIndex);
                    ExerciseOptionElement exerciseOptionElement = new ExerciseOptionElement(exerciseNode);
                    exerciseOptionElement.setData(optionItem);
                    // Option numbers are zero-based, so index 0 maps to label A in
                    // ExerciseOptionElement.
                    exerciseOptionElement.setOptionNumber(optionIndex);
                    // The initial selection comes from ExerciseItem.isSelected for this option.
                    exerciseOptionElement.setSelected(exerciseItem.isSelected(optionItem));
                    // An option is correct only when its flag equals exactly 1.
                    exerciseOptionElement.setTrue(optionItem.getIsTrue() == 1);
                    exerciseOptionElement.setOption(optionItem.getAnswer());
                    elements.add(exerciseOptionElement);
                }
                ExerciseAnswerElement exerciseAnswerElement = new ExerciseAnswerElement(exerciseNode);
                exerciseAnswerElement.setData(exerciseItem.getAnalysis());
                // The answer element is stored before setElements, so the node has one even when
                // withAnswer is false and the element stays out of the list.
                exerciseNode.setAnswerElement(exerciseAnswerElement);
                if (withAnswer) {
                    elements.add(exerciseAnswerElement);
                }
                exerciseNode.setNumber(i + 1);
                // Besides storing the list, setElements sorts each element into the title field,
                // the option list or the answer field.
                exerciseNode.setElements(elements);
                nodes.add(exerciseNode);
            }
        }
        return nodes;
    }

    /**
     * Returns the index of the first question that is unanswered or wrong, or -1 when every
     * question is correct or the list is null. Example: correct options {A, C} and selected {A, B}
     * have equal size, but B is not correct, so that index is returned.
     */
    public static int findFirstErrorOrUnanswered(List<ExerciseNode> list) {
        if (list == null || list.size() < 0) {
            return -1;
        }
        boolean allCorrect;
        for (int i = 0; i < list.size(); i++) {
            ExerciseNode exerciseNode = list.get(i);
            if (!exerciseNode.isCompleted()) {
                return i;
            }
            List<ExerciseOptionElement> correctAnswerElements = exerciseNode.getCorrectAnswerElements();
            List<ExerciseOptionElement> mineAnswerElements = exerciseNode.getMineAnswerElements();
            // A size mismatch alone means wrong; this also catches a selection that is a strict
            // subset of the correct options.
            if (correctAnswerElements.size() != mineAnswerElements.size()) {
                return i;
            }
            allCorrect = true;
            Iterator<ExerciseOptionElement> it = mineAnswerElements.iterator();
            while (it.hasNext()) {
                // contains falls back to identity equality, which works because both lists hold
                // the same option objects from this node.
                if (!correctAnswerElements.contains(it.next())) {
                    allCorrect = false;
                    break;
                }
            }
            if (!allCorrect) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Counts the results: [0] correct, [1] wrong, [2] unanswered.
     */
    public static int[] getExerciseResult(List<ExerciseNode> list) {
        int index = 0;
        int[] results = new int[3];
        if (list == null || list.size() < 0) {
            return results;
        }
        boolean isCorrect;
        // Each question lands in exactly one slot. For example, one correct, one wrong and one
        // unanswered question give [1, 1, 1].
        for (ExerciseNode exerciseNode : list) {
            if (!exerciseNode.isCompleted()) {
                results[2] = results[2] + 1;
            } else {
                List<ExerciseOptionElement> correctAnswerElements = exerciseNode.getCorrectAnswerElements();
                List<ExerciseOptionElement> mineAnswerElements = exerciseNode.getMineAnswerElements();
                if (correctAnswerElements.size() != mineAnswerElements.size()) {
                    isCorrect = false;
                } else {
                    boolean allContained = true;
                    Iterator<ExerciseOptionElement> it = mineAnswerElements.iterator();
                    while (it.hasNext()) {
                        if (!correctAnswerElements.contains(it.next())) {
                            allContained = false;
                            break;
                        }
                    }
                    isCorrect = allContained;
                }
                if (isCorrect) {
                    index = 0;
                } else {
                    index = 1;
                }
                results[index] = results[index] + 1;
            }
        }
        return results;
    }

    /**
     * Builds one JSON object per question with subjectId, isTrue (1 correct, 0 wrong, 2
     * unanswered) and answer, which joins the ids of the selected options with commas.
     */
    public static JsonArray getJsonResult(List<ExerciseNode> list) {
        JsonArray jsonArray = new JsonArray();
        if (list == null || list.size() < 0) {
            return jsonArray;
        }
        for (ExerciseNode exerciseNode : list) {
            // The cast expects the node data to be the ExerciseItem that convertExerciseNodes
            // sets.
            ExerciseItem exerciseItem = (ExerciseItem) exerciseNode.getData();
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("subjectId", exerciseItem.getId());
            List<ExerciseOptionElement> correctAnswerElements = exerciseNode.getCorrectAnswerElements();
            List<ExerciseOptionElement> mineAnswerElements = exerciseNode.getMineAnswerElements();
            if (exerciseNode.isCompleted()) {
                boolean allCorrect = true;
                StringBuffer stringBuffer = new StringBuffer();
                // Unlike the other graders, this loop does not stop at the first wrong option,
                // since every selected id must still be appended.
                for (ExerciseOptionElement exerciseOptionElement : mineAnswerElements) {
                    if (!correctAnswerElements.contains(exerciseOptionElement)) {
                        allCorrect = false;
                    }
                    stringBuffer.append(((ExerciseItem.OptionItem) exerciseOptionElement.getData()).getId() + ",");
                }
                if (allCorrect && correctAnswerElements.size() == mineAnswerElements.size()) {
                    jsonObject.addProperty("isTrue", 1);
                } else {
                    jsonObject.addProperty("isTrue", 0);
                }
                // A completed question has at least one selection, so the buffer is not empty.
                // Trimming drops the final comma: ids 5 and 9 give "5,9".
                jsonObject.addProperty("answer", stringBuffer.substring(0, stringBuffer.length() - 1));
            } else {
                jsonObject.addProperty("isTrue", 2);
                jsonObject.addProperty("answer", "");
            }
            jsonArray.add(jsonObject);
        }
        return jsonArray;
    }

    /**
     * Returns false as soon as any question has no selected option, the same test as isCompleted.
     * A null or empty list counts as finished.
     */
    public static boolean isFinishAllExercise(List<ExerciseNode> list) {
        boolean finished = true;
        if (list == null || list.size() < 0) {
            return finished;
        }
        for (ExerciseNode exerciseNode : list) {
            boolean hasSelected = false;
            for (ExerciseOptionElement optionElement : exerciseNode.getAllOptionElements()) {
                if (optionElement.isSelected()) {
                    hasSelected = true;
                }
            }
            if (!hasSelected) {
                return false;
            }
        }
        return finished;
    }

    public static void setModifiable(List<ExerciseNode> list, boolean modifiable) {
        for (ExerciseNode exerciseNode : list) {
            exerciseNode.setModifiable(modifiable);
        }
    }

    public void clearAnswerElements() {
        // Removes only the first occurrence. elements must already be set, or this throws
        // NullPointerException.
        this.elements.remove(this.answerElement);
    }

    public List<ExerciseOptionElement> getAllOptionElements() {
        // Returns the live list, not a copy.
        return this.optionElements;
    }

    public ExerciseAnswerElement getAnswerElement() {
        return this.answerElement;
    }

    public List<ExerciseOptionElement> getCorrectAnswerElements() {
        // Builds a new list on each call, so callers such as the answer templates can sort it
        // freely.
        List<ExerciseOptionElement> correct = new ArrayList();
        for (ExerciseOptionElement exerciseOptionElement : getAllOptionElements()) {
            if (exerciseOptionElement.isTrue()) {
                correct.add(exerciseOptionElement);
            }
        }
        return correct;
    }

    public Object getData() {
        return this.data;
    }

    public List<ExerciseElement> getElements() {
        return this.elements;
    }

    public List<ExerciseOptionElement> getMineAnswerElements() {
        // Also builds a new list, holding the selected options in option order.
        List<ExerciseOptionElement> selected = new ArrayList();
        for (ExerciseOptionElement exerciseOptionElement : getAllOptionElements()) {
            if (exerciseOptionElement.isSelected()) {
                selected.add(exerciseOptionElement);
            }
        }
        return selected;
    }

    public int getNumber() {
        return this.number;
    }

    public ExerciseTitleElement getTitleElement() {
        return this.titleElement;
    }

    /**
     * Completed means at least one option is selected, whatever its correctness.
     */
    public boolean isCompleted() {
        boolean completed = false;
        for (ExerciseOptionElement exerciseOptionElement : getAllOptionElements()) {
            if (exerciseOptionElement.isSelected()) {
                completed = true;
            }
        }
        return completed;
    }

    /**
     * Does not check completion: with no correct options and no selection, both sizes are 0 and
     * the result is true.
     */
    public boolean isCorrect() {
        boolean correct = false;
        List<ExerciseOptionElement> correctAnswerElements = getCorrectAnswerElements();
        List<ExerciseOptionElement> mineAnswerElements = getMineAnswerElements();
        if (correctAnswerElements.size() == mineAnswerElements.size()) {
            Iterator<ExerciseOptionElement> it = mineAnswerElements.iterator();
            boolean allContained = true;
            while (it.hasNext()) {
                ExerciseOptionElement exerciseOptionElement = it.next();
                if (!correctAnswerElements.contains(exerciseOptionElement)) {
                    allContained = false;
                    break;
                }
            }
            correct = allContained;
        }
        return correct;
    }

    public boolean isModifiable() {
        return this.isModifiable;
    }

    public boolean isSingle() {
        return this.isSingle;
    }

    public void setAnswerElement(ExerciseAnswerElement exerciseAnswerElement) {
        this.answerElement = exerciseAnswerElement;
    }

    public void setData(Object obj) {
        this.data = obj;
    }

    /**
     * Classifies each element. Option-typed ExerciseOptionElements go to the option list and
     * title-typed ExerciseTitleElements to the title field. Anything else is cast to
     * ExerciseAnswerElement and becomes the answer element. A null list is stored as is.
     */
    public void setElements(List<ExerciseElement> list) {
        this.elements = list;
        if (list != null && list.size() > 0) {
            for (ExerciseElement exerciseElement : list) {
                if (exerciseElement.getType() == ExerciseElement.EXERCISE_OPTIONS && (exerciseElement instanceof ExerciseOptionElement)) {
                    this.optionElements.add((ExerciseOptionElement) exerciseElement);
                } else if (exerciseElement.getType() != ExerciseElement.EXERCISE_TITLE || !(exerciseElement instanceof ExerciseTitleElement)) {
                    // A non-title, non-option element that is not an ExerciseAnswerElement throws
                    // ClassCastException here.
                    this.answerElement = (ExerciseAnswerElement) exerciseElement;
                } else {
                    this.titleElement = (ExerciseTitleElement) exerciseElement;
                }
            }
        }
    }

    public void setModifiable(boolean isModifiable) {
        this.isModifiable = isModifiable;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setSingle(boolean isSingle) {
        this.isSingle = isSingle;
    }
}
