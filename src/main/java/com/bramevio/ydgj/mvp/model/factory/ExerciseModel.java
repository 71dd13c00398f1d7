/*
 * Backs the ExerciseContract screen with two remote calls: getExerciseItems loads items through
 * getExerciseList, and submitExercise posts through submitTraining. Each takes a string map and
 * returns the service Observable with no transformation, so every request key must already be in
 * the map. The Gson and Application kept from construction are released in onDestroy.
 */
package com.bramevio.ydgj.mvp.model.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.bramevio.ydgj.mvp.contract.train.ExerciseContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.train.ExerciseItem;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * ================================================
 * ExerciseModel
 * ================================================
 */
public class ExerciseModel extends com.jess.arms.mvp.BaseModel<ServiceModel, CacheModel> implements ExerciseContract.Model {
    private Gson gson;
    private Application application;

    public ExerciseModel(ServiceModel serviceModel, CacheModel cacheManager, Gson gson, Application application) {
        super(serviceModel, cacheManager);
        this.gson = gson;
        this.application = application;
    }


    @Override
    public Observable<BaseJson<List<ExerciseItem>>> getExerciseItems(Map<String, String> params) {
        return mServiceManager.getService().getExerciseList(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * The result is typed as raw BaseJson, so no payload type is declared for the submit response.
     * The map reaches submitTraining exactly as given.
     */
    @Override
    public Observable<BaseJson> submitExercise(Map<String, String> exerciseParam) {
        return mServiceManager.getService().submitTraining(exerciseParam);
    }
}
