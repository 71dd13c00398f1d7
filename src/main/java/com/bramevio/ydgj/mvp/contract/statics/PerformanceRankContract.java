/*
 * Splits a paged store ranking into a Model and a View2. Model fetches rank pages for given params
 * and a refresh flag, and picks the own store's entry out of one page. View2 shows that entry
 * separately, alongside the adapter, has-data and empty callbacks and load-more signals.
 */
package com.bramevio.ydgj.mvp.contract.statics;

import com.bramevio.ydgj.mvp.model.api.entity.statics.PerformaceRank;
import com.bramevio.ydgj.mvp.view.adapter.activity.PerformRankAdapter;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * 药店排行契约接口
 */
public interface PerformanceRankContract {
    interface View2 extends com.jess.arms.mvp.BaseView {
        void showSelfStrore(PerformaceRank.DataBean.ListDataBean item);
        void queryHaveOrder();
        void queryNoneOrder();
        void noMoreData(boolean isRefresh);
        void setAdapter(PerformRankAdapter adapter);
        void startLoadMore();
        void endLoadMore();
        void tokenFailure();
    }
    interface Model extends com.jess.arms.mvp.IModel {
        Observable<PerformaceRank> getPerformanceRank(Map<String, String> params, boolean isRefresh);
        /**
         * Searches only the page items passed in and returns a single entry, which showSelfStrore
         * can display apart from the list.
         */
        PerformaceRank.DataBean.ListDataBean findSelfRank(List<PerformaceRank.DataBean.ListDataBean> pageItems);
    }
}
