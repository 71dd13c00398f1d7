/*
 * Paged gift list. The Model returns a PageBean of StoreGift for each parameter map. The View2
 * exposes its RecyclerView, opens a chosen gift's detail, and receives load-finished, has-data,
 * no-data and no-more signals.
 */
package com.bramevio.ydgj.mvp.contract;

import android.support.v7.widget.RecyclerView;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.PageBean;
import com.bramevio.ydgj.mvp.model.api.entity.mine.StoreGift;

import java.util.Map;

import rx.Observable;

public interface GiftListContract {
    interface Model extends IModel {
        Observable<BaseJson<PageBean<StoreGift>>> getGiftPage(Map<String, String> map);
    }

    interface View2 extends BaseView {
        RecyclerView getRecyclerView();

        void gotoGiftDetail(StoreGift gift);

        void loadFinish();

        void hasData();

        void noData();

        void noMore(boolean noData);
    }
}
