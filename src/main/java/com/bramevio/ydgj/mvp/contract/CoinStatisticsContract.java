/*
 * Coin statistics contract. The Model fetches a StatisticalCloudCoin in BaseJson for a parameter
 * map. The View2 takes current and total coins as ints and exposes its ColumnChartView so the
 * chart can be drawn on it directly.
 */
package com.bramevio.ydgj.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.mine.StatisticalCloudCoin;

import java.util.Map;

import lecho.lib.hellocharts.view.ColumnChartView;

import rx.Observable;

public interface CoinStatisticsContract {
    interface Model extends IModel {
        Observable<BaseJson<StatisticalCloudCoin>> getCoinStatistics(Map<String, String> map);
    }

    interface View2 extends BaseView {
        void setCurrentCoin(int currentCoin);

        void setTotalCoin(int totalCoin);

        void setTodayCoin();

        ColumnChartView getBarChart();
    }
}
