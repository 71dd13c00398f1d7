/*
 * Splits a training record list into a Model and a View. Model loads one BaseJson-wrapped PageBean
 * of records. View extends ListLoadView, exposes its RecyclerView and opens a chosen record's
 * detail.
 */
package com.bramevio.ydgj.mvp.contract.train;

import android.support.v7.widget.RecyclerView;

import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.PageBean;
import com.bramevio.ydgj.mvp.model.api.entity.train.TrainRecord;

import java.util.Map;

import retrofit2.http.FieldMap;

import rx.Observable;

import framework.base.ListLoadView;

public interface TrainRecordContract {
  interface View extends ListLoadView {
    RecyclerView getRecyclerView();

    void gotoTrainDetail(TrainRecord trainRecord);

  }

  interface Model extends com.jess.arms.mvp.IModel {

    /**
     * Params go through FieldMap with encoded true, so the values must already be URL-encoded.
     */
    Observable<BaseJson<PageBean<TrainRecord>>> getTrainRecords(@FieldMap(encoded = true) Map<String, String> params);
  }

}
