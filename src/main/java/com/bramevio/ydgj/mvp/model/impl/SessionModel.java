/*
 * Handles password reset and account login by passing the two strings straight to the remote
 * updatePassword and login calls. Each call returns the service's Observable without subscribing.
 * login is the same service call AccountModel uses for password login. The Gson and Application
 * fields are stored and cleared but not read.
 */
package com.bramevio.ydgj.mvp.model.impl;

import android.app.Application;

import com.google.gson.Gson;
import com.bramevio.ydgj.mvp.contract.UpdatePasswordContract;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.api.entity.Bean;
import com.bramevio.ydgj.mvp.model.api.entity.mine.LoginResult;

import rx.Observable;

public class SessionModel extends com.jess.arms.mvp.BaseModel<ServiceModel, CacheModel> implements UpdatePasswordContract.Model {
    private Gson gson;
    private Application application;

    public SessionModel(ServiceModel serviceModel, CacheModel cacheModel, Gson gson, Application application) {
        super(serviceModel, cacheModel);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<Bean> resetPassword(String mobile, String password) {
        // Mobile and password are sent in this order, with no trimming or validation.
        return mServiceManager.getService().updatePassword(mobile, password);
    }

    // Drops the references held by this model.
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<LoginResult> loginByAccount(String username, String password) {
        // The username goes into the same first argument that AccountModel fills with a mobile
        // number.
        return mServiceManager.getService().login(username, password);
    }
}
