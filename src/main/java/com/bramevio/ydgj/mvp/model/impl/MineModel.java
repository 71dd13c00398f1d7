/*
 * Model with no request methods of its own: it hands the service and cache models to the base
 * class and holds gson and application only until onDestroy clears them after the base teardown.
 */
package com.bramevio.ydgj.mvp.model.impl;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.bramevio.ydgj.mvp.contract.SimpleContract;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

public class MineModel extends BaseModel<ServiceModel, CacheModel> implements SimpleContract.Model {

    private Gson gson;
    private Application application;

    public MineModel(ServiceModel serviceModel, CacheModel cacheModel, Gson gson, Application application) {
        super(serviceModel, cacheModel);
        this.gson = gson;
        this.application = application;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
