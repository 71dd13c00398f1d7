/*
 * Implements ExerciseSubmitContract.Model with the same pair of calls as ExerciseModel.
 * getExerciseItems forwards to the service's getExerciseList, and submitExercise forwards to
 * submitTraining. Each returns the service Observable as is. The service and cache go to the
 * BaseModel superclass, while the Gson and Application are held only until onDestroy.
 */
package com.bramevio.ydgj.mvp.model.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.bramevio.ydgj.mvp.contract.train.ExerciseSubmitContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.train.ExerciseItem;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * ================================================
 * ExerciseStatsModel
 * ================================================
 */
public class ExerciseStatsModel extends com.jess.arms.mvp.BaseModel<ServiceModel, CacheModel> implements ExerciseSubmitContract.Model {
    private Gson gson;
    private Application application;

    public ExerciseStatsModel(ServiceModel serviceModel, CacheModel cacheManager, Gson gson, Application application) {
        super(serviceModel, cacheManager);
        this.gson = gson;
        this.application = application;
    }


    @Override
    public Observable<BaseJson<List<ExerciseItem>>> getExerciseItems(Map<String, String> params) {
        return mServiceManager.getService().getExerciseList(params);
    }

    /**
     * After this runs, the model keeps no reference to the Gson or Application, and both fields
     * read as null from then on.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * The submission result comes back as raw BaseJson, and no mapping or retry is added here.
     */
    @Override
    public Observable<BaseJson> submitExercise(Map<String, String> exerciseParam) {
        return mServiceManager.getService().submitTraining(exerciseParam);
    }
}
