/*
 * Home-screen gift list. The Model pages StoreGift results from a parameter map. The View2
 * inherits its remaining callbacks from ListLoadView, exposes its RecyclerView, and opens a gift's
 * detail.
 */
package com.bramevio.ydgj.mvp.contract;

import android.support.v7.widget.RecyclerView;

import com.jess.arms.mvp.IModel;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.PageBean;
import com.bramevio.ydgj.mvp.model.api.entity.mine.StoreGift;

import java.util.Map;

import framework.base.ListLoadView;

import rx.Observable;

public interface MainGiftContract {
    interface Model extends IModel {
        Observable<BaseJson<PageBean<StoreGift>>> getGiftPage(Map<String, String> map);
    }

    interface View2 extends ListLoadView {
        RecyclerView getRecyclerView();

        void gotoGiftDetail(StoreGift gift);
    }
}
