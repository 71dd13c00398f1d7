/*
 * Holds two strings, dataKeys and dataValues, stored and returned unchanged. Nothing here splits,
 * parses or pairs them, and the class does not extend Bean.
 */
package com.bramevio.ydgj.mvp.model.api.entity.mine;

import android.support.annotation.Keep;

@Keep
public class StatisticalCloudCoin {
    private String dataKeys;

    private String dataValues;

    public String getDataKeys() {
        return this.dataKeys;
    }
    public String getDataValues() {
        return this.dataValues;
    }

    public void setDataKeys(String dataKeys) {
        this.dataKeys = dataKeys;
    }
    public void setDataValues(String dataValues) {
        this.dataValues = dataValues;
    }
}
