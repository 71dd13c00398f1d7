/*
 * Provides paged collected-training data for TrainCollectionListContract. It passes the parameter
 * map to the service's getTrainingCollectionList and returns the BaseJson-wrapped PageBean of
 * TrainCollection without change. Page keys must be supplied by the caller in the map. The Gson
 * and Application are held from construction until onDestroy nulls them.
 */
package com.bramevio.ydgj.mvp.model.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.bramevio.ydgj.mvp.contract.train.TrainCollectionListContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.PageBean;
import com.bramevio.ydgj.mvp.model.api.entity.train.TrainCollection;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import java.util.Map;

import rx.Observable;

/**
 * ================================================
 * TrainCollectionPageModel
 * 用于培训收藏分页
 * ================================================
 */
public class TrainCollectionPageModel extends com.jess.arms.mvp.BaseModel<ServiceModel, CacheModel> implements TrainCollectionListContract.Model {

    private Gson gson;
    private Application application;

    public TrainCollectionPageModel(ServiceModel serviceModel, CacheModel cacheManager, Gson gson, Application application) {
        super(serviceModel, cacheManager);
        this.gson = gson;
        this.application = application;
    }

    /**
     * This uses the same service request as TrainCollectionModel, so both classes share the
     * server-side paging behaviour.
     */
    @Override
    public Observable<BaseJson<PageBean<TrainCollection>>> getTrainCollections(Map<String, String> param) {
        return mServiceManager.getService().getTrainingCollectionList(param);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
