/*
 * Holds the data part of a response that Gson maps into three picture-named String fields inside
 * DataBean; each field stays null when its key is absent.
 */
package com.bramevio.ydgj.mvp.model.api.entity.drughouse;

import android.support.annotation.Keep;

import com.bramevio.ydgj.mvp.model.api.entity.Bean;

@Keep
public class UpLodErrorDrugFile extends Bean {

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared after its accessors; field order has no effect on Gson, which matches by name.
     */
    private DataBean data;

    @Keep
    public static class DataBean {
        private String barCodePicture;
        private String drugInfoPicture;
        private String drugPicture;

        public String getBarCodePicture() {
            return barCodePicture;
        }

        public String getDrugInfoPicture() {
            return drugInfoPicture;
        }

        public String getDrugPicture() {
            return drugPicture;
        }

        public void setBarCodePicture(String barCodePicture) {
            this.barCodePicture = barCodePicture;
        }

        public void setDrugInfoPicture(String drugInfoPicture) {
            this.drugInfoPicture = drugInfoPicture;
        }

        public void setDrugPicture(String drugPicture) {
            this.drugPicture = drugPicture;
        }
    }
}
