package com.bramevio.ydgj.mvp.contract;

import com.jess.arms.c.c;
import com.jess.arms.c.d;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.mine.StatisticalCloudCoin;

import java.util.Map;

import lecho.lib.hellocharts.view.ColumnChartView;

import rx.Observable;

/**
 * Cloud-coin statistics: counts for the view plus a column chart the presenter fills.
 */
public interface CoinStatisticsContract {
    interface Model extends d {
        Observable<BaseJson<StatisticalCloudCoin>> getCoinStatistics(Map<String, String> map);
    }

    interface View2 extends c {
        void setCurrentCoin(int currentCoin);

        void setTotalCoin(int totalCoin);

        /**
         * Takes no argument, unlike the current and total setters.
         */
        void setTodayCoin();

        ColumnChartView getBarChart();
    }
}
