/*
 * Holds a sales-record detail response and lets the whole tree be written into and rebuilt from an
 * Android Parcel. The response is made of a message string, a status string and one DataBean. The
 * tree has three levels: the outer bean wraps DataBean, which carries scalar fields, a list of
 * image strings and a list of SalesDetailListBean rows. Each level's writeToParcel writes its own
 * fields and hands nested objects to the Parcel, which calls the nested writeToParcel. Reading
 * runs back down through each CREATOR and Parcel constructor. The only shared state is the
 * Parcel's read/write position, so every Parcel constructor must read exactly what its
 * writeToParcel writes, in the same order.
 */
package com.bramevio.ydgj.mvp.model.api.entity.salerecord;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Outer envelope: msg and status are kept as given, and data may be null both before and after a
 * round trip through a Parcel.
 */
public class SalesDetailBean implements Parcelable {

    private String msg;
    private DataBean data;
    private String status;


    /**
     * Rebuilds the envelope in the order writeToParcel wrote it: msg, then data, then status.
     * Swapping any two reads would shift every later value into the wrong field.
     */
    protected SalesDetailBean(Parcel in) {
        msg = in.readString();
        // readParcelable reads the class name that writeParcelable stored and looks up that
        // class's CREATOR, so the DataBean class loader is passed in to resolve it. A data written
        // out as null comes back as null.
        data = in.readParcelable(DataBean.class.getClassLoader());
        status = in.readString();
    }

    /**
     * The Parcel framework looks this public static CREATOR field up by name when it rebuilds a
     * SalesDetailBean, so its name and modifiers must stay as they are.
     */
    public static final Creator<SalesDetailBean> CREATOR = new Creator<SalesDetailBean>() {
        @Override
        public SalesDetailBean createFromParcel(Parcel in) {
            return new SalesDetailBean(in);
        }

        @Override
        public SalesDetailBean[] newArray(int size) {
            // Returns an array of the requested size in which every slot is null.
            return new SalesDetailBean[size];
        }
    };

    /**
     * No-argument constructor for building an empty envelope and filling it through the setters;
     * every field starts as null.
     */
    public SalesDetailBean() {

    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }

    public void setData(DataBean data) {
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
        // Zero says the parcelled data holds no file descriptors; every value written here is a
        // string, a number or a nested Parcelable of such values.
        return 0;
    }

    /**
     * Writes msg, data and status in that order. writeParcelable records DataBean's class name
     * ahead of its fields and passes flags through unchanged.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(msg);
        dest.writeParcelable(data, flags);
        dest.writeString(status);
    }

    /**
     * Payload of one sales record: identifiers, store and group, upload and review details, coin
     * amounts, a list of line items and a list of image strings. Fields such as id, parentId,
     * groupId and drugstoreId are boxed Longs and can be null. The int and long fields cannot be
     * null and default to 0 when never set. The Parcel order used by the constructor and
     * writeToParcel differs from the order the fields are declared in, and only the Parcel order
     * matters for parcelling.
     */
    public static class DataBean implements Parcelable {

        private String reviewUserId;
        private Long id;
        private Long parentId;
        private int operatorId;
        private String salesNoStr;
        private String reviewStatusStr;
        private String uploadDatetimeStr;
        private String operatorName;
        private String reviewDatetimeStr;
        private long salesDate;
        private String desc;
        private String receiptNo;
        private int isAppeal;
        private int appealStatus;
        private Long groupId;
        private long operationTime;
        private String img;
        private String reviewDatetime;
        private long uploadDatetime;
        private String reviewUserName;
        private int expectCloudCoin;
        private int status;
        private Long drugstoreId;
        private String groupName;
        private String reviewUserTel;
        private int userId;
        private String actualCloudCoin;
        private String drugstoreName;
        private String salesNo;
        private int reviewStatus;
        /**
         * Line items of this record. They travel as a typed list, so each element's own
         * writeToParcel and CREATOR decide its layout.
         */
        private List<SalesDetailListBean> salesDetailList;
        /**
         * Written with writeStringList and read back with createStringArrayList, so what comes
         * back is a new ArrayList holding the same strings, or null if null was written.
         */
        private List<String> imgStrs;
        private String imgFlag;
        private String parentIds;
        private String reviewRejectedReason;

        /**
         * Leaves every Long, String and list field null and every numeric primitive at 0 until the
         * setters run.
         */
        public DataBean() {

        }

