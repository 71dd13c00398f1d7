/*
 * Lottery contract. The Model returns a LotteryDetail for the page and a LotteryResult for each
 * draw, both wrapped in BaseJson and requested with parameter maps. The View2 receives the rule,
 * winner list, title, wheel data with a matching list of Bitmaps, and the remaining draw counts.
 * It also stops the rolling wheel and shows each prize result.
 */
package com.bramevio.ydgj.mvp.contract;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.lottery.LotteryDetail;
import com.bramevio.ydgj.mvp.model.api.entity.lottery.LotteryResult;
import com.bramevio.ydgj.mvp.model.api.entity.lottery.PrizeDrawPrize;

import java.util.List;
import java.util.Map;

import rx.Observable;

import tech.oom.luckpan.LuckBean;

public interface LotteryContract {
    interface View2 extends BaseView {

        void setRule(String rule);

        void setWinner(List<String> list);

        /**
         * containEntityGift tells the view whether any prize on the wheel is a physical gift.
         */
        void setLuck(LuckBean luck, List<Bitmap> bitmaps, boolean containEntityGift);

        void setActivityTitle(String activityTitle);

        void stopRolling();

        /**
         * isLast marks the final draw available; tipMessage and drawPrize describe the prize that
         * was won.
         */
        void setPrizeResult(int prizeResult, String tipMessage, boolean isLast, PrizeDrawPrize drawPrize);

        void showLotteryPage(boolean hasTipMessage);

        void setPrizeCountInfo(int canLotteryCount, int remindCount, int lotteryedCount);

        ImageView getThemeImg();

        void loadFinish();
    }

    interface Model extends IModel {
        Observable<BaseJson<LotteryDetail>> getLotteryDetail(Map<String, String> map);

        Observable<BaseJson<LotteryResult>> drawLottery(Map<String, String> map);
    }
}
