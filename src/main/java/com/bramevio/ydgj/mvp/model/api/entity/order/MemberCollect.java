/*
 * Holds a server reply whose data is a list of MemberCollectDetail rows, each a drug id, drug
 * name, approval number and isMain int, bound by Gson from JSON keys of the same names.
 */
package com.bramevio.ydgj.mvp.model.api.entity.order;

import android.support.annotation.Keep;

import com.bramevio.ydgj.mvp.model.api.entity.Bean;

import java.util.List;

@Keep
public class MemberCollect extends Bean {

    /**
     * Null when the JSON has no data key and empty for an empty array, so check before iterating.
     */
    private List<MemberCollectDetail> data;

    public List<MemberCollectDetail> getData() {
        return data;
    }

    public void setData(List<MemberCollectDetail> data) {
        this.data = data;
    }

    @Keep
    public static class MemberCollectDetail {

        /**
         * Absent keys leave Strings null and ints 0, e.g. a row without isMain reads as 0.
         */
        private String approvalNumber;
        private int drugId;
        private String drugName;
        private int isMain;

        public String getApprovalNumber() {
            return approvalNumber;
        }

        public int getDrugId() {
            return drugId;
        }

        public String getDrugName() {
            return drugName;
        }

        public int getIsMain() {
            return isMain;
        }

        public void setApprovalNumber(String approvalNumber) {
            this.approvalNumber = approvalNumber;
        }

        public void setDrugId(int drugId) {
            this.drugId = drugId;
        }

        public void setDrugName(String drugName) {
            this.drugName = drugName;
        }

        public void setIsMain(int isMain) {
            this.isMain = isMain;
        }
    }
}
