/*
 * Carries three int coin counters, currentCoin, todayCoin and totalCoin, each 0 until set. No code
 * here derives one from another or checks that they agree.
 */
package com.bramevio.ydgj.mvp.model.api.entity.mine;

import android.support.annotation.Keep;

@Keep
public class TodayCoin {
    private int currentCoin;

    private int todayCoin;

    private int totalCoin;

    public int getCurrentCoin() {
        return this.currentCoin;
    }
    public int getTodayCoin() {
        return this.todayCoin;
    }
    public int getTotalCoin() {
        return this.totalCoin;
    }

    public void setCurrentCoin(int currentCoin) {
        this.currentCoin = currentCoin;
    }
    public void setTodayCoin(int todayCoin) {
        this.todayCoin = todayCoin;
    }
    public void setTotalCoin(int totalCoin) {
        this.totalCoin = totalCoin;
    }
}
