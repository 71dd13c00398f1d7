/*
 * Fetches training record pages for TrainRecordContract. getTrainRecords forwards its map to the
 * service's getTrainingRecordList and returns the Observable of a BaseJson-wrapped PageBean of
 * TrainRecord. TrainRecordPageModel issues the same call for TrainRecordListContract. The Gson and
 * Application are kept from construction and released in onDestroy.
 */
package com.bramevio.ydgj.mvp.model.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.bramevio.ydgj.mvp.contract.train.TrainRecordContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.PageBean;
import com.bramevio.ydgj.mvp.model.api.entity.train.TrainRecord;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import java.util.Map;

import retrofit2.http.FieldMap;

import rx.Observable;

/**
 * ================================================
 * TrainRecordModel 培训记录接口,用于分页
 * ================================================
 */
public class TrainRecordModel extends com.jess.arms.mvp.BaseModel<ServiceModel, CacheModel> implements TrainRecordContract.Model {
    private Gson gson;
    private Application application;

    public TrainRecordModel(ServiceModel serviceModel, CacheModel cacheManager, Gson gson, Application application) {
        super(serviceModel, cacheManager);
        this.gson = gson;
        this.application = application;
    }

    /**
     * The map goes to getTrainingRecordList as given, so every request key must already be in it,
     * and no defaults are added here.
     */
    @Override
    public Observable<BaseJson<PageBean<TrainRecord>>> getTrainRecords(@FieldMap(encoded = true) Map<String, String> params) {
        return mServiceManager.getService().getTrainingRecordList(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
