/*
 * Satisfies the convert-detail contract and declares no request methods of its own. It only holds
 * Gson and Application from construction and clears both in onDestroy after the base teardown.
 */
package com.bramevio.ydgj.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.bramevio.ydgj.mvp.mall.ConvertDetailContract;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

/**
 * Extends the shared base with the same service and cache pair as the other models here.
 */
public class MallModel extends com.jess.arms.mvp.BaseModel<ServiceModel, CacheModel>implements ConvertDetailContract.Model {

    private Gson gson;
    private Application application;

    public MallModel(ServiceModel serviceModel, CacheModel cacheModel, Gson gson, Application application) {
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
