/*
 * Fetches training data for TrainContract through the service reached via the inherited
 * mServiceManager, and holds a Gson and the Application until destroy.
 */
package com.bramevio.ydgj.mvp.model.data;

import android.app.Application;

import com.google.gson.Gson;
import com.bramevio.ydgj.mvp.contract2.TrainContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.Dictionary;
import com.bramevio.ydgj.mvp.model.api.entity.PageBean;
import com.bramevio.ydgj.mvp.model.api.entity.train.TrainItem;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * Model backing TrainContract; calls go to the service through mServiceManager from the base class, and a()
 * clears the extra references it holds.
 */
public class TrainModel extends com.jess.arms.mvp.BaseModel<com.bramevio.ydgj.mvp.model.api.service.ServiceModel, CacheModel> implements TrainContract.Model {
    private Gson gson;
    private Application application;

    public TrainModel(ServiceModel repositoryManager, CacheModel cacheRepository, Gson gson, Application application) {
        super(repositoryManager, cacheRepository);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<List<Dictionary>>> getDictionaries(int code) {
        // Returns the service observable as is, with no scheduler set here, so the caller decides
        // which threads the request and its result use.
        return mServiceManager.getService().getDictList(code);
    }

    @Override
    public Observable<BaseJson<PageBean<TrainItem>>> getTrainList(Map<String, String> params, boolean toAssess) {
        // Passes the params map straight to getTrainingList without copying it or adding keys, and
        // like getDictionaries sets no scheduler.
        return mServiceManager.getService().getTrainingList(params);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the Gson and Application references are cleared so a
        // destroyed model no longer keeps them reachable.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
