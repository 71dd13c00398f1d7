/*
 * Response envelope whose data lists coupon records. Each record pairs numeric begin and end dates
 * with preformatted text, holds money amounts as doubles, and carries an isSelectable flag. Every
 * accessor reads or writes a single field, so the number and text forms of a date are never kept
 * in step here.
 */
package com.bramevio.ydgj.mvp.model.api.entity.drughouse;

import android.support.annotation.Keep;

import com.bramevio.ydgj.mvp.model.api.entity.Bean;

import java.util.List;

@Keep
public class CashTicket extends Bean {

    /**
     * Null until set or filled, so a missing list shows up as null while an empty one shows up as
     * an empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Keep
    public static class DataBean {
        /**
         * beginDate : 0
         * beginDateStr : string
         * code : string
         * couponId : 0
         * couponMoney : 0
         * drugstoreId : string
         * drugstoreName : string
         * endDate : 0
         * endDateStr : string
         * fullMoney : 0
         * groupId : 0
         * groupName : string
         * id : 0
         * isUse : 0
         * isUseStr : string
         * memberId : 0
         * memberName : string
         * memberTel : string
         * orderId : string
         * useDate : string
         * useDateStr : string
         * isSelectable : false      代金券是否被选中
         */

        private long beginDate;
        /**
         * Text form beside the long beginDate; setting one leaves the other unchanged.
         */
        private String beginDateStr;
        private String code;
        private int couponId;
        /**
         * couponMoney and fullMoney are doubles, so an exact comparison such as 0.1 + 0.2 == 0.3
         * is false.
         */
        private double couponMoney;
        /**
         * drugstoreId is a String while groupId, memberId and couponId are ints.
         */
        private String drugstoreId;
        private String drugstoreName;
        /**
         * endDate is a long while useDate is a String, so only the begin and end dates compare
         * numerically without parsing.
         */
        private long endDate;
        private String endDateStr;
        private double fullMoney;
        private int groupId;
        private String groupName;
        private int id;
        /**
         * isUse is an int with isUseStr as its text; the two are set separately and no mapping
         * between values is defined here.
         */
        private int isUse;
        private String isUseStr;
        private int memberId;
        private String memberName;
        private String memberTel;
        private String orderId;
        private String useDate;
        private String useDateStr;
        /**
         * Defaults to false; its accessors are isSelectable() and setSelectable(boolean), dropping
         * the is prefix from the field name.
         */
        private boolean isSelectable;

        public long getBeginDate() {
            return beginDate;
        }

        public String getBeginDateStr() {
            return beginDateStr;
        }

        public String getCode() {
            return code;
        }

        public int getCouponId() {
            return couponId;
        }

        public double getCouponMoney() {
            return couponMoney;
        }

        public String getDrugstoreId() {
            return drugstoreId;
        }

        public String getDrugstoreName() {
            return drugstoreName;
        }

        public long getEndDate() {
            return endDate;
        }

        public String getEndDateStr() {
            return endDateStr;
        }

        public double getFullMoney() {
            return fullMoney;
        }

        public int getGroupId() {
            return groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public int getId() {
            return id;
        }

        public int getIsUse() {
            return isUse;
        }

        public String getIsUseStr() {
            return isUseStr;
        }

        public int getMemberId() {
            return memberId;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getMemberTel() {
            return memberTel;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getUseDate() {
            return useDate;
        }

        public String getUseDateStr() {
            return useDateStr;
        }

        public boolean isSelectable() {
            return isSelectable;
        }

        /**
         * Only the long changes; after setBeginDate(0) beginDateStr still shows whatever it held
         * before.
         */
        public void setBeginDate(long beginDate) {
            this.beginDate = beginDate;
        }

        public void setBeginDateStr(String beginDateStr) {
            this.beginDateStr = beginDateStr;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCouponId(int couponId) {
            this.couponId = couponId;
        }

        public void setCouponMoney(double couponMoney) {
            this.couponMoney = couponMoney;
        }

        public void setDrugstoreId(String drugstoreId) {
            this.drugstoreId = drugstoreId;
        }

        public void setDrugstoreName(String drugstoreName) {
            this.drugstoreName = drugstoreName;
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }

        public void setEndDateStr(String endDateStr) {
            this.endDateStr = endDateStr;
        }

        public void setFullMoney(double fullMoney) {
            this.fullMoney = fullMoney;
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

        public void setIsUse(int isUse) {
            this.isUse = isUse;
        }

        public void setIsUseStr(String isUseStr) {
            this.isUseStr = isUseStr;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public void setMemberTel(String memberTel) {
            this.memberTel = memberTel;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        /**
         * Changes only this record; nothing here clears the flag on other records, so limiting
         * selection to one coupon is up to the code holding the list.
         */
        public void setSelectable(boolean selectable) {
            isSelectable = selectable;
        }

        public void setUseDate(String useDate) {
            this.useDate = useDate;
        }

        /**
         * Like useDate, stored as plain text without a numeric companion field.
         */
        public void setUseDateStr(String useDateStr) {
            this.useDateStr = useDateStr;
        }
    }
}
