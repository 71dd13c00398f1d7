package com.bramevio.ydgj.mvp.model.data;

import android.app.Application;

import com.google.gson.d;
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
 * Model backing TrainContract; calls go to the service through a_4 from the base class, and a()
 * clears the extra references it holds.
 */
public class TrainModel extends com.jess.arms.c.a_2<com.bramevio.ydgj.mvp.model.api.service.ServiceModel, CacheModel> implements TrainContract.Model {
    private d gson;
    private Application application;

    public TrainModel(ServiceModel repositoryManager, CacheModel cacheRepository, d gson, Application application) {
        super(repositoryManager, cacheRepository);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<List<Dictionary>>> getDictionaries(int code) {
        return a_4.getService().getDictionaries(code);
    }

    @Override
    public Observable<BaseJson<PageBean<TrainItem>>> getTrainList(Map<String, String> params, boolean toAssess) {
        return a_4.getService().getTrainList(params);
    }

    @Override
    public void a() {
        super.a();
        this.gson = null;
        this.application = null;
    }
}
