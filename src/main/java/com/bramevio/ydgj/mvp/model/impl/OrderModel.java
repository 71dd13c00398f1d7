/*
 * Forwards a submission map to the remote submitFeedback call and returns the resulting
 * Observable. The contract method is named submitPhone, but the request actually sent is the
 * service's submitFeedback call. The Gson and Application fields are only stored here and then
 * cleared in onDestroy.
 */
package com.bramevio.ydgj.mvp.model.impl;

import android.app.Application;

import com.google.gson.Gson;
import com.bramevio.ydgj.mvp.contract.ResetContract;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;

import java.util.Map;

import rx.Observable;

public class OrderModel extends com.jess.arms.mvp.BaseModel<ServiceModel, CacheModel> implements ResetContract.Model {
    private Gson gson;
    private Application application;

    public OrderModel(ServiceModel serviceModel, CacheModel cacheModel, Gson gson, Application application) {
        super(serviceModel, cacheModel);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson> submitPhone(Map<String, String> map) {
        // The map is passed through as given, and nothing is sent until the returned Observable is
        // subscribed.
        return mServiceManager.getService().submitFeedback(map);
    }

    // Drops the references held by this model.
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
