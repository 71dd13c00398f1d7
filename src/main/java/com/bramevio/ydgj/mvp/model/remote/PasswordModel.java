package com.bramevio.ydgj.mvp.model.remote;

import android.app.Application;

import com.google.gson.d;
import com.jess.arms.c.a_2;
import com.bramevio.ydgj.mvp.exchange.ExchangeHistoryContract;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

/**
 * Model bound to ExchangeHistoryContract; holds only the gson and application references released
 * in a().
 */
public class PasswordModel extends a_2<ServiceModel, CacheModel>
        implements ExchangeHistoryContract.Model {

    private d gson;
    private Application application;

    public PasswordModel(ServiceModel serviceModel, CacheModel cacheModel, d gson, Application application) {
        super(serviceModel, cacheModel);
        this.gson = gson;
        this.application = application;
    }

    /**
     * 释放持有的引用
     */
    @Override
    public void a() {
        super.a();
        // Nulling after super.a() drops the Application and gson references so a lingering model
        // does not keep them alive.
        this.gson = null;
        this.application = null;
    }
}
