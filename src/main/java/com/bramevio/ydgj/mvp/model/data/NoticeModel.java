/*
 * Hands a caller-built parameter map to the service's notice list call and returns its Observable
 * without subscribing. Unlike FindModel and PrizeActiveModel, nothing here adds a sign or token,
 * so the caller's map has to carry every parameter itself.
 */
package com.bramevio.ydgj.mvp.model.data;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.bramevio.ydgj.mvp.model.api.entity.mine.NoticeListMsg;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.contract2.NoticeContract;

import java.util.Map;

import retrofit2.http.QueryMap;

import rx.Observable;

public class NoticeModel extends BaseModel<ServiceModel, CacheModel> implements NoticeContract.Model {
    private Gson gson;
    private Application application;

    public NoticeModel(ServiceModel serviceModel, CacheModel cacheModel, Gson gson, Application application) {
        super(serviceModel, cacheModel);
        this.gson = gson;
        this.application = application;
    }

    /**
     * The map reaches the service exactly as the caller passed it; this method puts nothing into
     * it.
     */
    @Override
    public Observable<NoticeListMsg> getNoticeList(@QueryMap Map<String, String> sign) {
        return mServiceManager.getService().getNoticeList(sign);
    }

    // Releases the held references when the model is destroyed
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
