/*
 * Keeps the shared service and cache managers through its base class, plus the Gson and
 * Application it is built with; it adds no requests of its own. onDestroy runs the base cleanup
 * first and then clears both fields.
 */
package com.bramevio.ydgj.mvp.model.impl;

import android.app.Application;

import com.google.gson.Gson;
import com.bramevio.ydgj.mvp.contract.SettingContract;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

public class ContextModel extends com.jess.arms.mvp.BaseModel<ServiceModel, CacheModel> implements SettingContract.Model {
    private Gson gson;
    private Application application;

    public ContextModel(ServiceModel serviceManager, CacheModel cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.gson = gson;
        this.application = application;
    }

    // Drops the references held by this model.
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
