/*
 * Requests an SMS code and then submits the entered code. getVerifyCode passes its map to the
 * remote getSmsCode call. submitVerifyCode sends its map through updateUser, the same call used
 * for other user updates. Both return the service's Observable without subscribing.
 */
package com.bramevio.ydgj.mvp.model.impl;

import android.app.Application;

import com.google.gson.Gson;
import com.bramevio.ydgj.mvp.contract.VerifyCodeContract;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.api.entity.Bean;
import com.bramevio.ydgj.mvp.model.api.entity.mine.GetCode;

import java.util.Map;

import rx.Observable;

public class VerifyCodeModel  extends com.jess.arms.mvp.BaseModel<ServiceModel, CacheModel> implements VerifyCodeContract.Model {
    private Gson gson;
    private Application application;

    public VerifyCodeModel(ServiceModel serviceModel, CacheModel cacheModel, Gson gson, Application application) {
        super(serviceModel, cacheModel);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<GetCode> getVerifyCode(Map<String, String> map) {
        // The map is forwarded unchanged; the response arrives as GetCode once the caller
        // subscribes.
        return mServiceManager.getService().getSmsCode(map);
    }

    // Drops the references held by this model.
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<Bean> submitVerifyCode(Map<String, String> map) {
        // The code is submitted through the general updateUser call, so the map must carry
        // whatever that call expects.
        return mServiceManager.getService().updateUser(map);
    }
}
