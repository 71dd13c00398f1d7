/*
 * Updates an order's status. loadResult passes the request map to the service's updateOrderStatus
 * call and returns that Observable unchanged. Gson and Application are held only until onDestroy
 * clears them.
 */
package com.bramevio.ydgj.mvp.model.drughouse;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.bramevio.ydgj.mvp.contract.drughouse.OrderStateContract;
import com.bramevio.ydgj.mvp.model.api.entity.Bean;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import java.util.Map;

import rx.Observable;

public class CommonModel extends BaseModel<ServiceModel, CacheModel> implements OrderStateContract.OrderStateModel {

    private Gson gson;
    private Application application;

    public CommonModel(ServiceModel serviceModel, CacheModel cacheModel, Gson gson, Application application) {
        super(serviceModel, cacheModel);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<Bean> loadResult(Map<String, String> map) {
        return mServiceManager.getService().updateOrderStatus(map);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the local references are dropped.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
