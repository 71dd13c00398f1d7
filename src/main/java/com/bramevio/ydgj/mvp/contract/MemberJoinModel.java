/*
 * Supplies member validation data to its contract by passing the caller's parameter map straight
 * to the service's validateMember call and handing back the resulting stream, and on destroy drops
 * its Gson and Application references after the base cleanup.
 */
package com.bramevio.ydgj.mvp.contract;

import android.app.Application;

import com.google.gson.Gson;
import com.bramevio.ydgj.mvp.contract.MemberJoinContract;
import com.bramevio.ydgj.mvp.model.api.entity.order.MemberMessage;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import java.util.Map;

import rx.Observable;

public class MemberJoinModel extends com.jess.arms.mvp.BaseModel<ServiceModel, CacheModel> implements MemberJoinContract.MemberJoinModel {
    private Application application;
    private Gson gson;

    public MemberJoinModel(ServiceModel serviceModel, CacheModel cacheModel
            , Gson gson, Application application) {
        super(serviceModel, cacheModel);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<MemberMessage> loadMemberMessage(Map<String, String> params) {
        // The map goes through unchanged and the stream is returned without being subscribed here,
        // so the caller subscribes and picks the threads.
        return mServiceManager.getService().validateMember(params);
    }
}