        /**
         * Reads the 35 values in exactly the order writeToParcel writes them. To add a field, add
         * a read here and a write in writeToParcel at the same position; a mismatch makes every
         * later read pick up the wrong value.
         */
        protected DataBean(Parcel in) {
            // readValue first reads the type tag that writeValue stored before the value, so an id
            // written out as null comes back as null rather than 0.
            id = (Long) in.readValue(Long.class.getClassLoader());
            parentId = (Long) in.readValue(Long.class.getClassLoader());
            parentIds = in.readString();
            isAppeal = in.readInt();
            appealStatus = in.readInt();
            groupId = (Long) in.readValue(Long.class.getClassLoader());
            groupName = in.readString();
            drugstoreId = (Long) in.readValue(Long.class.getClassLoader());
            drugstoreName = in.readString();
            salesNo = in.readString();
            userId = in.readInt();
            // uploadDatetime, salesDate and operationTime are primitive longs read with readLong,
            // so they are never null and come back as 0 if they were 0 when written.
            uploadDatetime = in.readLong();
            img = in.readString();
            desc = in.readString();
            receiptNo = in.readString();
            salesDate = in.readLong();
            expectCloudCoin = in.readInt();
            actualCloudCoin = in.readString();
            status = in.readInt();
            reviewStatus = in.readInt();
            reviewUserId = in.readString();
            reviewUserName = in.readString();
            reviewUserTel = in.readString();
            reviewDatetime = in.readString();
            reviewRejectedReason = in.readString();
            operatorId = in.readInt();
            operatorName = in.readString();
            operationTime = in.readLong();
            salesNoStr = in.readString();
            reviewStatusStr = in.readString();
            uploadDatetimeStr = in.readString();
            reviewDatetimeStr = in.readString();
            // createTypedArrayList builds each row through SalesDetailListBean.CREATOR. A list
            // written as null comes back as null, and an empty list comes back as a new empty
            // list.
            salesDetailList = in.createTypedArrayList(SalesDetailListBean.CREATOR);
            imgStrs = in.createStringArrayList();
            imgFlag = in.readString();
        }

        /**
         * Used by readParcelable in the outer bean to rebuild DataBean from the Parcel.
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

        public String getReviewUserId() {
            return reviewUserId;
        }

        public Long getId() {
            return id;
        }

        public Long getParentId() {
            return parentId;
        }

        public int getOperatorId() {
            return operatorId;
        }

        public String getSalesNoStr() {
            return salesNoStr;
        }

        public String getReviewStatusStr() {
            return reviewStatusStr;
        }

        public String getUploadDatetimeStr() {
            return uploadDatetimeStr;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public String getReviewDatetimeStr() {
            return reviewDatetimeStr;
        }

        public long getSalesDate() {
            return salesDate;
        }

        public String getDesc() {
            return desc;
        }

        public String getReceiptNo() {
            return receiptNo;
        }

        public int getIsAppeal() {
            return isAppeal;
        }

        public int getAppealStatus() {
            return appealStatus;
        }

        public Long getGroupId() {
            return groupId;
        }

        public long getOperationTime() {
            return operationTime;
        }

        public String getImg() {
            return img;
        }

        public String getReviewDatetime() {
            return reviewDatetime;
        }

        public long getUploadDatetime() {
            return uploadDatetime;
        }

        public String getReviewUserName() {
            return reviewUserName;
        }

        public int getExpectCloudCoin() {
            return expectCloudCoin;
        }

        public int getStatus() {
            return status;
        }

        public Long getDrugstoreId() {
            return drugstoreId;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getReviewUserTel() {
            return reviewUserTel;
        }

        public int getUserId() {
            return userId;
        }

        public String getActualCloudCoin() {
            return actualCloudCoin;
        }

        public String getDrugstoreName() {
            return drugstoreName;
        }

        public String getSalesNo() {
            return salesNo;
        }

        public int getReviewStatus() {
            return reviewStatus;
        }

        /**
         * Returns the stored list itself, so changes the caller makes to it show up in this bean.
         */
        public List<SalesDetailListBean> getSalesDetailList() {
            return salesDetailList;
        }

        public List<String> getImgStrs() {
            return imgStrs;
        }

        public String getImgFlag() {
            return imgFlag;
        }

