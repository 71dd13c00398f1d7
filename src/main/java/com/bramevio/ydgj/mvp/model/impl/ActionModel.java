/*
 * Sends user field updates. updateField hands the given map to the remote updateUser call and
 * returns its Observable without subscribing. The Gson and Application passed in are only stored
 * and later cleared.
 */
package com.bramevio.ydgj.mvp.model.impl;

import android.app.Application;

import com.google.gson.Gson;
import com.bramevio.ydgj.mvp.contract.UpdateFieldContract;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.api.entity.Bean;

import java.util.Map;

import rx.Observable;

public class ActionModel extends com.jess.arms.mvp.BaseModel<ServiceModel, CacheModel> implements UpdateFieldContract.Model {
    private Gson gson;
    private Application application;

    public ActionModel(ServiceModel serviceManager, CacheModel cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<Bean> updateField(Map<String, String> map) {
        // The map reaches the service as given; this model adds or checks no keys.
        return mServiceManager.getService().updateUser(map);
    }

    // Drops the references held by this model.
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
