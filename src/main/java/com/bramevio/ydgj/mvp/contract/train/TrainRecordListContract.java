/*
 * Same shape as TrainRecordContract, with the view named View2 and the params map carrying no
 * FieldMap annotation. Model returns one BaseJson-wrapped PageBean of records, and View2 exposes
 * its RecyclerView and opens a record's detail.
 */
package com.bramevio.ydgj.mvp.contract.train;

import android.support.v7.widget.RecyclerView;

import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.PageBean;
import com.bramevio.ydgj.mvp.model.api.entity.train.TrainRecord;

import java.util.Map;

import rx.Observable;

import framework.base.ListLoadView;

public interface TrainRecordListContract {
  interface View2 extends ListLoadView {
    RecyclerView getRecyclerView();

    void gotoTrainDetail(TrainRecord trainRecord);

  }

  interface Model extends com.jess.arms.mvp.IModel {

    Observable<BaseJson<PageBean<TrainRecord>>> getTrainRecords(Map<String, String> params);
  }

}
