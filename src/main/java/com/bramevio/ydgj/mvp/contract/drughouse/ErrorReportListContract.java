/*
 * Declares a paged list of drug error reports. The model loads DrugErrorReportList results from a
 * parameter map and a hasMore flag. The view gets a DrugErrorReportAdapter, the load-more start
 * and end, empty or filled results and token failure, and it opens the detail for one
 * ListDataBean.
 */
package com.bramevio.ydgj.mvp.contract.drughouse;

import com.bramevio.ydgj.mvp.model.api.entity.drughouse.DrugErrorReportList;
import com.bramevio.ydgj.mvp.view.adapter.activity.drughouse.DrugErrorReportAdapter;

import java.util.Map;

import rx.Observable;

public interface ErrorReportListContract {
    interface ErrorReportListView extends com.jess.arms.mvp.BaseView {
        void setAdapter(DrugErrorReportAdapter adapter);

        // 开始上拉加载更多
        void startLoadMore();

        // 结束上拉加载更多
        void endLoadMore();

        // 没有更多数据
        void noMoreData(boolean isAll);

        // token失效
        void tokenFailure();

        // 没有订数据
        void queryNoneOrder();

        // 有订单数据
        void queryHaveOrder();

        // 去错误药品详情
        void toErrorDetail(DrugErrorReportList.DataBean.ListDataBean item);
    }

    interface ErrorReportListModel extends com.jess.arms.mvp.IModel {
        Observable<DrugErrorReportList> loadErrorList(Map<String, String> params,
                                                      boolean hasMore);
    }
}
