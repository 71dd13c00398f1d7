/*
 * Paged points-record list. The Model returns a PageBean of IntegrationRecord per parameter map.
 * The View2 exposes its RecyclerView and is told of completion, an empty result, or the end of the
 * pages.
 */
package com.bramevio.ydgj.mvp.contract;

import android.support.v7.widget.RecyclerView;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.PageBean;
import com.bramevio.ydgj.mvp.model.api.entity.mine.IntegrationRecord;

import java.util.Map;

import rx.Observable;

public interface IntegrationRecordContract {
    interface Model extends IModel {
        Observable<BaseJson<PageBean<IntegrationRecord>>> getIntegrationPage(Map<String, String> map);
    }

    interface View2 extends BaseView {
        RecyclerView getRecyclerView();

        void noData();

        void noMore(boolean noData);

        void loadCompleted();
    }
}
