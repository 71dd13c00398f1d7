/*
 * Holds one store and passes it between screens through a Parcel. Server data fills the first five
 * fields, and isSelected is set by the app. writeToParcel and the Parcel constructor cover all six
 * fields in one order, so a received copy keeps its selection mark.
 */
package com.bramevio.ydgj.mvp.model.api.entity.mine;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

/**
 * One store of the user, an element of ShopMsg.data. The id is text and is compared with
 * String.equals and parsed with Integer.parseInt, so it must be numeric. groupId is the chain the
 * store belongs to. Parcelable because the current store is handed to the Mine tab as the "shop"
 * argument.
 */
@Keep
public class ShopDetailMsg implements Parcelable {

    /**
     * Example: "12".equals("12") matches, but " 12" fails both the comparison and
     * Integer.parseInt, which throws NumberFormatException.
     */
    private String id;
    private String name;
    private int groupId;
    private String groupName;
    private String headPortraitStr;
    /**
     * UI state only: marks the current store in the store lists.
     */
    private boolean isSelected;

    public ShopDetailMsg() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getHeadPortraitStr() {
        return headPortraitStr;
    }

    public void setHeadPortraitStr(String headPortraitStr) {
        this.headPortraitStr = headPortraitStr;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.groupId);
        dest.writeString(this.groupName);
        dest.writeString(this.headPortraitStr);
        // The flag travels as one byte, 1 for true and 0 for false; the reader treats any non-zero
        // byte as true.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in write order (string, string, int, string, string, byte); changing one side alone
     * misreads every later field.
     */
    protected ShopDetailMsg(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.groupId = in.readInt();
        this.groupName = in.readString();
        this.headPortraitStr = in.readString();
        this.isSelected = in.readByte() != 0;
    }

    /**
     * Android finds this public static field by name when it rebuilds the "shop" argument.
     */
    public static final Creator<ShopDetailMsg> CREATOR = new Creator<ShopDetailMsg>() {
        @Override
        public ShopDetailMsg createFromParcel(Parcel source) {
            return new ShopDetailMsg(source);
        }

        @Override
        public ShopDetailMsg[] newArray(int size) {
            // The array entries start as null.
            return new ShopDetailMsg[size];
        }
    };
}
