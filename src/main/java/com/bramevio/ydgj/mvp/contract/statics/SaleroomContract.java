/*
 * Splits a paged sales amount list into a Model and a View2. Model fetches entries for params and
 * a refresh flag, and filters a fetched list. View2 receives the adapter, has-data and empty
 * callbacks, load-more signals and token failure.
 */
package com.bramevio.ydgj.mvp.contract.statics;

import com.bramevio.ydgj.mvp.model.api.entity.statics.Saleroom;
import com.bramevio.ydgj.mvp.view.adapter.activity.SaleroomAdapter;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * 销售助手订单契约接口
 */
public interface SaleroomContract {
    interface View2 extends com.jess.arms.mvp.BaseView {
        void queryHaveOrder();
        void queryNoneOrder();
        void noMoreData(boolean isRefresh);
        void setAdapter(SaleroomAdapter adapter);
        void startLoadMore();
        void endLoadMore();
        void tokenFailure();
    }
    interface Model extends com.jess.arms.mvp.IModel {
        Observable<Saleroom> getSaleroom(Map<String, String> params, boolean isRefresh);
        /**
         * Unlike the other statics filters, criteria values here are Double rather than Integer,
         * so fractional amounts can be compared.
         */
        List<Saleroom.DataBean.ListDataBean> filterSaleroom(Map<String, Double> filterParams, List<Saleroom.DataBean.ListDataBean> saleroomList);
    }
}
