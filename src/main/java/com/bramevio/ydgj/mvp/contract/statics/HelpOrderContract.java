/*
 * Splits a paged help order list into a Model and a View2. Model fetches orders for given params
 * and a refresh flag, and filters a fetched list by integer criteria. View2 receives the adapter,
 * has-data and empty callbacks, load-more start and end signals, and token failure.
 */
package com.bramevio.ydgj.mvp.contract.statics;

import com.bramevio.ydgj.mvp.model.api.entity.statics.HelpOrder;
import com.bramevio.ydgj.mvp.view.adapter.activity.HelpOrderAdapter;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * 买药助手订单契约接口
 */
public interface HelpOrderContract {
    interface View2 extends com.jess.arms.mvp.BaseView {
        void queryHaveOrder();
        void queryNoneOrder();
        void noMoreData(boolean isRefresh);
        void setAdapter(HelpOrderAdapter adapter);
        void startLoadMore();
        void endLoadMore();
        void tokenFailure();
    }
    interface Model extends com.jess.arms.mvp.IModel {
        Observable<HelpOrder> getHelpOrders(Map<String, String> params, boolean isRefresh);
        /**
         * Works on items already fetched and returns a plain list rather than an Observable, so it
         * runs synchronously on the caller's thread.
         */
        List<HelpOrder.DataBean.ListDataBean> filterHelpOrders(Map<String, Integer> filterParams, List<HelpOrder.DataBean.ListDataBean> orders);
    }
}
