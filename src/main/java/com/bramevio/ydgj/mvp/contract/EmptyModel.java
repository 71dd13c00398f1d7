/*
 * Holds the service and cache handles for a screen whose contract declares no data calls, plus the
 * Gson and Application passed in at construction; its only own behaviour is to run the base
 * cleanup on destroy and then drop those two references.
 */
package com.bramevio.ydgj.mvp.contract;

import android.app.Application;

import com.google.gson.Gson;
import com.bramevio.ydgj.mvp.contract.EmptyContract;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

public class EmptyModel extends com.jess.arms.mvp.BaseModel<ServiceModel, CacheModel> implements EmptyContract.EmptyModel {
    private Application application;
    private Gson gson;

    public EmptyModel(ServiceModel serviceModel, CacheModel cacheModel
            , Gson gson, Application application) {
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
