/*
 * Groups everything the lottery page needs into one object, so a single reply fills the title,
 * rule text, theme picture, wheel, winner list and balance. participationType selects which of
 * eachConsumption and prizeDrawUser governs a draw. The nested PrizeRecord is a display row for
 * the winner list. It is a different class from mine.PrizeRecord, which LotteryResult uses for the
 * record a draw creates.
 */
package com.bramevio.ydgj.mvp.model.api.entity.lottery;

import android.support.annotation.Keep;

import com.bramevio.ydgj.mvp.model.api.entity.mine.LoginResult;

import java.util.List;

/**
 * data of prizeDraw/view: the activity with its wheel slots, the latest winners, the user's draw
 * allowance and the user (for the coin balance). participationType 1 costs eachConsumption coins
 * per draw, participationType 2 is limited by prizeDrawUser.
 */
@Keep
public class LotteryDetail {

    private String title;
    private String rule;
    private String themeImgStr;
    /**
     * A missing value reads as 0, which is neither of the two described types.
     */
    private int participationType;
    /**
     * Coins per draw. For example, with a balance of 50 and eachConsumption 20 the balance covers
     * two draws (20 + 20 = 40), and a third would need 60.
     */
    private int eachConsumption;
    /**
     * May be null; callers skip the wheel then.
     */
    private List<PrizeDrawPrize> prizeDrawPrizeList;
    private List<PrizeRecord> prizeDrawRecordList;
    /**
     * Holds the allowance that a participationType 2 activity counts against.
     */
    private PrizeDrawUser prizeDrawUser;
    /**
     * Uses the same user type as the login reply, so the balance comes from the user record rather
     * than from a separate field.
     */
    private LoginResult.UserMessage user;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public String getThemeImgStr() {
        return themeImgStr;
    }

    public void setThemeImgStr(String themeImgStr) {
        this.themeImgStr = themeImgStr;
    }

    public int getParticipationType() {
        return participationType;
    }

    public void setParticipationType(int participationType) {
        this.participationType = participationType;
    }

    public int getEachConsumption() {
        return eachConsumption;
    }

    public void setEachConsumption(int eachConsumption) {
        this.eachConsumption = eachConsumption;
    }

    public List<PrizeDrawPrize> getPrizeDrawPrizeList() {
        return prizeDrawPrizeList;
    }

    public void setPrizeDrawPrizeList(List<PrizeDrawPrize> prizeDrawPrizeList) {
        this.prizeDrawPrizeList = prizeDrawPrizeList;
    }

    public List<PrizeRecord> getPrizeDrawRecordList() {
        return prizeDrawRecordList;
    }

    public void setPrizeDrawRecordList(List<PrizeRecord> prizeDrawRecordList) {
        this.prizeDrawRecordList = prizeDrawRecordList;
    }

    public PrizeDrawUser getPrizeDrawUser() {
        return prizeDrawUser;
    }

    public void setPrizeDrawUser(PrizeDrawUser prizeDrawUser) {
        this.prizeDrawUser = prizeDrawUser;
    }

    public LoginResult.UserMessage getUser() {
        return user;
    }

    public void setUser(LoginResult.UserMessage user) {
        this.user = user;
    }

    /**
     * One recent winner: who won (name), and either a coin amount (cloudCoinNum &gt; 0) or a prize
     * name.
     */
    @Keep
    public static class PrizeRecord {

        private String name;
        /**
         * Example: 30 shows as a 30-coin win, and 0 falls through to prizeName.
         */
        private int cloudCoinNum;
        private String prizeName;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCloudCoinNum() {
            return cloudCoinNum;
        }

        public void setCloudCoinNum(int cloudCoinNum) {
            this.cloudCoinNum = cloudCoinNum;
        }

        public String getPrizeName() {
            return prizeName;
        }

        public void setPrizeName(String prizeName) {
            this.prizeName = prizeName;
        }
    }
}
