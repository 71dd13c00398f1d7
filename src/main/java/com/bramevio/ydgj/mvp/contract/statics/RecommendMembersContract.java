/*
 * Splits a paged member recommendation list into a Model and a View2. Model fetches members for
 * params and a refresh flag, and filters an already fetched list by integer criteria. View2 gets
 * the adapter, has-data and empty callbacks, load-more start and end signals, and token failure.
 */
package com.bramevio.ydgj.mvp.contract.statics;

import com.bramevio.ydgj.mvp.model.api.entity.statics.RecommendMembers;
import com.bramevio.ydgj.mvp.view.adapter.activity.RecMemberAdapter;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * 会员推荐契约接口
 */
public interface RecommendMembersContract {
    interface View2 extends com.jess.arms.mvp.BaseView {
        void queryHaveOrder();
        void queryNoneOrder();
        void noMoreData(boolean isRefresh);
        void setAdapter(RecMemberAdapter adapter);
        void startLoadMore();
        void endLoadMore();
        void tokenFailure();
    }
    interface Model extends com.jess.arms.mvp.IModel {
        Observable<RecommendMembers> getRecommendMembers(Map<String, String> params, boolean isRefresh);
        /**
         * Synchronous filter over the given members, returning a new list type-matched to the
         * adapter's items.
         */
        List<RecommendMembers.DataBean.ListDataBean> filterRecommendMembers(Map<String, Integer> filterParams, List<RecommendMembers.DataBean.ListDataBean> members);
    }
}
