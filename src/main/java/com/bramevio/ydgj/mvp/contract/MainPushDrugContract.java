/*
 * Home-screen list of pushed drugs. The Model returns a PageBean of MainPushDrug per parameter
 * map. The View2 builds on ListLoadView, exposes its RecyclerView, and opens a chosen drug's
 * detail.
 */
package com.bramevio.ydgj.mvp.contract;

import android.support.v7.widget.RecyclerView;

import com.jess.arms.mvp.IModel;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.PageBean;
import com.bramevio.ydgj.mvp.model.api.entity.mine.MainPushDrug;

import java.util.Map;

import framework.base.ListLoadView;

import rx.Observable;

public interface MainPushDrugContract {
    interface Model extends IModel {
        Observable<BaseJson<PageBean<MainPushDrug>>> getPushDrugPage(Map<String, String> map);
    }

    interface View2 extends ListLoadView {
        RecyclerView getRecyclerView();

        void gotoMainDrugDetail(MainPushDrug pushDrug);
    }
}
