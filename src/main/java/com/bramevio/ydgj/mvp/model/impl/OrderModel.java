package com.bramevio.ydgj.mvp.model.impl;

import android.app.Application;

import com.google.gson.d;
import com.bramevio.ydgj.mvp.contract.ResetContract;
import com.bramevio.ydgj.mvp.model.api.service.ServiceManager;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;

import java.util.Map;

import rx.Observable;

/**
 * Implements the reset contract by submitting a phone number.
 */
public class OrderModel extends com.jess.arms.c.a_2<ServiceManager, CacheModel> implements ResetContract.Model {
    private d gson;
    private Application application;

    public OrderModel(ServiceManager serviceModel, CacheModel cacheModel, d gson, Application application) {
        super(serviceModel, cacheModel);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson> submitPhone(Map<String, String> map) {
        // The map is forwarded without checks; the result is a raw BaseJson.
        return a_4.getService().sendPhone(map);
    }

    // Drops the references held by this model.
    @Override
    public void a() {
        // Base teardown first, then the gson and application references are cleared.
        super.a();
        this.gson = null;
        this.application = null;
    }
}
