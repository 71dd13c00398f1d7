package com.bramevio.ydgj.mvp.model.impl;

import android.app.Application;

import com.google.gson.d;
import com.bramevio.ydgj.mvp.contract.UpdatePasswordContract;
import com.bramevio.ydgj.mvp.model.api.service.ServiceManager;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.api.entity.Bean;
import com.bramevio.ydgj.mvp.model.api.entity.mine.LoginResult;

import rx.Observable;

/**
 * Handles password reset and account login through the shared service.
 */
public class SessionModel extends com.jess.arms.c.a_2<ServiceManager, CacheModel> implements UpdatePasswordContract.Model {
    private d gson;
    private Application application;

    public SessionModel(ServiceManager serviceModel, CacheModel cacheModel, d gson, Application application) {
        super(serviceModel, cacheModel);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<Bean> resetPassword(String mobile, String password) {
        // Mobile and new password are forwarded without validation.
        return a_4.getService().updatePassword(mobile, password);
    }

    // Drops the references held by this model.
    @Override
    public void a() {
        // After teardown gson and application are null, so no further calls should use them.
        super.a();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<LoginResult> loginByAccount(String username, String password) {
        // Uses the same login endpoint as AccountModel.loginByPassword.
        return a_4.getService().login(username, password);
    }
}
