/*
 * Provides order list data for its contract: it loads the order list, changes an order's status
 * and fetches the system date, each by passing the caller's map to one service method and
 * returning that stream. On destroy the base cleanup runs first, then the stored Gson and
 * Application are dropped.
 */
package com.bramevio.ydgj.mvp.contract;

import android.app.Application;

import com.google.gson.Gson;
import com.bramevio.ydgj.mvp.contract.OrderListContract;
import com.bramevio.ydgj.mvp.model.api.entity.Bean;
import com.bramevio.ydgj.mvp.model.api.entity.order.OrderDataBean;
import com.bramevio.ydgj.mvp.model.api.entity.order.SystemDate;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import java.util.Map;

import retrofit2.http.QueryMap;

import rx.Observable;

public class OrderListModel extends com.jess.arms.mvp.BaseModel<ServiceModel, CacheModel> implements OrderListContract.OrderListModel {
    private Application application;
    private Gson gson;

    public OrderListModel(ServiceModel serviceModel, CacheModel cacheModel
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
    public Observable<OrderDataBean> loadOrderList(Map<String, String> params, boolean showLoadingDialog) {
        return mServiceManager.getService().getOrderList(params);
    }

    @Override
    public Observable<Bean> updateOrderState(Map<String, String> params) {
        // Same service call as OrderDetailModel.updateOrderState, so both screens send status
        // changes through one service method and get back a Bean.
        return mServiceManager.getService().updateOrderStatus(params);
    }

    @Override
    public Observable<SystemDate> loadSystemDate(@QueryMap Map<String, String> params) {
        return mServiceManager.getService().getSystemDate(params);
    }
}
