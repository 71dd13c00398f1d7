/*
 * Mirrors ExerciseContract without the timer: Model loads exercise items and submits answers as
 * BaseJson Observables. View2 exposes its ViewPager and ExerciseAdapter, configures bottom buttons
 * and shows loading, failure messages or success with a training id.
 */
package com.bramevio.ydgj.mvp.contract.train;

import android.support.v4.view.ViewPager;

import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.train.ExerciseItem;
import com.bramevio.ydgj.mvp.view.adapter.activity.train.ExerciseAdapter;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface ExerciseSubmitContract {
  interface View2 extends com.jess.arms.mvp.BaseView {
    void initBottomButton(int status, int Id);

    ViewPager getViewPager();

    ExerciseAdapter getAdapter();

    void uploadDataLoading();

    void submitFailed(String msg);

    /**
     * Success carries the training id together with the message, so the view can move on to that
     * training.
     */
    void submitSuccess(String msg, int TrainId);

  }

  interface Model extends com.jess.arms.mvp.IModel {

    Observable<BaseJson<List<ExerciseItem>>> getExerciseItems(Map<String, String> params);

    Observable<BaseJson> submitExercise(Map<String, String> params);
  }

}
