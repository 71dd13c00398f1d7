/*
 * Models one question: its text, an explanation, the user's chosen option ids as one
 * comma-separated string, a verdict code and its OptionItem list. getResult tallies verdict codes
 * over a list of questions. isSelected tests one option against the stored answer string. isSingle
 * uses the options' own isTrue codes to decide whether at most one option is correct. The question
 * and its nested OptionItem both travel through Parcel, and each writes and reads its fields in
 * one fixed order. The option list is rebuilt through OptionItem.CREATOR.
 */
package com.bramevio.ydgj.mvp.model.api.entity.train;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import framework.tools.utils.FormatUtils;

import java.util.List;

@Keep
public class ExerciseItem implements Parcelable {
    private String name;
    private String analysis;
    private String userAnswers;
    private int id;
    private int trainingId;
    private int isTrue;
    private List<OptionItem> subJectAnswers;

    /**
     * Returns three counts: index 0 for items whose isTrue is 0, index 1 for isTrue 1, and index 2
     * for any other value. For codes 0, 1, 1 and 2 the result is {1, 2, 1}. A null or empty list
     * gives {0, 0, 0}.
     */
    public static int[] getResult(List<ExerciseItem> items) {
        int[] result = new int[]{0, 0, 0};
        if (items != null && items.size() > 0) {
            for (ExerciseItem item : items) {
                if (item.getIsTrue() == 0) {
                    result[0]++;
                } else if (item.getIsTrue() == 1) {
                    result[1]++;
                } else {
                    result[2]++;
                }
            }
        }
        return result;
    }

    public String getAnalysis() {
        return analysis;
    }

    public int getId() {
        return id;
    }

    public int getIsTrue() {
        return isTrue;
    }

    public String getName() {
        return name;
    }

    public List<OptionItem> getSubJectAnswers() {
        return subJectAnswers;
    }

    public int getTrainingId() {
        return trainingId;
    }

    public String getUserAnswers() {
        return userAnswers;
    }

    /**
     * Splits userAnswers on commas and parses each piece as an int, so the string must hold bare
     * integers such as "3,7". With that string, an option whose id is 7 counts as selected, and
     * the loop stops at the first match. If isBlank reports the string as blank, or the option is
     * null, the result is false.
     */
    public boolean isSelected(OptionItem item) {
        boolean selected = false;
        if (!FormatUtils.isBlank(this.userAnswers) && item != null) {
            String[] intsStr = this.userAnswers.split(",");
            int id = item.getId();
            for (String idStr : intsStr) {
                if (id == Integer.parseInt(idStr)) {
                    selected = true;
                    break;
                }
            }
        }
        return selected;
    }

    /**
     * Treats a null list, or one with at most one option, as single-choice. Otherwise it counts
     * options whose isTrue is 1 and reports single when that count is 0 or 1. For options coded 1,
     * 0, 1, 0 the count is 2, so it returns false.
     */
    public boolean isSingle() {
        boolean isSingle = false;
        if (subJectAnswers != null && subJectAnswers.size() > 1) {
            int trueCount = 0;
            for (OptionItem item : subJectAnswers) {
                trueCount = item.getIsTrue() == 1 ? ++trueCount : trueCount;
            }
            if (trueCount <= 1) {
                isSingle = true;
            }
        } else {
            isSingle = true;
        }
        return isSingle;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsTrue(int isTrue) {
        this.isTrue = isTrue;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubJectAnswers(List<OptionItem> subJectAnswers) {
        this.subJectAnswers = subJectAnswers;
    }

    public void setTrainingId(int trainingId) {
        this.trainingId = trainingId;
    }

    public void setUserAnswers(String userAnswers) {
        this.userAnswers = userAnswers;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must mirror the Parcel constructor below: id, trainingId, name,
        // analysis, userAnswers, isTrue, then the option list.
        dest.writeInt(this.id);
        dest.writeInt(this.trainingId);
        dest.writeString(this.name);
        dest.writeString(this.analysis);
        dest.writeString(this.userAnswers);
        dest.writeInt(this.isTrue);
        dest.writeTypedList(this.subJectAnswers);
    }

    protected ExerciseItem(Parcel in) {
        this.id = in.readInt();
        this.trainingId = in.readInt();
        this.name = in.readString();
        this.analysis = in.readString();
        this.userAnswers = in.readString();
        this.isTrue = in.readInt();
        // Relies on OptionItem.CREATOR, so OptionItem's own write order and read order must also
        // agree.
        this.subJectAnswers = in.createTypedArrayList(OptionItem.CREATOR);
    }

    public static final Parcelable.Creator<ExerciseItem> CREATOR = new Parcelable.Creator<ExerciseItem>() {
        @Override
        public ExerciseItem createFromParcel(Parcel source) {
            return new ExerciseItem(source);
        }

        @Override
        public ExerciseItem[] newArray(int size) {
            return new ExerciseItem[size];
        }
    };

    @Keep
    public static class OptionItem implements Parcelable {
        private String answer;
        private int id;
        private int isTrue;
        private int subjectId;
        private int trainingId;
        private String isTrueStr;

        public String getAnswer() {
            return answer;
        }

        public int getId() {
            return id;
        }

        public int getIsTrue() {
            return isTrue;
        }

        public String getIsTrueStr() {
            return isTrueStr;
        }

        public int getSubjectId() {
            return subjectId;
        }

        public int getTrainingId() {
            return trainingId;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsTrue(int isTrue) {
            this.isTrue = isTrue;
        }

        public void setIsTrueStr(String isTrueStr) {
            this.isTrueStr = isTrueStr;
        }

        public void setSubjectId(int subjectId) {
            this.subjectId = subjectId;
        }

        public void setTrainingId(int trainingId) {
            this.trainingId = trainingId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The constructor below reads back this same order: id, trainingId, subjectId, answer,
            // isTrue, isTrueStr. Change both sides together.
            dest.writeInt(this.id);
            dest.writeInt(this.trainingId);
            dest.writeInt(this.subjectId);
            dest.writeString(this.answer);
            dest.writeInt(this.isTrue);
            dest.writeString(this.isTrueStr);
        }

        protected OptionItem(Parcel in) {
            this.id = in.readInt();
            this.trainingId = in.readInt();
            this.subjectId = in.readInt();
            this.answer = in.readString();
            this.isTrue = in.readInt();
            this.isTrueStr = in.readString();
        }

        public static final Parcelable.Creator<OptionItem> CREATOR = new Parcelable.Creator<OptionItem>() {
            @Override
            public OptionItem createFromParcel(Parcel source) {
                return new OptionItem(source);
            }

            @Override
            public OptionItem[] newArray(int size) {
                return new OptionItem[size];
            }
        };
    }
}
