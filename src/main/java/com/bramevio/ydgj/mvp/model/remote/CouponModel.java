/*
 * Model for ExchangeStatusContract with no requests of its own. It passes the service and cache
 * objects to BaseModel and keeps a Gson and an Application until destruction.
 */
package com.bramevio.ydgj.mvp.model.remote;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.bramevio.ydgj.mvp.exchange.ExchangeStatusContract;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

/**
 * 兑换状态
 */

public class CouponModel extends BaseModel<ServiceModel, CacheModel>
        implements ExchangeStatusContract.Model {

    private Gson gson;
    private Application application;

    public CouponModel(ServiceModel serviceModel, CacheModel cacheModel, Gson gson, Application application) {
        super(serviceModel, cacheModel);
        this.gson = gson;
        this.application = application;
    }

    /**
     * 释放持有的引用
     */
    @Override
    public void onDestroy() {
        // super.onDestroy() runs before the two fields are cleared; after that both read as null.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
