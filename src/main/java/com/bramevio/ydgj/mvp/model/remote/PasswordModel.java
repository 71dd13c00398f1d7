/*
 * Model for ExchangeHistoryContract that declares no requests of its own. It hands the service and
 * cache objects to BaseModel and holds a Gson and an Application until they are cleared.
 */
package com.bramevio.ydgj.mvp.model.remote;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.bramevio.ydgj.mvp.exchange.ExchangeHistoryContract;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

public class PasswordModel extends BaseModel<ServiceModel, CacheModel>
        implements ExchangeHistoryContract.Model {

    private Gson gson;
    private Application application;

    public PasswordModel(ServiceModel serviceModel, CacheModel cacheModel, Gson gson, Application application) {
        super(serviceModel, cacheModel);
        this.gson = gson;
        this.application = application;
    }

    /**
     * 释放持有的引用
     */
    @Override
    public void onDestroy() {
        // super.onDestroy() is called before the fields are nulled; from then on both references
        // read as null.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
