/*
 * Holds a list of gift-activity records. Each record has its activity type, dates stored both as
 * numbers and as text, drugstore, operator and group details, usage counts, price, attachment
 * fields, and a nested list of per-drug detail rows. Gson fills the records from JSON by field
 * name, except that the key "status" is mapped onto statusX. Alongside the mapped values, each
 * record carries a public selectable flag and two counts with their own accessors. The classes
 * hold data only. The one piece of logic is the text form that the nested detail row builds in
 * toString.
 */
package com.bramevio.ydgj.mvp.model.api.entity.drughouse;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.bramevio.ydgj.mvp.model.api.entity.Bean;

import java.util.List;

@Keep
public class GiftBean extends Bean {

    /**
     * The list stays null, not empty, when the response has no "data" key.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Gson can create this class through its implicit no-argument constructor. Keys missing from
     * the JSON leave fields at their Java defaults: 0, false or null.
     */
    @Keep
    public static class DataBean {

        private int id;
        private String name;
        private int activeType;
        private int giftId;
        /**
         * startDate and endDate are longs, and each has a separate text field. Both forms are
         * stored exactly as received, and no method here compares or formats them.
         */
        private long startDate;
        private long endDate;
        private int drugstoreId;
        private String drugstoreName;
        private long ionTime;
        private int operatorId;
        private String operatorName;
        private long operationTime;
        private String profile;
        /**
         * The JSON key "status" is read into statusX. Without this annotation, Gson would look for
         * a key named "statusX" and leave the field at 0.
         */
        @SerializedName(value = "status")
        private int statusX;
        private int buyTotal;
        private int limitNum;
        private int usedNum;
        private int groupId;
        private String remark;
        private int price;
        private String attachFiles;
        private String startDateStr;
        private String endDateStr;
        private String giftName;
        private String giftSpec;
        private String groupName;
        private String operationTimeStr;
        private int giftNum;
        /**
         * needDrugNums and needDrugIds are kept as plain strings, and nothing in this class splits
         * or parses them.
         */
        private String needDrugNums;
        private String needDrugIds;
        private String attachFilesStr;
        /**
         * This field is public, so code can set it directly or through setSelectable, and both
         * routes change the same value. Gson also maps it, under the JSON key "isSelectable".
         */
        public boolean isSelectable;
        /**
         * presetNum and selectedCount start at 0 unless the JSON or a setter supplies a value.
         */
        private int presetNum;
        private int selectedCount;
        private List<String> attachFilesStrs;
        /**
         * Gson reads the element type from this field's generic declaration, so each JSON array
         * entry becomes a GiftActiveDetailListBean. The list is null when the key is absent.
         */
        private List<GiftActiveDetailListBean> giftActiveDetailList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getActiveType() {
            return activeType;
        }

        public void setActiveType(int activeType) {
            this.activeType = activeType;
        }

        public int getGiftId() {
            return giftId;
        }

        public void setGiftId(int giftId) {
            this.giftId = giftId;
        }

        public long getStartDate() {
            return startDate;
        }

        public void setStartDate(long startDate) {
            this.startDate = startDate;
        }

        public long getEndDate() {
            return endDate;
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }

        public int getDrugstoreId() {
            return drugstoreId;
        }

        public void setDrugstoreId(int drugstoreId) {
            this.drugstoreId = drugstoreId;
        }

        public String getDrugstoreName() {
            return drugstoreName;
        }

        public void setDrugstoreName(String drugstoreName) {
            this.drugstoreName = drugstoreName;
        }

        public long getIonTime() {
            return ionTime;
        }

        public void setIonTime(long ionTime) {
            this.ionTime = ionTime;
        }

        public int getOperatorId() {
            return operatorId;
        }

