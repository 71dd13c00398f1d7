/*
 * Bundles a member id, a drugstore id, an order id and a text code into one Parcelable bean with
 * getters and setters. writeToParcel and the Parcel constructor both use the order memberId, code,
 * drugstoreId, orderId.
 */
package com.bramevio.ydgj.mvp.model.api.entity.order;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

@Keep
public class VerifyOrder implements Parcelable {


    /**
     * memberId : 0
     * code : string
     * drugstoreId : 0
     * orderId : 0
     */
    private int memberId;
    private String code;
    private int drugstoreId;
    private int orderId;

    public String getCode() {
        return code;
    }

    public int getDrugstoreId() {
        return drugstoreId;
    }

    public int getMemberId() {
        return memberId;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDrugstoreId(int drugstoreId) {
        this.drugstoreId = drugstoreId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    /**
     * Android finds this field by its exact name CREATOR when rebuilding a VerifyOrder from a
     * Parcel.
     */
    public static final Creator<VerifyOrder> CREATOR = new Creator<VerifyOrder>() {
        @Override
        public VerifyOrder createFromParcel(Parcel in) {
            return new VerifyOrder(in);
        }

        @Override
        public VerifyOrder[] newArray(int size) {
            return new VerifyOrder[size];
        }
    };

    public VerifyOrder() {
    }

    /**
     * Reads by position, so this must mirror writeToParcel exactly. A new field has to be added to
     * both methods at the same place.
     */
    protected VerifyOrder(Parcel in) {
        memberId = in.readInt();
        code = in.readString();
        drugstoreId = in.readInt();
        orderId = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.memberId);
        dest.writeString(this.code);
        dest.writeInt(this.drugstoreId);
        dest.writeInt(this.orderId);
    }
}
