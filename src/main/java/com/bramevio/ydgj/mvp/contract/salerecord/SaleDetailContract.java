/*
 * Splits a sales detail screen into a Model and a View2. Model loads one detail by query
 * parameters and a dictionary list by an integer data type. View2 receives the detail data, its
 * list and picture adapters, a right-hand title, and re-login or token failure signals.
 */
package com.bramevio.ydgj.mvp.contract.salerecord;

import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.Dictionary;
import com.bramevio.ydgj.mvp.model.api.entity.salerecord.SalesDetailBean;
import com.bramevio.ydgj.mvp.view.adapter.activity.salerecord.DetailPicAdapter;
import com.bramevio.ydgj.mvp.view.adapter.activity.salerecord.SaleRecordDetailAdapter;

import java.util.List;
import java.util.Map;

import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 销售详情契约接口
 */
public interface SaleDetailContract {
    interface View2 extends com.jess.arms.mvp.BaseView {
        void setAdapter(SaleRecordDetailAdapter adapter);
        void setDetailData(SalesDetailBean.DataBean data);
        void setTicketPicAdapter(DetailPicAdapter ticketPicAdapter);
        /**
         * Takes the whole DataBean rather than a ready string, so the view derives the title from
         * the record itself.
         */
        void setRightTitle(SalesDetailBean.DataBean data);
        void againLogin();
        void tokenFailure();
    }
    interface Model extends com.jess.arms.mvp.IModel {
        Observable<SalesDetailBean> getSalesDetail(@QueryMap Map<String, String> params);
        /**
         * Takes a single int instead of a parameter map and wraps the entries in BaseJson.
         */
        Observable<BaseJson<List<Dictionary>>> getDictionaries(int dataType);
    }
}
