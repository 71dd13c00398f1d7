/*
 * Describes one gift with a nested GiftActive record, which in turn lists GiftActiveDetail rows,
 * each with a drug name, buy count and packing spec. All three classes are field holders with
 * getters and setters. The only derived value is getCover, which reads attachFilesStrs on each
 * call. Setters store arguments as is, so paired fields such as price and priceStr, or the three
 * attachment fields, agree only if the caller sets them all.
 */
package com.bramevio.ydgj.mvp.model.api.entity.mine;

import android.support.annotation.Keep;

import com.bramevio.ydgj.mvp.model.api.entity.BaseBean;

import java.util.List;

@Keep
public class StoreGift {
    /**
     * attachFiles, attachFilesStr and attachFilesStrs are independent fields. getCover reads only
     * attachFilesStrs, so filling just the two Strings still leaves the cover empty.
     */
    private String attachFiles;

    private String attachFilesStr;

    private List<String> attachFilesStrs;

    /**
     * Null until set, so code calling getGiftActive().getName() must guard against a gift without
     * one.
     */
    private GiftActive giftActive;

    private String giftActiveId;

    private String giftActiveName;

    private String giftName;
    private String giftSpec;
    private int groupId;
    private String groupName;
    private int id;
    private long operationTime;
    private int operatorId;
    private String operatorName;
    /**
     * Held as a float, so decimal amounts are approximate; for example 0.1f is not exactly one
     * tenth. No code here formats it into priceStr.
     */
    private float price;

    private String priceStr;
    private String profile;

    private String remark;
    private int status;

    public String getAttachFiles() {
        return this.attachFiles;
    }
    public String getAttachFilesStr() {
        return this.attachFilesStr;
    }
    /**
     * Returns the stored list itself, not a copy, so a caller's changes to it also change what
     * getCover returns.
     */
    public List<String> getAttachFilesStrs() {
        return this.attachFilesStrs;
    }
    /* First attachment, or an empty string when there is none */
    public String getCover() {
        // The null test runs first and short-circuits, so a null list never reaches size(), and
        // the size test keeps get(0) from throwing on an empty list. Traced: null gives "", an
        // empty list gives "", and ["a.jpg", "b.jpg"] gives "a.jpg". A null first element is
        // returned as null.
        return attachFilesStrs == null || attachFilesStrs.size() == 0 ? "" :
                attachFilesStrs.get(0);
    }
    public GiftActive getGiftActive() {
        return this.giftActive;
    }
    public String getGiftActiveId() {
        return this.giftActiveId;
    }
    public String getGiftActiveName() {
        return this.giftActiveName;
    }
    public String getGiftName() {
        return this.giftName;
    }
    public String getGiftSpec() {
        return this.giftSpec;
    }
    public int getGroupId() {
        return this.groupId;
    }
    public String getGroupName() {
        return this.groupName;
    }
    public int getId() {
        return this.id;
    }
    public long getOperationTime() {
        return this.operationTime;
    }
    public int getOperatorId() {
        return this.operatorId;
    }
    public String getOperatorName() {
        return this.operatorName;
    }
    public float getPrice() {
        return this.price;
    }
    public String getPriceStr() {
        return this.priceStr;
    }
    public String getProfile() {
        return this.profile;
    }
    public String getRemark() {
        return this.remark;
    }
    public int getStatus() {
        return this.status;
    }

