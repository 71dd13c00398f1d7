/*
 * Carries a drug id and a count between Android components as a Parcelable, writing and reading
 * both ints through a Parcel.
 */
package com.bramevio.ydgj.mvp.model.api.entity.drughouse;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

@Keep
public class UpdateDrugs implements Parcelable {


    public static final Creator<UpdateDrugs> CREATOR = new Creator<UpdateDrugs>() {
        @Override
        public UpdateDrugs createFromParcel(Parcel in) {
            return new UpdateDrugs(in);
        }

        @Override
        public UpdateDrugs[] newArray(int size) {
            return new UpdateDrugs[size];
        }
    };

    private int count;
    private int drugId;

    /**
     * Takes drugId first and count second, the opposite of the parcel order, so check argument
     * order at call sites.
     */
    public UpdateDrugs(int drugId, int count) {
        this.count = count;
        this.drugId = drugId;
    }

    /**
     * Must read in the same order writeToParcel writes, count then drugId; swapping either side
     * would exchange the two values.
     */
    protected UpdateDrugs(Parcel in) {
        count = in.readInt();
        drugId = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getCount() {
        return count;
    }

    public int getDrugId() {
        return drugId;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDrugId(int drugId) {
        this.drugId = drugId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(count);
        dest.writeInt(drugId);
    }
}
