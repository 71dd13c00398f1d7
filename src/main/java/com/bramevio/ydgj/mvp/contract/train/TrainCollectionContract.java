/*
 * Splits a saved training list into a Model and a View2. Model loads one page as BaseJson wrapping
 * a PageBean. View2 extends ListLoadView instead of BaseView, exposes its RecyclerView and opens
 * the detail of a chosen item.
 */
package com.bramevio.ydgj.mvp.contract.train;

import android.support.v7.widget.RecyclerView;

import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.PageBean;
import com.bramevio.ydgj.mvp.model.api.entity.train.TrainCollection;

import java.util.Map;

import rx.Observable;

import framework.base.ListLoadView;

public interface TrainCollectionContract {
  interface View2 extends ListLoadView {
    void gotoTrainDetail(TrainCollection trainCollection);

    RecyclerView getRecyclerView();
  }

  interface Model extends com.jess.arms.mvp.IModel {

    Observable<BaseJson<PageBean<TrainCollection>>> getTrainCollections(Map<String, String> params);
  }

}
