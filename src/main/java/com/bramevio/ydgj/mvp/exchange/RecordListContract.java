/*
 * Defines a paged record list. The model returns one page of RecordList items as BaseJson of
 * PageBean. The view hands over its RecyclerView and is told about empty results, load completion
 * and whether more pages exist. It is also told which RecordList to open in detail.
 */
package com.bramevio.ydgj.mvp.exchange;

import android.support.v7.widget.RecyclerView;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.PageBean;
import com.bramevio.ydgj.mvp.model.api.entity.exchange.RecordList;

import java.util.Map;

import rx.Observable;

/**
 * Description    提现列表契约类
 */
public interface RecordListContract {
    interface View2 extends BaseView{
        RecyclerView getRecyclerView();

        void noData();

        void loadCompleted();

        void noMore(boolean hasMore);

        void toDetail(RecordList recordList);
    }

    interface Model extends IModel{
        Observable<BaseJson<PageBean<RecordList>>> getRecordList(Map<String, String> map);
    }
}
