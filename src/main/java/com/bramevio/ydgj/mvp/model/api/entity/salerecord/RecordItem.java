/*
 * Models one page of sale records: page and record totals, plus a list of ListDataBean rows that
 * each carry their own list of SalesDetailListBean lines. RecordItem passes between Android
 * components as a Parcelable, but the rows inside it are written with Java serialization, so every
 * nested class must stay Serializable. writeToParcel writes the values and the Parcel constructor
 * reads them back in one fixed order: pageTotal, countTotal, listData.
 */
package com.bramevio.ydgj.mvp.model.api.entity.salerecord;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RecordItem implements Parcelable {
    /**
     * Android finds this public static field by the exact name CREATOR to unmarshal a RecordItem.
     * newArray only sizes the array and leaves every slot null.
     */
    public static final Creator<RecordItem> CREATOR = new Creator<RecordItem>() {
        @Override
        public RecordItem createFromParcel(Parcel source) {
            return new RecordItem(source);
        }

        @Override
        public RecordItem[] newArray(int size) {
            return new RecordItem[size];
        }
    };

    /**
     * Plain ints, so both read as 0 on an instance built with the no-arg constructor until a
     * setter runs.
     */
    private int pageTotal;
    private int countTotal;
    /**
     * Null on an instance built with the no-arg constructor until setListData runs. After a Parcel
     * round trip it is always a non-null ArrayList, because the constructor creates the list
     * itself.
     */
    private List<ListDataBean> listData;

    public RecordItem() {
    }

    /**
     * Must read in the same order writeToParcel writes: two ints, then the list. The ArrayList is
     * created first because readList fills a list the caller supplies and returns nothing. The
     * ListDataBean class loader is passed so the serialized rows can be resolved when they are
     * read back.
     */
    protected RecordItem(Parcel in) {
        pageTotal = in.readInt();
        countTotal = in.readInt();
        listData = new ArrayList<>();
        in.readList(listData, ListDataBean.class.getClassLoader());
    }

    public int getCountTotal() {
        return countTotal;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's edits change this RecordItem and
     * the result can be null.
     */
    public List<ListDataBean> getListData() {
        return listData;
    }

    public int getPageTotal() {
        return pageTotal;
    }

    public void setCountTotal(int countTotal) {
        this.countTotal = countTotal;
    }

    /**
     * Keeps the caller's list by reference; later changes to that list show up here.
     */
    public void setListData(List<ListDataBean> listData) {
        this.listData = listData;
    }

    public void setPageTotal(int pageTotal) {
        this.pageTotal = pageTotal;
    }


    /**
     * One sale record row. It is Serializable rather than Parcelable, so writeList in RecordItem
     * stores each row through Java serialization. Every field type, including the nested detail
     * list and its elements, therefore has to be serializable as well.
     */
    public static class ListDataBean implements Serializable {

        private long operationTime;
        private int operatorId;
        private String operatorName;
        /**
         * parentIds is a String kept beside the numeric parentId; nothing in this class links or
         * checks the two.
         */
        private String parentIds;
        private int appealStatus;
        private long id;
        private long drugstoreId;
        private int expectCloudCoin;
        /**
         * actualCloudCoin is a String while expectCloudCoin is an int, so comparing them
         * numerically needs a parse first.
         */
        private String actualCloudCoin;
        private long salesDate;
        private int status;
        private String groupName;
        private long groupId;
        private int isAppeal;
        private String salesNo;
        private String receiptNo;
        /**
         * uploadDatetime is a long and uploadDatetimeStr a separate String. Each is set on its own
         * and neither is derived from the other here.
         */
        private long uploadDatetime;
        private String uploadDatetimeStr;
        private String drugstoreName;
        /**
         * reviewStatus holds an int and reviewStatusStr a separate text value. They are set
         * independently, and this class does nothing to keep them in step.
         */
        private int reviewStatus;
        private String reviewStatusStr;
        private String reviewUserId;
        private String reviewUserName;
        private String reviewUserTel;
        private String reviewDatetime;
        private String reviewRejectedReason;
        private String desc;
        private long parentId;
        private String salesNoStr;
        private String img;
        private long userId;

        /**
         * Detail lines for this row. There is no initializer, so it stays null until set.
         */
        private List<SalesDetailListBean> salesDetailList;

        /**
         * A list of strings held apart from the single img string. Neither is built from the other
         * in this class.
         */
        private List<String> imgStrs;

        public String getActualCloudCoin() {
            return actualCloudCoin;
        }

        public int getAppealStatus() {
            return appealStatus;
        }

        public String getDesc() {
            return desc;
        }

        public long getDrugstoreId() {
            return drugstoreId;
        }

        public String getDrugstoreName() {
            return drugstoreName;
        }

        public int getExpectCloudCoin() {
            return expectCloudCoin;
        }

        public long getGroupId() {
            return groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public long getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public List<String> getImgStrs() {
            return imgStrs;
        }

        public int getIsAppeal() {
            return isAppeal;
        }

        public long getOperationTime() {
            return operationTime;
        }

        public int getOperatorId() {
            return operatorId;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public long getParentId() {
            return parentId;
        }

        public String getParentIds() {
            return parentIds;
        }

        public String getReceiptNo() {
            return receiptNo;
        }

        public String getReviewDatetime() {
            return reviewDatetime;
        }

        public String getReviewRejectedReason() {
            return reviewRejectedReason;
        }

        public int getReviewStatus() {
            return reviewStatus;
        }

        public String getReviewStatusStr() {
            return reviewStatusStr;
        }

        public String getReviewUserId() {
            return reviewUserId;
        }

        public String getReviewUserName() {
            return reviewUserName;
        }

        public String getReviewUserTel() {
            return reviewUserTel;
        }

        public long getSalesDate() {
            return salesDate;
        }

        /**
         * Returns the stored list directly, so it may be null and edits made through it change
         * this row.
         */
        public List<SalesDetailListBean> getSalesDetailList() {
            return salesDetailList;
        }

        public String getSalesNo() {
            return salesNo;
        }

        public String getSalesNoStr() {
            return salesNoStr;
        }

        public int getStatus() {
            return status;
        }

        public long getUploadDatetime() {
            return uploadDatetime;
        }

        public String getUploadDatetimeStr() {
            return uploadDatetimeStr;
        }

        public long getUserId() {
            return userId;
        }

        public void setActualCloudCoin(String actualCloudCoin) {
            this.actualCloudCoin = actualCloudCoin;
        }

        public void setAppealStatus(int appealStatus) {
            this.appealStatus = appealStatus;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setDrugstoreId(long drugstoreId) {
            this.drugstoreId = drugstoreId;
        }

        public void setDrugstoreName(String drugstoreName) {
            this.drugstoreName = drugstoreName;
        }

        public void setExpectCloudCoin(int expectCloudCoin) {
            this.expectCloudCoin = expectCloudCoin;
        }

        public void setGroupId(long groupId) {
            this.groupId = groupId;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setImgStrs(List<String> imgStrs) {
            this.imgStrs = imgStrs;
        }

        public void setIsAppeal(int isAppeal) {
            this.isAppeal = isAppeal;
        }

        public void setOperationTime(long operationTime) {
            this.operationTime = operationTime;
        }

        public void setOperatorId(int operatorId) {
            this.operatorId = operatorId;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        public void setParentId(long parentId) {
            this.parentId = parentId;
        }

        public void setParentIds(String parentIds) {
            this.parentIds = parentIds;
        }

        public void setReceiptNo(String receiptNo) {
            this.receiptNo = receiptNo;
        }

        public void setReviewDatetime(String reviewDatetime) {
            this.reviewDatetime = reviewDatetime;
        }

        public void setReviewRejectedReason(String reviewRejectedReason) {
            this.reviewRejectedReason = reviewRejectedReason;
        }

        public void setReviewStatus(int reviewStatus) {
            this.reviewStatus = reviewStatus;
        }

        public void setReviewStatusStr(String reviewStatusStr) {
            this.reviewStatusStr = reviewStatusStr;
        }

        public void setReviewUserId(String reviewUserId) {
            this.reviewUserId = reviewUserId;
        }

        public void setReviewUserName(String reviewUserName) {
            this.reviewUserName = reviewUserName;
        }

        public void setReviewUserTel(String reviewUserTel) {
            this.reviewUserTel = reviewUserTel;
        }

        public void setSalesDate(long salesDate) {
            this.salesDate = salesDate;
        }

        public void setSalesDetailList(List<SalesDetailListBean> salesDetailList) {
            this.salesDetailList = salesDetailList;
        }

        public void setSalesNo(String salesNo) {
            this.salesNo = salesNo;
        }

        public void setSalesNoStr(String salesNoStr) {
            this.salesNoStr = salesNoStr;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUploadDatetime(long uploadDatetime) {
            this.uploadDatetime = uploadDatetime;
        }

        public void setUploadDatetimeStr(String uploadDatetimeStr) {
            this.uploadDatetimeStr = uploadDatetimeStr;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        /**
         * One drug line inside a sale record row. It must stay Serializable because it is written
         * as part of the enclosing row's Java serialization. A non-serializable field added here
         * would make writing the whole RecordItem to a Parcel fail.
         */
        public static class SalesDetailListBean implements Serializable {
            private int id;
            /**
             * cloudCoin, num and totalCloudCoin are separate stored ints. This class does not
             * compute totalCloudCoin from the other two, so each value has to be supplied.
             */
            private int cloudCoin;
            private int num;

            /**
             * salesId and drugId are ints here, while the enclosing row stores its own id as a
             * long.
             */
            private int salesId;
            private int drugId;
            private int status;

            private String packingSpec;
            private String drugName;
            private String statusStr;
            private int totalCloudCoin;

            public int getCloudCoin() {
                return cloudCoin;
            }

            public int getDrugId() {
                return drugId;
            }

            public String getDrugName() {
                return drugName;
            }

            public int getId() {
                return id;
            }

            public int getNum() {
                return num;
            }

            public String getPackingSpec() {
                return packingSpec;
            }

            public int getSalesId() {
                return salesId;
            }

            public int getStatus() {
                return status;
            }

            public String getStatusStr() {
                return statusStr;
            }

            public int getTotalCloudCoin() {
                return totalCloudCoin;
            }

            public void setCloudCoin(int cloudCoin) {
                this.cloudCoin = cloudCoin;
            }

            public void setDrugId(int drugId) {
                this.drugId = drugId;
            }

            public void setDrugName(String drugName) {
                this.drugName = drugName;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public void setPackingSpec(String packingSpec) {
                this.packingSpec = packingSpec;
            }

            public void setSalesId(int salesId) {
                this.salesId = salesId;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setStatusStr(String statusStr) {
                this.statusStr = statusStr;
            }

            public void setTotalCloudCoin(int totalCloudCoin) {
                this.totalCloudCoin = totalCloudCoin;
            }

        }
    }

    /**
     * Returns 0 because nothing written by writeToParcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order must match the Parcel constructor: pageTotal, countTotal, then the list; flags is
     * ignored. The list goes out through writeList, and the constructor reads it back into a fresh
     * ArrayList, so a null listData returns as a non-null list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.pageTotal);
        dest.writeInt(this.countTotal);
        dest.writeList(this.listData);
    }
}
