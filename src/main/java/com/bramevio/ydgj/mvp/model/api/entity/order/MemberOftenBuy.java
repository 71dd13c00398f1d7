/*
 * Holds a server reply whose data is a list of MemberOftenBuyDetail rows, each a drug id, drug
 * name and isMain int bound by Gson from matching JSON keys; the rows carry MemberCollectDetail's
 * fields minus approvalNumber.
 */
package com.bramevio.ydgj.mvp.model.api.entity.order;

import android.support.annotation.Keep;

import com.bramevio.ydgj.mvp.model.api.entity.Bean;

import java.util.List;

@Keep
public class MemberOftenBuy extends Bean {

    /**
     * Null when the data key is missing and empty when it is an empty array; absent row keys read
     * as 0 or null.
     */
    private List<MemberOftenBuyDetail> data;

    public List<MemberOftenBuyDetail> getData() {
        return data;
    }

    public void setData(List<MemberOftenBuyDetail> data) {
        this.data = data;
    }

    @Keep
    public static class MemberOftenBuyDetail {

        private int drugId;
        private String drugName;
        private int isMain;

        public int getDrugId() {
            return drugId;
        }

        public String getDrugName() {
            return drugName;
        }

        public int getIsMain() {
            return isMain;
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
