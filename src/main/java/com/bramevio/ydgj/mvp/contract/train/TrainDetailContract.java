/*
 * Splits a training detail screen into a Model and a View. Model loads the detail and uploads a
 * training record, both as BaseJson Observables. View sets the button label from three values, the
 * collection state and the content, and reports upload success with a training id or a failure.
 */
package com.bramevio.ydgj.mvp.contract.train;

import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.train.TrainDetail;

import java.util.Map;

import retrofit2.http.FieldMap;

import rx.Observable;

public interface TrainDetailContract {
  interface View extends com.jess.arms.mvp.BaseView {
    void setButtonLabel(int txNo, int TrainStatus, boolean IsExamination);

    void setCollection(int collection);

    void setContent(String content);

    void succeed(int TrainId, String msg);

    void failed(String msg);

    void loadFailed(String msg);

    void showUpLoadDialog();
  }

  interface Model extends com.jess.arms.mvp.IModel {
    Observable<BaseJson<TrainDetail>> getTrainDetail(Map<String, String> params);

    /**
     * The FieldMap annotation is set with encoded true, marking the values as already URL-encoded
     * so they are not encoded again.
     */
    Observable<BaseJson> uploadTrainRecord(@FieldMap(encoded = true) Map<String, String> params);
  }

}