    /**
     * Setters store their argument without validation; passing null clears the field.
     */
    public void setAttachFiles(String attachFiles) {
        this.attachFiles = attachFiles;
    }
    public void setAttachFilesStr(String attachFilesStr) {
        this.attachFilesStr = attachFilesStr;
    }
    /**
     * Replacing this list changes getCover at once, since the cover is read from it on every call
     * rather than cached.
     */
    public void setAttachFilesStrs(List<String> attachFilesStrs) {
        this.attachFilesStrs = attachFilesStrs;
    }
    public void setGiftActive(GiftActive giftActive) {
        this.giftActive = giftActive;
    }
    public void setGiftActiveId(String giftActiveId) {
        this.giftActiveId = giftActiveId;
    }
    public void setGiftActiveName(String giftActiveName) {
        this.giftActiveName = giftActiveName;
    }
    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }
    public void setGiftSpec(String giftSpec) {
        this.giftSpec = giftSpec;
    }
    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
    public void setId(int id) {
        this.id = id;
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
    public void setPrice(float price) {
        this.price = price;
    }
    public void setPriceStr(String priceStr) {
        this.priceStr = priceStr;
    }
    public void setProfile(String profile) {
        this.profile = profile;
    }
    public void setRemark(String remark) {
        this.remark = remark;
    }
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Non-static inner class, so a standalone instance needs an enclosing StoreGift, as in
     * gift.new GiftActive().
     */
    @Keep
    public class GiftActive extends BaseBean {

        private int activeType;

        /**
         * A float, with the same rounding limits as StoreGift.price; no code here compares it with
         * anything.
         */
        private float buyTotal;

        private int drugstoreId;

        private String drugstoreName;

        /**
         * endDate and startDate are set independently, and this class does not check that
         * startDate comes before endDate.
         */
        private long endDate;

        /**
         * Null until set, and the getter returns this same list, so callers iterating it should
         * check for null first.
         */
        private List<GiftActiveDetail> giftActiveDetailList;
        private int giftId;
        private String giftName;
        /**
         * giftNum and limitNum are separate ints with no relation enforced; either may be 0 or
         * negative.
         */
        private int giftNum;
        private int limitNum;
        private String name;

        private String remark;
        private long startDate;

        private int status;

        public int getActiveType() {
            return this.activeType;
        }
        public float getBuyTotal() {
            return this.buyTotal;
        }
        public int getDrugstoreId() {
            return this.drugstoreId;
        }
        public String getDrugstoreName() {
            return this.drugstoreName;
        }
        public long getEndDate() {
            return this.endDate;
        }
        public List<GiftActiveDetail> getGiftActiveDetailList() {
            return this.giftActiveDetailList;
        }
        public int getGiftId() {
            return this.giftId;
        }
        public String getGiftName() {
            return this.giftName;
        }
        public int getGiftNum() {
            return this.giftNum;
        }
        public int getLimitNum() {
            return this.limitNum;
        }
        public String getName() {
            return this.name;
        }
        public String getRemark() {
            return this.remark;
        }
        public long getStartDate() {
            return this.startDate;
        }
        public int getStatus() {
            return this.status;
        }

        public void setActiveType(int activeType) {
            this.activeType = activeType;
        }
        public void setBuyTotal(float buyTotal) {
            this.buyTotal = buyTotal;
        }
        public void setDrugstoreId(int drugstoreId) {
            this.drugstoreId = drugstoreId;
        }
        public void setDrugstoreName(String drugstoreName) {
            this.drugstoreName = drugstoreName;
        }
        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }
        public void setGiftActiveDetailList(List<GiftActiveDetail> giftActiveDetailList) {
            this.giftActiveDetailList = giftActiveDetailList;
        }
        public void setGiftId(int giftId) {
            this.giftId = giftId;
        }
        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }
        public void setGiftNum(int giftNum) {
            this.giftNum = giftNum;
        }
        public void setLimitNum(int limitNum) {
            this.limitNum = limitNum;
        }
        public void setName(String name) {
            this.name = name;
        }
        public void setRemark(String remark) {
            this.remark = remark;
        }
        public void setStartDate(long startDate) {
            this.startDate = startDate;
        }
        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * Another non-static inner class extending BaseBean. activeId is stored as given, and nothing
     * here checks it against the GiftActive whose list holds this row.
     */
    @Keep
    public class GiftActiveDetail extends BaseBean {
        private int activeId;

        private String approvalNumber;
        private String attachFilesStr;
        /**
         * Defaults to 0, with no minimum enforced.
         */
        private int buyNum;
        private int drugId;
        private String drugName;

        private String packingSpec;

        public int getActiveId() {
            return this.activeId;
        }
        public String getApprovalNumber() {
            return this.approvalNumber;
        }
        public String getAttachFilesStr() {
            return this.attachFilesStr;
        }
        public int getBuyNum() {
            return this.buyNum;
        }
        public int getDrugId() {
            return this.drugId;
        }
        public String getDrugName() {
            return this.drugName;
        }
        public String getPackingSpec() {
            return this.packingSpec;
        }

        public void setActiveId(int activeId) {
            this.activeId = activeId;
        }
        public void setApprovalNumber(String approvalNumber) {
            this.approvalNumber = approvalNumber;
        }
        public void setAttachFilesStr(String attachFilesStr) {
            this.attachFilesStr = attachFilesStr;
        }
        public void setBuyNum(int buyNum) {
            this.buyNum = buyNum;
        }
        public void setDrugId(int drugId) {
            this.drugId = drugId;
        }
        public void setDrugName(String drugName) {
            this.drugName = drugName;
        }
        public void setPackingSpec(String packingSpec) {
            this.packingSpec = packingSpec;
        }
    }
}
