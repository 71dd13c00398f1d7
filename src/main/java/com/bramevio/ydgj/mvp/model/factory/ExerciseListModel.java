/*
 * Fetches exercise item lists for the ExamResultContract screen by passing a parameter map to the
 * remote service's getExerciseList and returning that Observable unchanged. The service and cache
 * objects go to the BaseModel superclass, while the Gson and Application are held until onDestroy
 * clears them.
 */
package com.bramevio.ydgj.mvp.model.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.bramevio.ydgj.mvp.contract.train.ExamResultContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.train.ExerciseItem;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * ================================================
 * ExerciseListModel
 * ================================================
 */
public class ExerciseListModel extends com.jess.arms.mvp.BaseModel<ServiceModel, CacheModel> implements ExamResultContract.Model {
    private Gson gson;
    private Application application;

    public ExerciseListModel(ServiceModel serviceModel, CacheModel cacheManager, Gson gson, Application application) {
        super(serviceModel, cacheManager);
        this.gson = gson;
        this.application = application;
    }

    /**
     * There is no caching, threading or error mapping here, so whatever the service Observable
     * emits or fails with reaches the subscriber as is.
     */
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
}
