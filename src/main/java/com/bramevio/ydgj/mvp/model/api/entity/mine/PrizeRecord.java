/*
 * Holds one prize draw record as plain private fields, each with a getter and a setter that store
 * and return the value with no checks or derived values. The draw time exists both as a long and
 * as a separate string, and the prize image likewise as prizeImg and prizeImgStr, with nothing
 * keeping either pair in step.
 */
package com.bramevio.ydgj.mvp.model.api.entity.mine;

public class PrizeRecord {
    /**
     * An int count with no bounds; negative values are stored as given.
     */
    private int cloudCoinNum;
    /**
     * Stored as a String, so leading zeros or letters are kept as they arrive.
     */
    private String exchangeNumber;
    /**
     * A String id, unlike the int ids around it, so it can be null where those default to 0.
     */
    private String goodsExchangeRecordId;
    private int id;
    /**
     * An int flag rather than a boolean; the class gives its values no meaning.
     */
    private int isExchange;
    private String name;
    private long prizeDrawDatetime;
    private String prizeDrawDatetimeStr;
    private int prizeDrawId;
    private int prizeId;
    private String prizeImg;
    private String prizeImgStr;
    private String prizeName;
    /**
     * An int code; no values are defined here.
     */
    private int prizeType;
    /**
     * Typed as String, so status here is text, and it is null when unset rather than an int code.
     */
    private String status;
    /**
     * A plain string with no format check.
     */
    private String tel;
    private int userId;

    public int getCloudCoinNum() {
        return cloudCoinNum;
    }

    public String getExchangeNumber() {
        return exchangeNumber;
    }

    public String getGoodsExchangeRecordId() {
        return goodsExchangeRecordId;
    }

    public int getId() {
        return id;
    }

    public int getIsExchange() {
        return isExchange;
    }

    public String getName() {
        return name;
    }

    public long getPrizeDrawDatetime() {
        return prizeDrawDatetime;
    }

    public String getPrizeDrawDatetimeStr() {
        return prizeDrawDatetimeStr;
    }

    public int getPrizeDrawId() {
        return prizeDrawId;
    }

    public int getPrizeId() {
        return prizeId;
    }

    public String getPrizeImg() {
        return prizeImg;
    }

    public String getPrizeImgStr() {
        return prizeImgStr;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public int getPrizeType() {
        return prizeType;
    }

    public String getStatus() {
        return status;
    }

    public String getTel() {
        return tel;
    }

    public int getUserId() {
        return userId;
    }

    public void setCloudCoinNum(int cloudCoinNum) {
        this.cloudCoinNum = cloudCoinNum;
    }

    public void setExchangeNumber(String exchangeNumber) {
        this.exchangeNumber = exchangeNumber;
    }

    public void setGoodsExchangeRecordId(String goodsExchangeRecordId) {
        this.goodsExchangeRecordId = goodsExchangeRecordId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsExchange(int isExchange) {
        this.isExchange = isExchange;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrizeDrawDatetime(long prizeDrawDatetime) {
        this.prizeDrawDatetime = prizeDrawDatetime;
    }

    public void setPrizeDrawDatetimeStr(String prizeDrawDatetimeStr) {
        this.prizeDrawDatetimeStr = prizeDrawDatetimeStr;
    }

    public void setPrizeDrawId(int prizeDrawId) {
        this.prizeDrawId = prizeDrawId;
    }

    public void setPrizeId(int prizeId) {
        this.prizeId = prizeId;
    }

    public void setPrizeImg(String prizeImg) {
        this.prizeImg = prizeImg;
    }

    public void setPrizeImgStr(String prizeImgStr) {
        this.prizeImgStr = prizeImgStr;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public void setPrizeType(int prizeType) {
        this.prizeType = prizeType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
