/*
 * Serves the order detail screen with four remote calls: changing an order's status, loading its
 * details, fetching the system date, and updating its verification status. Each forwards the
 * caller's map to one service method and returns the stream unchanged; Gson and Application are
 * held until onDestroy nulls them.
 */
package com.bramevio.ydgj.mvp.contract;

import android.app.Application;

import com.google.gson.Gson;
import com.bramevio.ydgj.mvp.contract.OrderDetailContract;
import com.bramevio.ydgj.mvp.model.api.entity.Bean;
import com.bramevio.ydgj.mvp.model.api.entity.order.OrderDetail;
import com.bramevio.ydgj.mvp.model.api.entity.order.SystemDate;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import java.util.Map;

import retrofit2.http.QueryMap;

import rx.Observable;

public class OrderDetailModel extends com.jess.arms.mvp.BaseModel<ServiceModel, CacheModel> implements OrderDetailContract.OrderDetailModel {
    private Application application;
    private Gson gson;

    public OrderDetailModel(ServiceModel serviceModel, CacheModel cacheModel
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
    public Observable<Bean> updateOrderState(Map<String, String> params) {
        // Status changes and verification both answer with a plain Bean, so callers tell them
        // apart by which method they called, not by the result type.
        return mServiceManager.getService().updateOrderStatus(params);
    }

    @Override
    public Observable<OrderDetail> loadOrderDetail(@QueryMap Map<String, String> params) {
        return mServiceManager.getService().getOrderDetail(params);
    }

    @Override
    public Observable<SystemDate> loadSystemDate(Map<String, String> params) {
        return mServiceManager.getService().getSystemDate(params);
    }

    @Override
    public Observable<Bean> verifyOrder(Map<String, String> params) {
        return mServiceManager.getService().updateOrderVerificationStatus(params);
    }
}
