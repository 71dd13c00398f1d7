package com.bramevio.ydgj.mvp.model.data;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.a_2;
import com.bramevio.ydgj.mvp.model.api.entity.statics.AllUserBean;
import com.bramevio.ydgj.mvp.model.api.entity.statics.StaticsData;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.contract2.StaticsContract;

import java.util.Map;

import rx.Observable;

/**
 * Model for statistics; both calls send the caller's map to the service without changes.
 */
public class StaticsModel extends a_2<ServiceModel, CacheModel> implements StaticsContract.Model {

    private Gson gson;
    private Application application;


    public StaticsModel(ServiceModel serviceModel, CacheModel cacheModel, Gson gson, Application application) {
        super(serviceModel, cacheModel);
        this.gson = gson;
        this.application = application;
    }


    @Override
    public Observable<StaticsData> getStaticsData(Map<String, String> map) {
        return a_4.getService().getStaticsData(map);
    }


    // Releases the held references when the model is destroyed
    @Override
    public void a() {
        // The base class is released first, then the injected references are set to null.
        super.a();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<AllUserBean> getAllUsers(Map<String, String> map) {
        return a_4.getService().getAllUsers(map);
    }
}
