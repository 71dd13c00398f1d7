/*
 * Holds one exam or practice session that is passed between Android components: a title, training
 * id, time value, coin total, an exam switch, a starting position and the list of ExerciseItem
 * questions. Values arrive through the setters or through the Parcel constructor. writeToParcel
 * and that constructor must handle the fields in the same order. The question list is rebuilt
 * through ExerciseItem's own CREATOR, so that class's parcel order matters here too.
 */
package com.bramevio.ydgj.mvp.model.api.entity.train;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import java.util.List;

@Keep
public class Examination implements Parcelable {
    private String titleStr;
    private int trainId;
    private int testTime;
    private int totalCoin;
    /**
     * True on a new instance, but a parcelled copy takes whatever flag the original held.
     */
    private boolean isExam  = true;
    /**
     * An index into exerciseItems, 0 unless set; nothing here bounds it by the list size, so
     * readers should check it before indexing.
     */
    private int lookPosition = 0;
    private List<ExerciseItem> exerciseItems;

    public List<ExerciseItem> getExerciseItems() {
        return exerciseItems;
    }

    public boolean isExam() {
        return isExam;
    }

    public int getLookPosition() {
        return lookPosition;
    }

    public int getTestTime() {
        return testTime;
    }

    public String getTitleStr() {
        return titleStr;
    }

    public int getTotalCoin() {
        return totalCoin;
    }

    public int getTrainId() {
        return trainId;
    }

    public void setExam(boolean exam) {
        isExam = exam;
    }

    public void setExerciseItems(List<ExerciseItem> exerciseItems) {
        this.exerciseItems = exerciseItems;
    }

    public void setLookPosition(int lookPosition) {
        this.lookPosition = lookPosition;
    }

    public void setTestTime(int testTime) {
        this.testTime = testTime;
    }

    public void setTitleStr(String titleStr) {
        this.titleStr = titleStr;
    }

    public void setTotalCoin(int totalCoin) {
        this.totalCoin = totalCoin;
    }

    public void setTrainId(int trainId) {
        this.trainId = trainId;
    }

    public Examination() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads fields in exactly this order: trainId, titleStr, testTime,
        // totalCoin, flag, lookPosition, then the list. Reordering one side alone shifts every
        // later read.
        dest.writeInt(this.trainId);
        dest.writeString(this.titleStr);
        dest.writeInt(this.testTime);
        dest.writeInt(this.totalCoin);
        // The flag travels as one byte: 1 for true and 0 for false.
        dest.writeByte(this.isExam ? (byte) 1 : (byte) 0);
        dest.writeInt(this.lookPosition);
        dest.writeTypedList(this.exerciseItems);
    }

    protected Examination(Parcel in) {
        this.trainId = in.readInt();
        this.titleStr = in.readString();
        this.testTime = in.readInt();
        this.totalCoin = in.readInt();
        // Any non-zero byte reads back as true, which matches the 1 written for true.
        this.isExam = in.readByte() != 0;
        this.lookPosition = in.readInt();
        // A null list written by writeTypedList comes back as null, not as an empty list.
        this.exerciseItems = in.createTypedArrayList(ExerciseItem.CREATOR);
    }

    public static final Parcelable.Creator<Examination> CREATOR = new Parcelable.Creator<Examination>() {
        @Override
        public Examination createFromParcel(Parcel source) {
            return new Examination(source);
        }

        @Override
        public Examination[] newArray(int size) {
            return new Examination[size];
        }
    };
}
