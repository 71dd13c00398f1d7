/*
 * Holds the base model's ServiceModel and CacheModel for the SaleRecordBlankContract model role,
 * plus a Gson and an Application. DetailModelFactory creates it and passes all four dependencies
 * in constructor order.
 */
package com.bramevio.ydgj.mvp.model.detail;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.bramevio.ydgj.mvp.contract.salerecord.SaleRecordBlankContract;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

public class DetailModel extends BaseModel<ServiceModel, CacheModel> implements SaleRecordBlankContract.Model {

    private Gson gson;
    private Application application;

    public DetailModel(ServiceModel serviceModel, CacheModel cacheModel, Gson gson, Application application) {
        super(serviceModel, cacheModel);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base teardown runs first. The Gson and Application references are then dropped, so a
        // destroyed model no longer holds them and should not be used again.
        this.gson = null;
        this.application = null;
    }
}
