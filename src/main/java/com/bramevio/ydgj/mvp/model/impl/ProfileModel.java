/*
 * Sends a password-check request: validatePassword passes its map to the remote
 * updateBeforePassword call and returns that Observable unchanged. Apart from this call, the model
 * only stores its Gson and Application and clears them when destroyed.
 */
package com.bramevio.ydgj.mvp.model.impl;

import android.app.Application;

import com.google.gson.Gson;
import com.bramevio.ydgj.mvp.contract.ChangePasswordContract;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;

import java.util.Map;

import rx.Observable;

public class ProfileModel extends com.jess.arms.mvp.BaseModel<ServiceModel, CacheModel> implements ChangePasswordContract.Model {
    private Gson gson;
    private Application application;

    public ProfileModel(ServiceModel serviceModel, CacheModel cacheModel, Gson gson, Application application) {
        super(serviceModel, cacheModel);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson> validatePassword(Map<String, String> map) {
        // No keys are checked or added, so the caller must build the full request map.
        return mServiceManager.getService().updateBeforePassword(map);
    }

    // Drops the references held by this model.
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
