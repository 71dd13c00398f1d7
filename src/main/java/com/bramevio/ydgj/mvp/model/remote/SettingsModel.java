/*
 * Model for CoinContract with no requests of its own. The service and cache objects go to
 * BaseModel, and a Gson and an Application are held until onDestroy runs.
 */
package com.bramevio.ydgj.mvp.model.remote;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.bramevio.ydgj.mvp.exchange.CoinContract;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

public class SettingsModel extends BaseModel<ServiceModel, CacheModel> implements CoinContract.Model {

    private Gson gson;
    private Application application;

    public SettingsModel(ServiceModel serviceModel, CacheModel cacheModel, Gson gson, Application application) {
        super(serviceModel, cacheModel);
        this.gson = gson;
        this.application = application;
    }

    /**
     * 释放持有的引用
     */
    @Override
    public void onDestroy() {
        // The base class is torn down before both fields are cleared; afterwards they read as
        // null.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
