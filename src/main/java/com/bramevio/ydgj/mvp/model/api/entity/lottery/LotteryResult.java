/*
 * Carries the outcome of one draw together with fresh copies of the state it changed, so a single
 * reply updates the wheel, the allowance and the balance. The prize is a PrizeDrawPrize like the
 * wheel slots. The record uses mine.PrizeRecord, not LotteryDetail.PrizeRecord.
 */
package com.bramevio.ydgj.mvp.model.api.entity.lottery;

import android.support.annotation.Keep;

import com.bramevio.ydgj.mvp.model.api.entity.mine.LoginResult;
import com.bramevio.ydgj.mvp.model.api.entity.mine.PrizeRecord;

import java.util.List;

/**
 * data of prizeDraw/prizeDraw: the prize won, the draw record just created (its id links a goods
 * prize to its redemption), the updated allowance and slot list, and the user with the new coin
 * balance.
 */
@Keep
public class LotteryResult {

    /**
     * For prizeType 1 the amount won is its cloudCoinNum; otherwise its goods fields name the
     * item.
     */
    private PrizeDrawPrize prizeDrawPrize;
    private PrizeRecord prizeDrawRecord;
    private PrizeDrawUser prizeDrawUser;
    /**
     * Same slot type as LotteryDetail's list, so it can replace that list, residueNum included.
     */
    private List<PrizeDrawPrize> prizeDrawPrizeList;
    private LoginResult.UserMessage user;

    public PrizeDrawPrize getPrizeDrawPrize() {
        return prizeDrawPrize;
    }

    public void setPrizeDrawPrize(PrizeDrawPrize prizeDrawPrize) {
        this.prizeDrawPrize = prizeDrawPrize;
    }

    public PrizeRecord getPrizeDrawRecord() {
        return prizeDrawRecord;
    }

    public void setPrizeDrawRecord(PrizeRecord prizeDrawRecord) {
        this.prizeDrawRecord = prizeDrawRecord;
    }

    public PrizeDrawUser getPrizeDrawUser() {
        return prizeDrawUser;
    }

    public void setPrizeDrawUser(PrizeDrawUser prizeDrawUser) {
        this.prizeDrawUser = prizeDrawUser;
    }

    public List<PrizeDrawPrize> getPrizeDrawPrizeList() {
        return prizeDrawPrizeList;
    }

    public void setPrizeDrawPrizeList(List<PrizeDrawPrize> prizeDrawPrizeList) {
        this.prizeDrawPrizeList = prizeDrawPrizeList;
    }

    public LoginResult.UserMessage getUser() {
        return user;
    }

    public void setUser(LoginResult.UserMessage user) {
        this.user = user;
    }
}
