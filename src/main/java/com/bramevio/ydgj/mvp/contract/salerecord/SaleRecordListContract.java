/*
 * Pairs a paged sales record list. Model returns a RecordDataBean for query parameters. View2 gets
 * the list adapter, load-more end and no-more-data signals, separate outcomes for a query with and
 * without records, and a request to open one item's detail.
 */
package com.bramevio.ydgj.mvp.contract.salerecord;

import com.bramevio.ydgj.mvp.model.api.entity.salerecord.RecordDataBean;
import com.bramevio.ydgj.mvp.model.api.entity.salerecord.RecordItem;
import com.bramevio.ydgj.mvp.view.adapter.activity.salerecord.RecordListAdapter;

import java.util.Map;

import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 销售记录列表契约接口
 */
public interface SaleRecordListContract {
    interface View2 extends com.jess.arms.mvp.BaseView {
        void noMoreData(boolean hasMore);
        void setAdapter(RecordListAdapter adapter);
        void endLoadMore();
        void queryHaveRecord();
        /**
         * Together with queryHaveRecord, this splits each query's outcome into two callbacks, one
         * when records came back and one when none did.
         */
        void queryNoneRecord();
        void toSaleRecordDetail(RecordItem.ListDataBean data);
        void tokenFailure();
    }
    interface Model extends com.jess.arms.mvp.IModel {
        Observable<RecordDataBean> getSaleRecords(@QueryMap Map<String, String> params);
    }
}
