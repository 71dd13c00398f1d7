/*
 * Holds a single-object JSON reply whose data part carries a date range, several integer counts
 * and paired key and value texts. Gson-style mapping fills it by field name, and callers read it
 * through getData(), which is null when the key is absent.
 */
package com.bramevio.ydgj.mvp.model.api.entity.statics;

import android.support.annotation.Keep;

import com.bramevio.ydgj.mvp.model.api.entity.Bean;

@Keep
public class StaticsData extends Bean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Keep
    public static class DataBean {

        /**
         * Both are plain Strings, and nothing here splits them or checks that dataKeys and
         * dataValues line up entry for entry.
         */
        private String dataKeys;
        private String dataValues;
        private String endDate;
        /**
         * A missing int key reads as 0, and a fractional number makes the parse fail.
         */
        private int memberCount;
        /**
         * Text, unlike the int counts, so callers must parse it before any arithmetic.
         */
        private String orderAmount;
        private int rankCount;
        private String startDate;
        private int valetOrderCount;

        public String getDataKeys() {
            return dataKeys;
        }

        public String getDataValues() {
            return dataValues;
        }

        public String getEndDate() {
            return endDate;
        }

        public int getMemberCount() {
            return memberCount;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public int getRankCount() {
            return rankCount;
        }

        public String getStartDate() {
            return startDate;
        }

        public int getValetOrderCount() {
            return valetOrderCount;
        }

        public void setDataKeys(String dataKeys) {
            this.dataKeys = dataKeys;
        }

        public void setDataValues(String dataValues) {
            this.dataValues = dataValues;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setMemberCount(int memberCount) {
            this.memberCount = memberCount;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public void setRankCount(int rankCount) {
            this.rankCount = rankCount;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setValetOrderCount(int valetOrderCount) {
            this.valetOrderCount = valetOrderCount;
        }
    }
}
