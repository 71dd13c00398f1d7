/*
 * Splits an exercise screen into a Model and a View2. Model loads the items and submits answers,
 * both as BaseJson Observables. View2 exposes its ViewPager and ExerciseAdapter, sets up bottom
 * buttons from a status and id, and shows upload progress and submit results. It also receives a
 * minute count for the exam timer.
 */
package com.bramevio.ydgj.mvp.contract.train;

import android.support.v4.view.ViewPager;

import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.train.ExerciseItem;
import com.bramevio.ydgj.mvp.view.adapter.activity.train.ExerciseAdapter;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface ExerciseContract {
  interface View2 extends com.jess.arms.mvp.BaseView {
    void initBottomButton(int status, int Id);

    ViewPager getViewPager();

    ExerciseAdapter getAdapter();

    void uploadDataLoading();

    void submitFailed(String msg);

    void submitSuccess(String msg, int TrainId);

    /**
     * Only this contract, not ExerciseSubmitContract, carries a minute count for timing.
     */
    void initExamTime(int StandardMinutes);

  }

  interface Model extends com.jess.arms.mvp.IModel {

    Observable<BaseJson<List<ExerciseItem>>> getExerciseItems(Map<String, String> params);

    Observable<BaseJson> submitExercise(Map<String, String> map);
  }
}
