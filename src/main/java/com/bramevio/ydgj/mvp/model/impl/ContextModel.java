package com.bramevio.ydgj.mvp.model.impl;

import android.app.Application;

import com.google.gson.d;
import com.bramevio.ydgj.mvp.contract.SettingContract;
import com.bramevio.ydgj.mvp.model.api.service.ServiceManager;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

/**
 * Has no service calls of its own; it only holds gson and application until teardown.
 */
public class ContextModel extends com.jess.arms.c.a_2<ServiceManager, CacheModel> implements SettingContract.Model {
    private d gson;
    private Application application;

    public ContextModel(ServiceManager serviceManager, CacheModel cacheManager, d gson, Application application) {
        super(serviceManager, cacheManager);
        this.gson = gson;
        this.application = application;
    }

    // Drops the references held by this model.
    @Override
    public void a() {
        // Base teardown runs before the local references are cleared.
        super.a();
        this.gson = null;
        this.application = null;
    }
}
