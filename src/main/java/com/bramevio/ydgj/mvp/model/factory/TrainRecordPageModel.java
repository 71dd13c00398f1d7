/*
 * Fetches paged training records for TrainRecordListContract. It forwards the parameter map to the
 * service's getTrainingRecordList and returns the BaseJson-wrapped PageBean of TrainRecord
 * unchanged. The request matches TrainRecordModel's. The Gson and Application are referenced from
 * construction until onDestroy nulls them.
 */
package com.bramevio.ydgj.mvp.model.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.bramevio.ydgj.mvp.contract.train.TrainRecordListContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.PageBean;
import com.bramevio.ydgj.mvp.model.api.entity.train.TrainRecord;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import java.util.Map;

import rx.Observable;

/**
 * ================================================
 * TrainRecordPageModel 培训记录接口,用于分页
 * ================================================
 */
public class TrainRecordPageModel extends com.jess.arms.mvp.BaseModel<ServiceModel, CacheModel> implements TrainRecordListContract.Model {
    private Gson gson;
    private Application application;

    public TrainRecordPageModel(ServiceModel serviceModel, CacheModel cacheManager, Gson gson, Application application) {
        super(serviceModel, cacheManager);
        this.gson = gson;
        this.application = application;
    }

    /**
     * No paging state is kept in this model, so the caller must put the page to load into params
     * on each request.
     */
    @Override
    public Observable<BaseJson<PageBean<TrainRecord>>> getTrainRecords(Map<String, String> params) {
        return mServiceManager.getService().getTrainingRecordList(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
