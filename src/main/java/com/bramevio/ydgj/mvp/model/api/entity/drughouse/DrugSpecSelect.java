/*
 * Holds a spec name, a drugBaseId and a count, all set together through the constructor; with no
 * no-argument constructor, every instance starts from those three supplied values and can later be
 * changed through the setters.
 */
package com.bramevio.ydgj.mvp.model.api.entity.drughouse;

import android.support.annotation.Keep;

@Keep
public class DrugSpecSelect {
    private String specName;
    private int drugBaseId;
    private int count;

    /**
     * 自己的规格选择规格
     * @param specName 规格名字
     * @param drugBaseId 通用名id
     * @param count 多个商品
     */
    public DrugSpecSelect(String specName, int drugBaseId, int count) {
        this.specName = specName;
        this.drugBaseId = drugBaseId;
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public int getDrugBaseId() {
        return drugBaseId;
    }

    public String getSpecName() {
        return specName;
    }

    /**
     * Replaces the count outright; no check keeps it positive or within any range.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public void setDrugBaseId(int drugBaseId) {
        this.drugBaseId = drugBaseId;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }
}
