/*
 * Holds a list of category records, where each record is a flat set of ids, names, operator
 * details, a date stored both as a number and as text, and several text fields. The outer class
 * only holds that list. The nested record class can be written to an Android Parcel and rebuilt
 * from one, so a record can be passed between Android components such as in an Intent extra.
 * Writing and reading go field by field in one fixed order, and that order is the only rule the
 * two sides share. The class does no conversion or checking of values.
 */
package com.bramevio.ydgj.mvp.model.api.entity.drughouse;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import com.bramevio.ydgj.mvp.model.api.entity.Bean;

import java.util.List;

@Keep
public class DrugsCategory extends Bean {

    /**
     * The list is null until it is set, or filled from outside. It is not an empty list by
     * default, so callers must check for null before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Keep
    public static class DataBean implements Parcelable {

        private int id;
        private String name;
        private int parentId;
        private String parentIdStr;
        private int status;
        private String remark;
        private String icon;
        private int operatorId;
        private String operatorName;
        private long operationDate;
        private String levels;
        private String childList;
        private String operationDateStr;
        private String iconStr;

        /**
         * This constructor must read the same types in the same order that writeToParcel writes
         * them. There are fourteen values, including int, String and one long. Swapping two reads,
         * or adding a field on only one side, shifts every later value. The result is wrong data
         * or a failed read, with no error at the point of the mistake.
         */
        protected DataBean(Parcel in) {
            id = in.readInt();
            name = in.readString();
            parentId = in.readInt();
            parentIdStr = in.readString();
            status = in.readInt();
            remark = in.readString();
            icon = in.readString();
            operatorId = in.readInt();
            operatorName = in.readString();
            // operationDate is the one long in the sequence, so it is read with readLong, matching
            // writeLong on the write side.
            operationDate = in.readLong();
            levels = in.readString();
            childList = in.readString();
            operationDateStr = in.readString();
            iconStr = in.readString();
        }

        public DataBean() {
        }

        /**
         * Zero means the parcel carries no file descriptors, which holds because every field is a
         * primitive or a String.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order here is the contract for the Parcel constructor above. The flags
         * argument is not consulted, so every write produces the same layout.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeInt(parentId);
            dest.writeString(parentIdStr);
            dest.writeInt(status);
            dest.writeString(remark);
            dest.writeString(icon);
            dest.writeInt(operatorId);
            dest.writeString(operatorName);
            dest.writeLong(operationDate);
            dest.writeString(levels);
            dest.writeString(childList);
            dest.writeString(operationDateStr);
            dest.writeString(iconStr);
        }

        /**
         * Android finds this factory through a public static final field that must be named
         * CREATOR. newArray returns an array of the requested size with every slot null, for the
         * framework to fill.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        public String getChildList() {
            return childList;
        }

        public String getIcon() {
            return icon;
        }

        public String getIconStr() {
            return iconStr;
        }

        public int getId() {
            return id;
        }

        public String getLevels() {
            return levels;
        }

        public String getName() {
            return name;
        }

        public long getOperationDate() {
            return operationDate;
        }

        public String getOperationDateStr() {
            return operationDateStr;
        }

        public int getOperatorId() {
            return operatorId;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public int getParentId() {
            return parentId;
        }

        public String getParentIdStr() {
            return parentIdStr;
        }

        public String getRemark() {
            return remark;
        }

        public int getStatus() {
            return status;
        }

        public void setChildList(String childList) {
            this.childList = childList;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setIconStr(String iconStr) {
            this.iconStr = iconStr;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLevels(String levels) {
            this.levels = levels;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOperationDate(long operationDate) {
            this.operationDate = operationDate;
        }

        public void setOperationDateStr(String operationDateStr) {
            this.operationDateStr = operationDateStr;
        }

        public void setOperatorId(int operatorId) {
            this.operatorId = operatorId;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public void setParentIdStr(String parentIdStr) {
            this.parentIdStr = parentIdStr;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
