/*
 * Same shape as TrainCollectionContract, with the view interface named View. It extends
 * ListLoadView, exposes its RecyclerView and opens a chosen item's detail, while Model returns one
 * BaseJson-wrapped PageBean page.
 */
package com.bramevio.ydgj.mvp.contract.train;

import android.support.v7.widget.RecyclerView;

import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.PageBean;
import com.bramevio.ydgj.mvp.model.api.entity.train.TrainCollection;

import java.util.Map;

import rx.Observable;

import framework.base.ListLoadView;

public interface TrainCollectionListContract {
  interface View extends ListLoadView {
    RecyclerView getRecyclerView();

    void gotoTrainDetail(TrainCollection trainCollection);

  }

  interface Model extends com.jess.arms.mvp.IModel {

    Observable<BaseJson<PageBean<TrainCollection>>> getTrainCollections(Map<String, String> params);
  }

}
