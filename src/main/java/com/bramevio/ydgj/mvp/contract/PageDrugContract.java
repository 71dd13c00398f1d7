/*
 * Declares a paged drug list. The model returns MainPushDrug pages, and the view exposes its
 * RecyclerView to the caller. The view then reports the end of loading, whether there is data or
 * none, and the opening of a single drug's detail.
 */
package com.bramevio.ydgj.mvp.contract;

import android.support.v7.widget.RecyclerView;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.PageBean;
import com.bramevio.ydgj.mvp.model.api.entity.mine.MainPushDrug;

import java.util.Map;

import rx.Observable;

public interface PageDrugContract {
    interface PageDrugView extends BaseView {
        RecyclerView getRecyclerView();

        // 隐藏加载更多界面
        void noMore(boolean isAll);

        // 加载完成
        void loadFinish();

        // 进入药品详情页面
        void gotoDrugDetail(MainPushDrug pushDrug);

        // 有数据
        void hasData();

        // 无数据
        void noData();
    }

    interface PageDrugModel extends IModel {

        /**
         * The result nests twice: BaseJson wraps a PageBean whose items are MainPushDrug.
         */
        Observable<BaseJson<PageBean<MainPushDrug>>> loadPageDrugs(Map<String, String> param);
    }
}
