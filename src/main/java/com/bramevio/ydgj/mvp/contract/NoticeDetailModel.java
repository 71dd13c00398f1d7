/*
 * Fetches a single notice's details by forwarding the caller's query map to the service's
 * getNoticeDetail and returning the stream; Gson and Application are kept from construction and
 * set to null once the model is destroyed.
 */
package com.bramevio.ydgj.mvp.contract;

import android.app.Application;

import com.google.gson.Gson;
import com.bramevio.ydgj.mvp.contract.NoticeDetailContract;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.api.entity.mine.NoticeDetailMsg;

import java.util.Map;

import retrofit2.http.QueryMap;

import rx.Observable;

public class NoticeDetailModel extends com.jess.arms.mvp.BaseModel<ServiceModel, CacheModel> implements NoticeDetailContract.NoticeDetailModel {
    private Application application;
    private Gson gson;

    public NoticeDetailModel(ServiceModel serviceModel, CacheModel cacheModel,
                             Gson gson, Application application) {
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
    public Observable<NoticeDetailMsg> loadNoticeDetail(@QueryMap Map<String, String> params) {
        // No defaults or checks are added to params, so every required query key must come from
        // the caller.
        return mServiceManager.getService().getNoticeDetail(params);
    }

}
