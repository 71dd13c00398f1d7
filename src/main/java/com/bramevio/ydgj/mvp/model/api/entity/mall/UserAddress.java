/*
 * Holds one delivery address and moves it between screens through a Parcel. writeToParcel and the
 * Parcel constructor cover all eight fields in one fixed order. CREATOR rebuilds the object from
 * an Intent extra. The receiver gets a new instance, so edits made there do not change the
 * sender's object.
 */
package com.bramevio.ydgj.mvp.model.api.entity.mall;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

/**
 * A delivery address of the user. Parcelable so it can be handed to the edit screen as the "data"
 * extra. An id of -1 is used locally to mean "no address chosen".
 */
@Keep
public class UserAddress implements Parcelable {

    private int id;
    private String consignee;
    private String tel;
    /**
     * The detail line (street, number).
     */
    private String address;
    /**
     * The region text as entered, e.g. "省-市-区".
     */
    private String cityAddress;
    /**
     * "provinceId-cityId-districtId".
     */
    private String code;
    /**
     * 1 for the default address, 0 otherwise.
     */
    private int isDefault;
    /**
     * Region and detail line in one string, as shown in lists.
     */
    private String simpleAddress;

    /**
     * No-argument constructor for building an address field by field; all ints start at 0 and all
     * strings at null.
     */
    public UserAddress() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCityAddress() {
        return cityAddress;
    }

    public void setCityAddress(String cityAddress) {
        this.cityAddress = cityAddress;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public String getSimpleAddress() {
        return simpleAddress;
    }

    public void setSimpleAddress(String simpleAddress) {
        this.simpleAddress = simpleAddress;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor.
        dest.writeInt(this.id);
        dest.writeString(this.consignee);
        dest.writeString(this.tel);
        dest.writeString(this.address);
        dest.writeString(this.cityAddress);
        dest.writeString(this.code);
        // isDefault travels as an int, so values other than 0 and 1 survive the round trip
        // unchanged.
        dest.writeInt(this.isDefault);
        dest.writeString(this.simpleAddress);
    }

    protected UserAddress(Parcel in) {
        // Reads back in write order (int, five strings, int, string); a mismatch here would shift
        // every later field.
        this.id = in.readInt();
        this.consignee = in.readString();
        this.tel = in.readString();
        this.address = in.readString();
        this.cityAddress = in.readString();
        this.code = in.readString();
        this.isDefault = in.readInt();
        this.simpleAddress = in.readString();
    }

    /**
     * Android looks up this public static field by name to recreate the object from a Parcel.
     */
    public static final Creator<UserAddress> CREATOR = new Creator<UserAddress>() {
        @Override
        public UserAddress createFromParcel(Parcel source) {
            return new UserAddress(source);
        }

        @Override
        public UserAddress[] newArray(int size) {
            // Used when a Parcel holds an array of addresses; the entries start as null.
            return new UserAddress[size];
        }
    };
}
