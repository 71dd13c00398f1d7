/*
 * Serves the TrainDetailContract screen with two remote calls. getTrainDetail fetches one
 * BaseJson-wrapped TrainDetail through getTrainingDetail, and uploadTrainRecord posts through
 * collectTraining. Each forwards its map and returns the service Observable untouched. The Gson
 * and Application are held from construction until onDestroy clears them.
 */
package com.bramevio.ydgj.mvp.model.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.bramevio.ydgj.mvp.contract.train.TrainDetailContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.train.TrainDetail;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import java.util.Map;

import retrofit2.http.FieldMap;

import rx.Observable;

/**
 * ================================================
 * TrainDetailModel
 * 培训详情
 * ================================================
 */
public class TrainDetailModel extends com.jess.arms.mvp.BaseModel<ServiceModel, CacheModel> implements TrainDetailContract.Model {

    private Gson gson;
    private Application application;

    public TrainDetailModel(ServiceModel serviceModel, CacheModel cacheManager, Gson gson, Application application) {
        super(serviceModel, cacheManager);
        this.gson = gson;
        this.application = application;
    }

    /**
     * The detail request is selected wholly by the keys in params. Nothing is added or checked
     * here.
     */
    @Override
    public Observable<BaseJson<TrainDetail>> getTrainDetail(Map<String, String> params) {
        return mServiceManager.getService().getTrainingDetail(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Whatever its name suggests, this sends the service's collectTraining request with the map as
     * given and returns a raw BaseJson Observable.
     */
    @Override
    public Observable<BaseJson> uploadTrainRecord(@FieldMap(encoded = true) Map<String, String> params) {
        return mServiceManager.getService().collectTraining(params);
    }
}