        public void setOperatorId(int operatorId) {
            this.operatorId = operatorId;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        public long getOperationTime() {
            return operationTime;
        }

        public void setOperationTime(long operationTime) {
            this.operationTime = operationTime;
        }

        public String getProfile() {
            return profile;
        }

        public void setProfile(String profile) {
            this.profile = profile;
        }

        public int getStatusX() {
            return statusX;
        }

        public void setStatusX(int status) {
            this.statusX = status;
        }

        public int getBuyTotal() {
            return buyTotal;
        }

        public void setBuyTotal(int buyTotal) {
            this.buyTotal = buyTotal;
        }

        public int getLimitNum() {
            return limitNum;
        }

        public void setLimitNum(int limitNum) {
            this.limitNum = limitNum;
        }

        public int getUsedNum() {
            return usedNum;
        }

        public void setUsedNum(int usedNum) {
            this.usedNum = usedNum;
        }

        public int getGroupId() {
            return groupId;
        }

        public void setGroupId(int groupId) {
            this.groupId = groupId;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public String getAttachFiles() {
            return attachFiles;
        }

        public void setAttachFiles(String attachFiles) {
            this.attachFiles = attachFiles;
        }

        public String getStartDateStr() {
            return startDateStr;
        }

        public void setStartDateStr(String startDateStr) {
            this.startDateStr = startDateStr;
        }

        public String getEndDateStr() {
            return endDateStr;
        }

        public void setEndDateStr(String endDateStr) {
            this.endDateStr = endDateStr;
        }

        public String getGiftName() {
            return giftName;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public String getGiftSpec() {
            return giftSpec;
        }

        public void setGiftSpec(String giftSpec) {
            this.giftSpec = giftSpec;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getOperationTimeStr() {
            return operationTimeStr;
        }

        public void setOperationTimeStr(String operationTimeStr) {
            this.operationTimeStr = operationTimeStr;
        }

        public int getGiftNum() {
            return giftNum;
        }

        public void setGiftNum(int giftNum) {
            this.giftNum = giftNum;
        }

        public String getNeedDrugNums() {
            return needDrugNums;
        }

        public void setNeedDrugNums(String needDrugNums) {
            this.needDrugNums = needDrugNums;
        }

        public String getNeedDrugIds() {
            return needDrugIds;
        }

        public void setNeedDrugIds(String needDrugIds) {
            this.needDrugIds = needDrugIds;
        }

        public String getAttachFilesStr() {
            return attachFilesStr;
        }

        public void setAttachFilesStr(String attachFilesStr) {
            this.attachFilesStr = attachFilesStr;
        }

        /**
         * The getter shares its name with the field. Gson reads the field directly, not this
         * method, so the JSON key is "isSelectable".
         */
        public boolean isSelectable() {
            return isSelectable;
        }

        /**
         * The parameter name drops the "is" prefix, but it assigns the public isSelectable field.
         */
        public void setSelectable(boolean selectable) {
            isSelectable = selectable;
        }

        public int getPresetNum() {
            return presetNum;
        }

        public void setPresetNum(int presetNum) {
            this.presetNum = presetNum;
        }

        public int getSelectedCount() {
            return selectedCount;
        }

        public void setSelectedCount(int selectedCount) {
            this.selectedCount = selectedCount;
        }

        /**
         * The stored list is returned as is, not copied, so edits through the returned reference
         * change this record. The same holds for getGiftActiveDetailList.
         */
        public List<String> getAttachFilesStrs() {
            return attachFilesStrs;
        }

        public void setAttachFilesStrs(List<String> attachFilesStrs) {
            this.attachFilesStrs = attachFilesStrs;
        }

        public List<GiftActiveDetailListBean> getGiftActiveDetailList() {
            return giftActiveDetailList;
        }

        public void setGiftActiveDetailList(List<GiftActiveDetailListBean> giftActiveDetailList) {
            this.giftActiveDetailList = giftActiveDetailList;
        }

        @Keep
        public static class GiftActiveDetailListBean {

            private int id;
            private int activeId;
            private int drugId;
            private String attachFiles;
            private int buyNum;
            private String drugName;
            private String packingSpec;
            private String approvalNumber;
            private String attachFilesStr;
            /**
             * The list is null when the JSON omits it, independent of whether attachFilesStr is
             * present.
             */
            private List<String> attachFilesStrs;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getActiveId() {
                return activeId;
            }

            public void setActiveId(int activeId) {
                this.activeId = activeId;
            }

            public int getDrugId() {
                return drugId;
            }

            public void setDrugId(int drugId) {
                this.drugId = drugId;
            }

            public String getAttachFiles() {
                return attachFiles;
            }

            public void setAttachFiles(String attachFiles) {
                this.attachFiles = attachFiles;
            }

            public int getBuyNum() {
                return buyNum;
            }

            public void setBuyNum(int buyNum) {
                this.buyNum = buyNum;
            }

            public String getDrugName() {
                return drugName;
            }

            public void setDrugName(String drugName) {
                this.drugName = drugName;
            }

            public String getPackingSpec() {
                return packingSpec;
            }

            public void setPackingSpec(String packingSpec) {
                this.packingSpec = packingSpec;
            }

            public String getApprovalNumber() {
                return approvalNumber;
            }

            public void setApprovalNumber(String approvalNumber) {
                this.approvalNumber = approvalNumber;
            }

            public String getAttachFilesStr() {
                return attachFilesStr;
            }

            public void setAttachFilesStr(String attachFilesStr) {
                this.attachFilesStr = attachFilesStr;
            }

            public List<String> getAttachFilesStrs() {
                return attachFilesStrs;
            }

            public void setAttachFilesStrs(List<String> attachFilesStrs) {
                this.attachFilesStrs = attachFilesStrs;
            }

            /**
             * String fields are wrapped in single quotes, and a null string still gets quotes. For
             * example, id 3, buyNum 2 and a null drugName give "GiftActiveDetailListBean{id=3,
             * activeId=0, drugId=0, attachFiles='null', buyNum=2, drugName='null', ...}". The list
             * is added through its own toString without quotes, and it prints as null when absent.
             */
            @Override
            public String toString() {
                return "GiftActiveDetailListBean{" +
                        "id=" + id +
                        ", activeId=" + activeId +
                        ", drugId=" + drugId +
                        ", attachFiles='" + attachFiles + '\'' +
                        ", buyNum=" + buyNum +
                        ", drugName='" + drugName + '\'' +
                        ", packingSpec='" + packingSpec + '\'' +
                        ", approvalNumber='" + approvalNumber + '\'' +
                        ", attachFilesStr='" + attachFilesStr + '\'' +
                        ", attachFilesStrs=" + attachFilesStrs +
                        '}';
            }
        }
    }
}
