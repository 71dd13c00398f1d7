/*
 * Declares the statistics contract. The model fetches statistics data and the full user list from
 * parameter maps. The view shows the totals, the selected date range, the user list and a chart
 * whose date labels and float values arrive as two lists.
 */
package com.bramevio.ydgj.mvp.contract2;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.bramevio.ydgj.mvp.model.api.entity.statics.AllUserBean;
import com.bramevio.ydgj.mvp.model.api.entity.statics.StaticsData;

import java.util.ArrayList;
import java.util.Map;

import rx.Observable;

public interface StaticsContract {
    interface View2 extends BaseView{

        void showStatics(StaticsData staticsData);

        void showDateRange(String begin, String end);

        void showUserList(ArrayList<AllUserBean.User> userList);

        void showChart(ArrayList<String> dateRange, ArrayList<Float> value);
    }

    interface Model extends IModel {
        Observable<StaticsData> getStaticsData(Map<String, String> params);

        Observable<AllUserBean> getAllUsers(Map<String, String> params);
    }
}
