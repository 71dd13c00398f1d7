/*
 * Describes one exchange of coins for goods as fields read and written through getters and
 * setters, plus a cover image derived from the list of attachment strings. It extends BaseBean and
 * is marked @Keep, which asks code shrinking to keep the class and its members. Several values
 * come in raw and string forms side by side, such as status with statusStr and exchangeTime with
 * exchangeTimeStr. No setter keeps the two forms in step.
 */
package com.bramevio.ydgj.mvp.model.api.entity.mall;

import android.support.annotation.Keep;

import com.bramevio.ydgj.mvp.model.api.entity.BaseBean;

import java.util.List;

@Keep
public class ConvertRecord extends BaseBean {

    private int userId;
    private String userName;
    private String userTel;
    private int goodsId;
    private String goodsName;
    private String profile;
    private String attachFilesStr;
    private int requiredCoin;
    private String address;
    private String waybillNumber;
    private String remark;
    private long exchangeTime;
    private int status;
    private String statusStr;
    private String exchangeNumber;
    private int drugstoreId;
    private String sendWay;
    private String attachFiles;
    private String drugstoreName;
    private String exchangeTimeStr;

    /**
     * This is the only field getCover reads. attachFiles and attachFilesStr are separate strings,
     * and changing them has no effect on the cover.
     */
    private List<String> attachFilesStrs;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserTel() {
        return userTel;
    }

    public void setUserTel(String userTel) {
        this.userTel = userTel;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public int getRequiredCoin() {
        return requiredCoin;
    }

    public void setRequiredCoin(int requiredCoin) {
        this.requiredCoin = requiredCoin;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getWaybillNumber() {
        return waybillNumber;
    }

    public void setWaybillNumber(String waybillNumber) {
        this.waybillNumber = waybillNumber;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getExchangeTime() {
        return exchangeTime;
    }

    /**
     * exchangeTimeStr is not derived from this long, so set both when either changes.
     */
    public void setExchangeTime(long exchangeTime) {
        this.exchangeTime = exchangeTime;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Setting status leaves statusStr unchanged, so a screen that shows statusStr can disagree
     * with status.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public String getExchangeNumber() {
        return exchangeNumber;
    }

    public void setExchangeNumber(String exchangeNumber) {
        this.exchangeNumber = exchangeNumber;
    }

    public int getDrugstoreId() {
        return drugstoreId;
    }

    public void setDrugstoreId(int drugstoreId) {
        this.drugstoreId = drugstoreId;
    }

    public List<String> getAttachFilesStrs() {
        return attachFilesStrs;
    }

    /**
     * Returns the first entry of attachFilesStrs, or an empty string when the list is null or
     * empty, so neither case gives a null. For example, a list of "a.jpg" and "b.jpg" gives
     * "a.jpg", and a null list gives "". A null first entry is still returned as null.
     */
    public String getCover(){return attachFilesStrs!=null&&!attachFilesStrs.isEmpty()?attachFilesStrs.get(0):"";}
    /**
     * Stores the caller's list by reference, so later changes the caller makes to that list also
     * change what getCover and getAttachFilesStrs return.
     */
    public void setAttachFilesStrs(List<String> attachFilesStrs) {
        this.attachFilesStrs = attachFilesStrs;
    }

    public String getAttachFilesStr() {
        return attachFilesStr;
    }

    public void setAttachFilesStr(String attachFilesStr) {
        this.attachFilesStr = attachFilesStr;
    }

    public String getSendWay() {
        return sendWay;
    }

    public void setSendWay(String sendWay) {
        this.sendWay = sendWay;
    }

    public String getAttachFiles() {
        return attachFiles;
    }

    public void setAttachFiles(String attachFiles) {
        this.attachFiles = attachFiles;
    }

    public String getDrugstoreName() {
        return drugstoreName;
    }

    public void setDrugstoreName(String drugstoreName) {
        this.drugstoreName = drugstoreName;
    }

    public String getExchangeTimeStr() {
        return exchangeTimeStr;
    }

    public void setExchangeTimeStr(String exchangeTimeStr) {
        this.exchangeTimeStr = exchangeTimeStr;
    }
}