        public void setReviewUserId(String reviewUserId) {
            this.reviewUserId = reviewUserId;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setParentId(Long parentId) {
            this.parentId = parentId;
        }

        public void setOperatorId(int operatorId) {
            this.operatorId = operatorId;
        }

        public void setSalesNoStr(String salesNoStr) {
            this.salesNoStr = salesNoStr;
        }

        public void setReviewStatusStr(String reviewStatusStr) {
            this.reviewStatusStr = reviewStatusStr;
        }

        public void setUploadDatetimeStr(String uploadDatetimeStr) {
            this.uploadDatetimeStr = uploadDatetimeStr;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        public void setReviewDatetimeStr(String reviewDatetimeStr) {
            this.reviewDatetimeStr = reviewDatetimeStr;
        }

        public void setSalesDate(long salesDate) {
            this.salesDate = salesDate;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setReceiptNo(String receiptNo) {
            this.receiptNo = receiptNo;
        }

        public void setIsAppeal(int isAppeal) {
            this.isAppeal = isAppeal;
        }

        public void setAppealStatus(int appealStatus) {
            this.appealStatus = appealStatus;
        }

        public void setGroupId(Long groupId) {
            this.groupId = groupId;
        }

        public void setOperationTime(long operationTime) {
            this.operationTime = operationTime;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setReviewDatetime(String reviewDatetime) {
            this.reviewDatetime = reviewDatetime;
        }

        public void setUploadDatetime(long uploadDatetime) {
            this.uploadDatetime = uploadDatetime;
        }

        public void setReviewUserName(String reviewUserName) {
            this.reviewUserName = reviewUserName;
        }

        public void setExpectCloudCoin(int expectCloudCoin) {
            this.expectCloudCoin = expectCloudCoin;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setDrugstoreId(Long drugstoreId) {
            this.drugstoreId = drugstoreId;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setReviewUserTel(String reviewUserTel) {
            this.reviewUserTel = reviewUserTel;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setActualCloudCoin(String actualCloudCoin) {
            this.actualCloudCoin = actualCloudCoin;
        }

        public void setDrugstoreName(String drugstoreName) {
            this.drugstoreName = drugstoreName;
        }

        public void setSalesNo(String salesNo) {
            this.salesNo = salesNo;
        }

        public void setReviewStatus(int reviewStatus) {
            this.reviewStatus = reviewStatus;
        }

        /**
         * Keeps the caller's list reference without copying it; that same list object is what
         * writeToParcel later walks.
         */
        public void setSalesDetailList(List<SalesDetailListBean> salesDetailList) {
            this.salesDetailList = salesDetailList;
        }

        public void setImgStrs(List<String> imgStrs) {
            this.imgStrs = imgStrs;
        }

        public void setImgFlag(String imgFlag) {
            this.imgFlag = imgFlag;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The boxed Longs go through writeValue, which stores a type tag first so that null
            // survives. Primitives use writeInt and writeLong with no tag, and strings use
            // writeString.
            dest.writeValue(id);
            dest.writeValue(parentId);
            dest.writeString(parentIds);
            dest.writeInt(isAppeal);
            dest.writeInt(appealStatus);
            dest.writeValue(groupId);
            dest.writeString(groupName);
            dest.writeValue(drugstoreId);
            dest.writeString(drugstoreName);
            dest.writeString(salesNo);
            dest.writeInt(userId);
            dest.writeLong(uploadDatetime);
            dest.writeString(img);
            dest.writeString(desc);
            dest.writeString(receiptNo);
            dest.writeLong(salesDate);
            dest.writeInt(expectCloudCoin);
            dest.writeString(actualCloudCoin);
            dest.writeInt(status);
            dest.writeInt(reviewStatus);
            dest.writeString(reviewUserId);
            dest.writeString(reviewUserName);
            dest.writeString(reviewUserTel);
            dest.writeString(reviewDatetime);
            dest.writeString(reviewRejectedReason);
            dest.writeInt(operatorId);
            dest.writeString(operatorName);
            dest.writeLong(operationTime);
            dest.writeString(salesNoStr);
            dest.writeString(reviewStatusStr);
            dest.writeString(uploadDatetimeStr);
            dest.writeString(reviewDatetimeStr);
            // writeTypedList writes the element count and then each row through its own
            // writeToParcel without any class name, which is why the reading side has to name
            // SalesDetailListBean.CREATOR itself.
            dest.writeTypedList(salesDetailList);
            dest.writeStringList(imgStrs);
            dest.writeString(imgFlag);
        }

        public String getParentIds() {
            return parentIds;
        }

        public void setParentIds(String parentIds) {
            this.parentIds = parentIds;
        }

        public String getReviewRejectedReason() {
            return reviewRejectedReason;
        }

        public void setReviewRejectedReason(String reviewRejectedReason) {
            this.reviewRejectedReason = reviewRejectedReason;
        }

        /**
         * One line item of a sales record, with ids as nullable Longs, counts and coin amounts as
         * ints and a nullable Boolean flag. DataBean parcels it as an element of its typed list.
         */
        public static class SalesDetailListBean implements Parcelable {

            private Long salesId;
            private int position;
            private String statusStr;
            private String drugName;
            private Long id;
            private int num;
            private String packingSpec;
            private int totalCloudCoin;
            private int status;
            private int cloudCoin;
            private Long drugId;
            private Boolean isNotify;//是否已提醒

            public SalesDetailListBean() {

            }

            /**
             * Reads the 12 values in writeToParcel's order. id, salesId and drugId come first
             * through readValue and can be null.
             */
            protected SalesDetailListBean(Parcel in) {
                id = (Long) in.readValue(Long.class.getClassLoader());
                salesId = (Long) in.readValue(Long.class.getClassLoader());
                drugId = (Long) in.readValue(Long.class.getClassLoader());
                drugName = in.readString();
                packingSpec = in.readString();
                num = in.readInt();
                cloudCoin = in.readInt();
                status = in.readInt();
                totalCloudCoin = in.readInt();
                statusStr = in.readString();
                position = in.readInt();
                // isNotify is read with readValue, so it keeps all three states: true, false and
                // null.
                isNotify = (Boolean) in.readValue(Boolean.class.getClassLoader());
            }

            public static final Creator<SalesDetailListBean> CREATOR = new Creator<SalesDetailListBean>() {
                @Override
                public SalesDetailListBean createFromParcel(Parcel in) {
                    return new SalesDetailListBean(in);
                }

                @Override
                public SalesDetailListBean[] newArray(int size) {
                    return new SalesDetailListBean[size];
                }
            };

            /**
             * Returns the boxed flag, which is null when never set. Unboxing it into a boolean
             * without a null check throws NullPointerException.
             */
            public Boolean getNotify() {
                return isNotify;
            }

            public void setNotify(Boolean notify) {
                isNotify = notify;
            }

            public Long getSalesId() {
                return salesId;
            }

            public int getPosition() {
                return position;
            }

            public String getStatusStr() {
                return statusStr;
            }

            public String getDrugName() {
                return drugName;
            }

            public Long getId() {
                return id;
            }

            public int getNum() {
                return num;
            }

            public String getPackingSpec() {
                return packingSpec;
            }

            public int getTotalCloudCoin() {
                return totalCloudCoin;
            }

            public int getStatus() {
                return status;
            }

            public int getCloudCoin() {
                return cloudCoin;
            }

            public Long getDrugId() {
                return drugId;
            }

            public void setSalesId(Long salesId) {
                this.salesId = salesId;
            }

            public void setPosition(int position) {
                this.position = position;
            }

            public void setStatusStr(String statusStr) {
                this.statusStr = statusStr;
            }

            public void setDrugName(String drugName) {
                this.drugName = drugName;
            }

            public void setId(Long id) {
                this.id = id;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public void setPackingSpec(String packingSpec) {
                this.packingSpec = packingSpec;
            }

            public void setTotalCloudCoin(int totalCloudCoin) {
                this.totalCloudCoin = totalCloudCoin;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setCloudCoin(int cloudCoin) {
                this.cloudCoin = cloudCoin;
            }

            public void setDrugId(Long drugId) {
                this.drugId = drugId;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Mirrors the Parcel constructor: writeValue for the three Longs and the Boolean,
             * writeString for the three strings and writeInt for the five ints, all in the order
             * the constructor reads them.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeValue(id);
                dest.writeValue(salesId);
                dest.writeValue(drugId);
                dest.writeString(drugName);
                dest.writeString(packingSpec);
                dest.writeInt(num);
                dest.writeInt(cloudCoin);
                dest.writeInt(status);
                dest.writeInt(totalCloudCoin);
                dest.writeString(statusStr);
                dest.writeInt(position);
                // Written last to match the final readValue in the Parcel constructor.
                dest.writeValue(isNotify);
            }
        }
    }
}
