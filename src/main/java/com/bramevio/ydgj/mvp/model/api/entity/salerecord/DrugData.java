/*
 * Holds one drug entry as three strings (drugId, num, status) that can pass between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must keep the same field
 * order, or values land in the wrong fields.
 */
package com.bramevio.ydgj.mvp.model.api.entity.salerecord;

import android.os.Parcel;
import android.os.Parcelable;

public class DrugData implements Parcelable {
    /**
     * Android finds this public static field by the exact name CREATOR to rebuild a DrugData from
     * a Parcel, so it must not be renamed.
     */
    public static final Creator<DrugData> CREATOR = new Creator<DrugData>() {
        @Override
        public DrugData createFromParcel(Parcel in) {
            return new DrugData(in);
        }

        @Override
        public DrugData[] newArray(int size) {
            return new DrugData[size];
        }
    };

    private String drugId;
    private String num;
    private String status;


    /**
     * Reads in the order writeToParcel writes. A null string written there comes back as null.
     */
    protected DrugData(Parcel in) {
        drugId = in.readString();
        num = in.readString();
        status = in.readString();
    }

    public DrugData() {
    }

    public String getDrugId() {
        return drugId;
    }

    public void setDrugId(String drugId) {
        this.drugId = drugId;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.drugId);
        dest.writeString(this.num);
        dest.writeString(this.status);
    }
}
