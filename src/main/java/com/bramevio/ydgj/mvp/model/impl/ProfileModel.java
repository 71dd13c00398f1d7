package com.bramevio.ydgj.mvp.model.impl;

import android.app.Application;

import com.google.gson.d;
import com.bramevio.ydgj.mvp.contract.ChangePasswordContract;
import com.bramevio.ydgj.mvp.model.api.service.ServiceManager;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;

import java.util.Map;

import rx.Observable;

/**
 * Checks the current password before a change is made.
 */
public class ProfileModel extends com.jess.arms.c.a_2<ServiceManager, CacheModel> implements ChangePasswordContract.Model {
    private d gson;
    private Application application;

    public ProfileModel(ServiceManager serviceModel, CacheModel cacheModel, d gson, Application application) {
        super(serviceModel, cacheModel);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson> validatePassword(Map<String, String> map) {
        // The map is forwarded as is; the result is a raw BaseJson.
        return a_4.getService().checkPassword(map);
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
