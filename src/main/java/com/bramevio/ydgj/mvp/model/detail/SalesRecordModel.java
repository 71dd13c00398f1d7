/*
 * Serves the SaleRecordListContract screens with one lookup: the list of sale records for a
 * parameter map, returned as the service's Observable with no scheduler or mapping. The Gson and
 * Application fields are kept only until onDestroy clears them and are not read here.
 */
package com.bramevio.ydgj.mvp.model.detail;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.bramevio.ydgj.mvp.contract.salerecord.SaleRecordListContract;
import com.bramevio.ydgj.mvp.model.api.entity.salerecord.RecordDataBean;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import java.util.Map;

import rx.Observable;

public class SalesRecordModel extends BaseModel<ServiceModel, CacheModel> implements SaleRecordListContract.Model {

    private Application application;
    private Gson gson;

    public SalesRecordModel(ServiceModel serviceModel, CacheModel cacheModel, Gson gson, Application application) {
        super(serviceModel, cacheModel);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<RecordDataBean> getSaleRecords(Map<String, String> params)
    {
        // Query keys in the map are passed through untouched.
        return mServiceManager.getService().getSalesRecordList(params);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs before the references are dropped.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
