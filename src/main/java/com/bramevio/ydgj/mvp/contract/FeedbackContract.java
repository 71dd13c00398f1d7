/*
 * Paged feedback history. The Model returns one PageBean of FeedbackRecord per parameter map. The
 * View2 exposes its RecyclerView and is told when loading completes, when there are no records,
 * and when no further pages remain.
 */
package com.bramevio.ydgj.mvp.contract;

import android.support.v7.widget.RecyclerView;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.PageBean;
import com.bramevio.ydgj.mvp.model.api.entity.mine.FeedbackRecord;

import java.util.Map;

import rx.Observable;

public interface FeedbackContract {
    interface Model extends IModel {
        Observable<BaseJson<PageBean<FeedbackRecord>>> getFeedbackPage(Map<String, String> map);
    }

    interface View2 extends BaseView {
        RecyclerView getRecyclerView();

        void noData();

        void noMore(boolean noData);

        void loadCompleted();
    }
}
