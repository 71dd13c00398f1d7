/*
 * Loads the notice list: loadNoticeList hands the caller's parameters to the service's
 * getNoticeList and returns that stream as is, and onDestroy runs the base cleanup before clearing
 * the stored Gson and Application.
 */
package com.bramevio.ydgj.mvp.contract;

import android.app.Application;

import com.google.gson.Gson;
import com.bramevio.ydgj.mvp.contract.NoticeListContract;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.api.entity.mine.NoticeListMsg;

import java.util.Map;

import retrofit2.http.QueryMap;

import rx.Observable;

public class NoticeListModel extends com.jess.arms.mvp.BaseModel<ServiceModel, CacheModel> implements NoticeListContract.NoticeListModel {
    private Application application;
    private Gson gson;

    public NoticeListModel(ServiceModel serviceModel, CacheModel cacheModel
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
    public Observable<NoticeListMsg> loadNoticeList(@QueryMap Map<String, String> params) {
        // This method adds no keys of its own, so anything the caller leaves out of params is
        // simply absent from the call.
        return mServiceManager.getService().getNoticeList(params);
    }
}
