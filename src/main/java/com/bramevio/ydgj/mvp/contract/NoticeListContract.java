/*
 * Declares a notice list screen. The model returns NoticeListMsg results as an Observable from a
 * query map, and the view is only told about load failure and the end of the data.
 */
package com.bramevio.ydgj.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.bramevio.ydgj.mvp.model.api.entity.mine.NoticeListMsg;

import java.util.Map;

import retrofit2.http.QueryMap;

import rx.Observable;

public interface NoticeListContract {
    interface NoticeListView extends BaseView {
        // 数据加载失败
        void dataLoadFailed();
        // 没有更多数据
        void noMore(boolean isAll);
    }
    interface NoticeListModel extends IModel {
        Observable<NoticeListMsg> loadNoticeList(@QueryMap Map<String, String> params);
    }
}
