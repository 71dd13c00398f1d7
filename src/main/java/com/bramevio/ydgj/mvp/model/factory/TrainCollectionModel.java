/*
 * Loads a page of collected training entries for TrainCollectionContract. It forwards the
 * parameter map to the service's getTrainingCollectionList, which yields BaseJson wrapping a
 * PageBean of TrainCollection. The Observable passes back unchanged, so paging keys in the map are
 * the caller's to supply. The Gson and Application are kept from construction until onDestroy
 * nulls them.
 */
package com.bramevio.ydgj.mvp.model.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.bramevio.ydgj.mvp.contract.train.TrainCollectionContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.PageBean;
import com.bramevio.ydgj.mvp.model.api.entity.train.TrainCollection;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import java.util.Map;

import rx.Observable;

/**
 * ================================================
 * TrainCollectionModel
 * 用于培训收藏
 * ================================================
 */
public class    TrainCollectionModel extends com.jess.arms.mvp.BaseModel<ServiceModel, CacheModel> implements TrainCollectionContract.Model {

    private Gson gson;
    private Application application;

    public TrainCollectionModel(ServiceModel serviceModel, CacheModel cacheManager, Gson gson, Application application) {
        super(serviceModel, cacheManager);
        this.gson = gson;
        this.application = application;
    }

    /**
     * This issues the same service call as TrainCollectionPageModel.getTrainCollections, so the
     * two models differ only in the contract they serve.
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
