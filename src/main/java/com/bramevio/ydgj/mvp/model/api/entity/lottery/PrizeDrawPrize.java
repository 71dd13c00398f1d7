/*
 * Describes one wheel slot, and also the prize a draw lands on, since both the slot list and
 * single results use this type. Nothing here checks that the coin and goods fields agree with
 * prizeType, so readers must test prizeType first.
 */
package com.bramevio.ydgj.mvp.model.api.entity.lottery;

import android.support.annotation.Keep;

/**
 * One slot of the lottery wheel. prizeType 1 is a cloud-coin prize worth cloudCoinNum; otherwise
 * goodsId/goodsType/goodsName name the goods won (goodsId 0 means no goods). residueNum is the
 * number still available; a slot with none left is shown disabled.
 */
@Keep
public class PrizeDrawPrize {

    private int goodsId;
    private int goodsType;
    private String goodsName;
    private int prizeType;
    /**
     * Read only when prizeType is 1; for example, cloudCoinNum 50 means the slot pays 50 coins.
     */
    private int cloudCoinNum;
    /**
     * Example: residueNum 0 disables the slot, and any positive count leaves it enabled.
     */
    private int residueNum;
    /**
     * prizeImg and prizeImgStr are separate keys, and neither is derived from the other here.
     */
    private String prizeImg;
    private String prizeImgStr;

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getPrizeType() {
        return prizeType;
    }

    public void setPrizeType(int prizeType) {
        this.prizeType = prizeType;
    }

    public int getCloudCoinNum() {
        return cloudCoinNum;
    }

    public void setCloudCoinNum(int cloudCoinNum) {
        this.cloudCoinNum = cloudCoinNum;
    }

    public int getResidueNum() {
        return residueNum;
    }

    public void setResidueNum(int residueNum) {
        this.residueNum = residueNum;
    }

    public String getPrizeImg() {
        return prizeImg;
    }

    public void setPrizeImg(String prizeImg) {
        this.prizeImg = prizeImg;
    }

    public String getPrizeImgStr() {
        return prizeImgStr;
    }

    public void setPrizeImgStr(String prizeImgStr) {
        this.prizeImgStr = prizeImgStr;
    }
}
