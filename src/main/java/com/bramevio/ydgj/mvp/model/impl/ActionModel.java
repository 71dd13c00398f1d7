package com.bramevio.ydgj.mvp.model.impl;

import android.app.Application;

import com.google.gson.d;
import com.bramevio.ydgj.mvp.contract.UpdateFieldContract;
import com.bramevio.ydgj.mvp.model.api.service.ServiceManager;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.api.entity.Bean;

import java.util.Map;

import rx.Observable;

/**
 * Sends field updates through the shared updateInfo endpoint.
 */
public class ActionModel extends com.jess.arms.c.a_2<ServiceManager, CacheModel> implements UpdateFieldContract.Model {
    private d gson;
    private Application application;

    public ActionModel(ServiceManager serviceManager, CacheModel cacheManager, d gson, Application application) {
        super(serviceManager, cacheManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<Bean> updateField(Map<String, String> map) {
        // Map contents go to the server unchanged; no keys are checked here.
        return a_4.getService().updateInfo(map);
    }

    // Drops the references held by this model.
    @Override
    public void a() {
        // Clears the local references after the base teardown; later calls may see null fields.
        super.a();
        this.gson = null;
        this.application = null;
    }
}
