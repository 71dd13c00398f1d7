/*
 * Declares a second paged drug search screen with the same shape as DrugSearchContract but with
 * its own model method names, loadSearchDrugs and mergeSearchDrugs. The view has no
 * clearBasketDrugs callback, so basket data only arrives through setBasketDrugs. The merge takes
 * basket UpdateDrugs and listed ListDataBean items and returns a list of the listed type.
 */
package com.bramevio.ydgj.mvp.contract.drughouse;

import com.bramevio.ydgj.mvp.model.api.entity.drughouse.SearchDrug;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.UpdateDrugs;
import com.bramevio.ydgj.mvp.view.adapter.activity.drughouse.DrugAdapter;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface DrugSearchListContract {
    interface DrugSearchListView extends com.jess.arms.mvp.BaseView {
        void setAdapter(DrugAdapter adapter);

        void startLoadMore();

        void endLoadMore();

        void noMoreData(boolean showAll);

        void queryHaveOrder();

        void queryNoneOrder();

        void toDetail(SearchDrug.DataBean.ListDataBean item);

        // 设置购物车数据
        void setBasketDrugs(List<SearchDrug.DataBean.ListDataBean> searchDrugs);
    }



    interface DrugSearchListModel extends com.jess.arms.mvp.IModel {
        // 从服务器查询药品列表
        Observable<SearchDrug> loadSearchDrugs(Map<String, String> params, boolean hasMore);

        /**
         * 合并购物车和商城药品信息
         *
         * @param basketDrugs 购物车列表
         */
        List<SearchDrug.DataBean.ListDataBean> mergeSearchDrugs(List<UpdateDrugs> basketDrugs,
                                                          List<SearchDrug.DataBean.ListDataBean> hotDrugs);
    }
}
