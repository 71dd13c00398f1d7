/*
 * Splits an exam result screen into a Model and a View2. Model loads the exercise items for given
 * params, wrapped in BaseJson. View2 exposes its RecyclerView and takes correct, unknown and error
 * counts plus a return to the record of one training id.
 */
package com.bramevio.ydgj.mvp.contract.train;

import android.support.v7.widget.RecyclerView;

import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.train.ExerciseItem;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface ExamResultContract {
  interface View2 extends com.jess.arms.mvp.BaseView {
    RecyclerView getRecyclerView();

    void setCorrectNum(int correctNum);

    void setUnknownNum(int unknownNum);

    void setErrorNum(int errorNum);

    /**
     * Receives the training id to return to, so the view needs no stored id of its own.
     */
    void backExamRecord(int TrainId);
  }

  interface Model extends com.jess.arms.mvp.IModel {

    Observable<BaseJson<List<ExerciseItem>>> getExerciseItems(Map<String, String> params);
  }

}
