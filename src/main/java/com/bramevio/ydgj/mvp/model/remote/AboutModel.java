/*
 * Model for IdCardOcrContract that declares no requests of its own. The constructor hands the
 * service and cache objects to BaseModel and keeps a Gson and an Application for this instance's
 * lifetime.
 */
package com.bramevio.ydgj.mvp.model.remote;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.bramevio.ydgj.mvp.exchange.IdCardOcrContract;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

public class AboutModel extends BaseModel<ServiceModel, CacheModel>
        implements IdCardOcrContract.Model {

    private Gson gson;
    private Application application;

    public AboutModel(ServiceModel serviceModel, CacheModel cacheModel, Gson gson, Application application) {
        super(serviceModel, cacheModel);
        this.gson = gson;
        this.application = application;
    }

    /**
     * 释放持有的引用
     */
    @Override
    public void onDestroy() {
        // The base class is torn down first, then both kept references are set to null, so
        // anything reading them after this call sees null.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
