/*
 * Model for ExchangeDetailContract that fetches an exchange's detail through the service object
 * held by BaseModel. The single request method forwards the caller's map and returns the service's
 * Observable without transforming it. The Gson and Application stored by the constructor are
 * nulled in onDestroy.
 */
package com.bramevio.ydgj.mvp.model.remote;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.bramevio.ydgj.mvp.exchange.ExchangeDetailContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson2;
import com.bramevio.ydgj.mvp.model.api.entity.exchange.ExchangeDetail;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import java.util.Map;

import rx.Observable;

public class ExchangeDetailModel extends BaseModel<ServiceModel, CacheModel> implements ExchangeDetailContract.Model {

    private Gson gson;
    private Application application;

    public ExchangeDetailModel(ServiceModel serviceModel, CacheModel cacheModel, Gson gson, Application application) {
        super(serviceModel, cacheModel);
        this.gson = gson;
        this.application = application;
    }

    /**
     * 释放持有的引用
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * 兑换详情
     */
    @Override
    public Observable<BaseJson2<ExchangeDetail>> getExchangeDetail(Map<String, String> map) {
        // Which record is fetched depends only on the keys the caller puts into map; the response
        // is typed as a BaseJson2 wrapping ExchangeDetail from getCashDetail.
        return mServiceManager.getService().getCashDetail(map);
    }
}
