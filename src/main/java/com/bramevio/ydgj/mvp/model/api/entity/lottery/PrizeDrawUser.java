/*
 * Two counters for a draw-limited activity. Draws used so far is timeNum minus residueTimeNum; for
 * example, 5 in total with 2 left means 3 used.
 */
package com.bramevio.ydgj.mvp.model.api.entity.lottery;

import android.support.annotation.Keep;

/**
 * The user's draw allowance for a draw-limited activity: timeNum draws in total, residueTimeNum
 * of them left.
 */
@Keep
public class PrizeDrawUser {

    private int timeNum;
    private int residueTimeNum;

    public int getTimeNum() {
        return timeNum;
    }

    public void setTimeNum(int timeNum) {
        this.timeNum = timeNum;
    }

    /**
     * 0 means no draws are left.
     */
    public int getResidueTimeNum() {
        return residueTimeNum;
    }

    public void setResidueTimeNum(int residueTimeNum) {
        this.residueTimeNum = residueTimeNum;
    }
}
