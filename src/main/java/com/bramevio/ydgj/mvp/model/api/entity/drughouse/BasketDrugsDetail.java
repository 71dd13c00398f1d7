/*
 * Flat holder for one basket line: name, function and standard text, a unit price, a count, a
 * total, and two flags. Every method reads or writes one field, so drugsTotalMoney is never
 * derived from drugOnePrice and drugsCount here.
 */
package com.bramevio.ydgj.mvp.model.api.entity.drughouse;

import android.support.annotation.Keep;

@Keep
public class BasketDrugsDetail {


    /**
     * drugFunction : string  药品功能
     * drugName : string  药品名称
     * drugOnePrice : 0  药品对应的一个单位的价格
     * drugStandard : string  药品规格
     * drugsCount : 0  药品的数量
     * drugsId : 0  药品的id
     * drugsTotalMoney : 0  药品的总价
     * isEditor : true  是否可编辑
     * isSelected : true    是否选中
     */

    private String drugFunction;
    private String drugName;
    private double drugOnePrice;
    private String drugStandard;
    /**
     * Named drugsId with an s, so code copying from BasketDrugs.BasketDrugsDetail.getDrugId has to
     * map the name.
     */
    private int drugsCount;
    private int drugsId;
    /**
     * Stored as given: with drugOnePrice 3.5 and drugsCount 2 it reads 7.0 only if it was set to
     * 7.0.
     */
    private double drugsTotalMoney;
    private boolean isEditor;
    private boolean isSelected;

    public String getDrugFunction() {
        return drugFunction;
    }

    public String getDrugName() {
        return drugName;
    }

    public double getDrugOnePrice() {
        return drugOnePrice;
    }

    public String getDrugStandard() {
        return drugStandard;
    }

    public int getDrugsCount() {
        return drugsCount;
    }

    public int getDrugsId() {
        return drugsId;
    }

    public double getDrugsTotalMoney() {
        return drugsTotalMoney;
    }

    /**
     * Getter and setter keep the field's is prefix, giving isIsEditor and setIsEditor; the same
     * holds for isSelected.
     */
    public boolean isIsEditor() {
        return isEditor;
    }

    public boolean isIsSelected() {
        return isSelected;
    }

    public void setDrugFunction(String drugFunction) {
        this.drugFunction = drugFunction;
    }

    public void setDrugName(String drugName) {
        this.drugName = drugName;
    }

    public void setDrugOnePrice(double drugOnePrice) {
        this.drugOnePrice = drugOnePrice;
    }

    public void setDrugStandard(String drugStandard) {
        this.drugStandard = drugStandard;
    }

    public void setDrugsCount(int drugsCount) {
        this.drugsCount = drugsCount;
    }

    public void setDrugsId(int drugsId) {
        this.drugsId = drugsId;
    }

    public void setDrugsTotalMoney(double drugsTotalMoney) {
        this.drugsTotalMoney = drugsTotalMoney;
    }

    public void setIsEditor(boolean isEditor) {
        this.isEditor = isEditor;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
