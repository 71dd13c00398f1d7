package com.bramevio.ydgj.mvp.model.impl;

import android.app.Application;

import com.google.gson.d;
import com.jess.arms.c.a_2;
import com.bramevio.ydgj.mvp.contract.SimpleContract;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

/**
 * Adds nothing to the base class except holding gson and application until a() clears them.
 */
public class MineModel extends a_2<ServiceModel, CacheModel> implements SimpleContract.Model {

    private d gson;
    private Application application;

    public MineModel(ServiceModel serviceModel, CacheModel cacheModel, d gson, Application application) {
        super(serviceModel, cacheModel);
        this.gson = gson;
        this.application = application;
    }


    @Override
    public void a() {
        // The base cleanup runs first, then the local references are dropped.
        super.a();
        this.gson = null;
        this.application = null;
    }
}
