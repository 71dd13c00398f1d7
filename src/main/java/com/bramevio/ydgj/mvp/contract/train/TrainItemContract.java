/*
 * Splits a paged training item list into a Model and a View2. Model fetches one BaseJson-wrapped
 * PageBean for given params and a pull-refresh flag. View2 extends ListLoadView, exposes its
 * RecyclerView and opens a chosen item's detail.
 */
package com.bramevio.ydgj.mvp.contract.train;

import android.support.v7.widget.RecyclerView;

import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.PageBean;
import com.bramevio.ydgj.mvp.model.api.entity.train.TrainItem;

import java.util.Map;

import rx.Observable;

import framework.base.ListLoadView;

/**
 * 培训项目列表契约接口
 */
public interface TrainItemContract {
  interface View2 extends ListLoadView {
    RecyclerView getRecyclerView();

    void gotoTrainDetail(TrainItem trainItem);

  }

  interface Model extends com.jess.arms.mvp.IModel {

    /**
     * The isPullRefresh flag travels with the params, so the Model is told whether this load
     * replaces the list or extends it.
     */
    Observable<BaseJson<PageBean<TrainItem>>> getTrainItems(Map<String, String> params, boolean isPullRefresh);
  }
}
