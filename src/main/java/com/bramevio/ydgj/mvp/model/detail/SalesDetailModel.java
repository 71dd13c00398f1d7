/*
 * Serves the SaleDetailContract screens with two lookups, a sale's detail by parameter map and a
 * dictionary list by type number. Both return the service's Observable unchanged, with no
 * scheduler or mapping, so the caller picks the threads. The Gson and Application fields are
 * stored but not read by these methods.
 */
package com.bramevio.ydgj.mvp.model.detail;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.bramevio.ydgj.mvp.contract.salerecord.SaleDetailContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.Dictionary;
import com.bramevio.ydgj.mvp.model.api.entity.salerecord.SalesDetailBean;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class SalesDetailModel extends BaseModel<ServiceModel, CacheModel> implements SaleDetailContract.Model {

    private Application application;
    private Gson gson;

    public SalesDetailModel(ServiceModel serviceModel, CacheModel cacheModel, Gson gson, Application application) {
        super(serviceModel, cacheModel);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<SalesDetailBean> getSalesDetail(Map<String, String> params)
    {
        // The params map goes to the service as is; which keys it needs is decided by the service,
        // not here.
        return mServiceManager.getService().getSalesDetail(params);
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the stored references are dropped.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson<List<Dictionary>>> getDictionaries(int dictionayType) {
        // No range check is made on the type number.
        return mServiceManager.getService().getDictList(dictionayType);
    }
}
