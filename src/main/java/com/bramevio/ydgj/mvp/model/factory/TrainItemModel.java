/*
 * Loads one page of training items for TrainItemContract. It sends the parameter map to the
 * service's getTrainingList and returns the Observable of a BaseJson-wrapped PageBean of TrainItem
 * as is. The service and cache go to the BaseModel superclass, while the Gson and Application stay
 * referenced until onDestroy.
 */
package com.bramevio.ydgj.mvp.model.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.bramevio.ydgj.mvp.contract.train.TrainItemContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.PageBean;
import com.bramevio.ydgj.mvp.model.api.entity.train.TrainItem;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import java.util.Map;

import rx.Observable;

/**
 * ================================================
 * TrainItemModel
 * 培训列表
 * ================================================
 */
public class TrainItemModel extends com.jess.arms.mvp.BaseModel<ServiceModel, CacheModel> implements TrainItemContract.Model {

    private Gson gson;
    private Application application;

    public TrainItemModel(ServiceModel serviceModel, CacheModel cacheManager, Gson gson, Application application) {
        super(serviceModel, cacheManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<PageBean<TrainItem>>> getTrainItems(Map<String, String> params, boolean collection) {
        return mServiceManager.getService().getTrainingList(params);
    }

    /**
     * This nulls the Gson and Application after superclass teardown, leaving the model with no
     * reference to the application object.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
