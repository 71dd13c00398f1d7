/*
 * Holds a sales-drug list response and lets it be written into and rebuilt from an Android Parcel.
 * The response is made of a message, a status string and a list of DataBean rows. The outer
 * writeToParcel writes msg and status and then the list with writeList. The Parcel constructor
 * reads them back in that order into a freshly created ArrayList. Each DataBean writes and reads
 * its own 18 values in one fixed order.
 */
package com.bramevio.ydgj.mvp.model.api.entity.salerecord;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SalesDrugBean implements Parcelable {

    private String msg;
    private String status;
    private List<DataBean> data;


    /**
     * Reads msg, then status, then the list, matching the order writeToParcel uses.
     */
    protected SalesDrugBean(Parcel in) {
        msg = in.readString();
        status = in.readString();
        // data is a new, non-null ArrayList once this constructor returns, because readList only
        // adds into the list it is handed and cannot replace it.
        data = new ArrayList<>();
        // writeList stores each element with writeValue, which tags a Parcelable with its class
        // name. readList needs the DataBean class loader to resolve that name and find
        // DataBean.CREATOR.
        in.readList(data, DataBean.class.getClassLoader());
    }

    public static final Creator<SalesDrugBean> CREATOR = new Creator<SalesDrugBean>() {
        @Override
        public SalesDrugBean createFromParcel(Parcel in) {
            return new SalesDrugBean(in);
        }

        @Override
        public SalesDrugBean[] newArray(int size) {
            return new SalesDrugBean[size];
        }
    };

    public SalesDrugBean() {

    }

    /**
     * Returns the list itself, not a copy, so changes the caller makes to it show up in this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes msg and status before the list so the Parcel constructor, which reads the list last,
     * stays in step.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(msg);
        dest.writeString(status);
        dest.writeList(data);
    }

    /**
     * One drug row. The ids, the percentage and the two coin amounts are boxed (Long, Double,
     * Integer) and may be null. count and position are primitive ints that default to 0.
     */
    public static class DataBean implements Parcelable {

        private Long id;
        private Long groupId;
        private String groupName;
        private Long drugstoreId;
        private String drugstoreName;
        private Long drugId;
        private String drugName;
        private String packingSpec;
        private Double storeManagerPercentage;
        private Integer storeManagerCloudCoin;
        private Integer clerkCloudCoin;
        private Long operatorId;
        private String operatorName;
        private String operationTime;
        private String drugstoreNames;

        private int count;
        private int position;
        private Boolean isNotify;//是否已提醒


        public DataBean() {

        }

        /**
         * Reads the 18 values in the same order writeToParcel writes them. Boxed fields go through
         * readValue, so a value written as null comes back as null; every string goes through
         * readString.
         */
        protected DataBean(Parcel in) {
            id = (Long) in.readValue(Long.class.getClassLoader());
            groupId = (Long) in.readValue(Long.class.getClassLoader());
            groupName = in.readString();
            drugstoreId = (Long) in.readValue(Long.class.getClassLoader());
            drugstoreName = in.readString();
            drugId = (Long) in.readValue(Long.class.getClassLoader());
            drugName = in.readString();
            packingSpec = in.readString();
            // The percentage is a Double and the coin amounts are Integers, so each is read with
            // readValue and cast. Reading them with readDouble or readInt would not match the
            // tagged values that writeValue put into the Parcel.
            storeManagerPercentage = (Double) in.readValue(Double.class.getClassLoader());
            storeManagerCloudCoin = (Integer) in.readValue(Integer.class.getClassLoader());
            clerkCloudCoin = (Integer) in.readValue(Integer.class.getClassLoader());
            operatorId = (Long) in.readValue(Long.class.getClassLoader());
            operatorName = in.readString();
            operationTime = in.readString();
            drugstoreNames = in.readString();
            count = in.readInt();
            position = in.readInt();
            // isNotify is the last value both written and read. Any field added later has to go at
            // the same position in both methods.
            isNotify = (Boolean) in.readValue(Boolean.class.getClassLoader());
        }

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

        public Long getId() {
            return id;
        }

        public Long getGroupId() {
            return groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public Long getDrugstoreId() {
            return drugstoreId;
        }

        public String getDrugstoreName() {
            return drugstoreName;
        }

        public Long getDrugId() {
            return drugId;
        }

        public String getDrugName() {
            return drugName;
        }

        public String getPackingSpec() {
            return packingSpec;
        }

        public Double getStoreManagerPercentage() {
            return storeManagerPercentage;
        }

        public Integer getStoreManagerCloudCoin() {
            return storeManagerCloudCoin;
        }

        public Integer getClerkCloudCoin() {
            return clerkCloudCoin;
        }

        public Long getOperatorId() {
            return operatorId;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public String getOperationTime() {
            return operationTime;
        }

        public String getDrugstoreNames() {
            return drugstoreNames;
        }

        public int getCount() {
            return count;
        }

        public int getPosition() {
            return position;
        }

        /**
         * Returns the flag as a Boolean that can be null. Unboxing it without a null check throws
         * NullPointerException.
         */
        public Boolean getNotify() {
            return isNotify;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setGroupId(Long groupId) {
            this.groupId = groupId;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setDrugstoreId(Long drugstoreId) {
            this.drugstoreId = drugstoreId;
        }

        public void setDrugstoreName(String drugstoreName) {
            this.drugstoreName = drugstoreName;
        }

        public void setDrugId(Long drugId) {
            this.drugId = drugId;
        }

        public void setDrugName(String drugName) {
            this.drugName = drugName;
        }

        public void setPackingSpec(String packingSpec) {
            this.packingSpec = packingSpec;
        }

        public void setStoreManagerPercentage(Double storeManagerPercentage) {
            this.storeManagerPercentage = storeManagerPercentage;
        }

        public void setStoreManagerCloudCoin(Integer storeManagerCloudCoin) {
            this.storeManagerCloudCoin = storeManagerCloudCoin;
        }

        public void setClerkCloudCoin(Integer clerkCloudCoin) {
            this.clerkCloudCoin = clerkCloudCoin;
        }

        public void setOperatorId(Long operatorId) {
            this.operatorId = operatorId;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        public void setOperationTime(String operationTime) {
            this.operationTime = operationTime;
        }

        public void setDrugstoreNames(String drugstoreNames) {
            this.drugstoreNames = drugstoreNames;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setNotify(Boolean notify) {
            isNotify = notify;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Every boxed field, including the Double and the Integers, goes through writeValue, so
         * each carries a type tag and null survives. count and position use writeInt with no tag.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(id);
            dest.writeValue(groupId);
            dest.writeString(groupName);
            dest.writeValue(drugstoreId);
            dest.writeString(drugstoreName);
            dest.writeValue(drugId);
            dest.writeString(drugName);
            dest.writeString(packingSpec);
            dest.writeValue(storeManagerPercentage);
            dest.writeValue(storeManagerCloudCoin);
            dest.writeValue(clerkCloudCoin);
            dest.writeValue(operatorId);
            dest.writeString(operatorName);
            dest.writeString(operationTime);
            dest.writeString(drugstoreNames);
            dest.writeInt(count);
            dest.writeInt(position);
            dest.writeValue(isNotify);
        }
    }
}
