/*
 * Holds the base model's ServiceModel and CacheModel for the SaleRecordEmptyContract model role,
 * plus a Gson and an Application. ListModelFactory creates it and passes all four dependencies in
 * constructor order.
 */
package com.bramevio.ydgj.mvp.model.detail;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.bramevio.ydgj.mvp.contract.salerecord.SaleRecordEmptyContract;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

public class ListModel extends BaseModel<ServiceModel, CacheModel> implements SaleRecordEmptyContract.Model{

    private Gson gson;
    private Application application;

    public ListModel(ServiceModel serviceModel, CacheModel cacheModel, Gson gson, Application application) {
        super(serviceModel, cacheModel);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and drops the Gson and Application references, so the model
        // should not be used after onDestroy.
        this.gson = null;
        this.application = null;
    }
}
