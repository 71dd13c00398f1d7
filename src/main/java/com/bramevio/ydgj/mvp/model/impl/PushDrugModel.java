/*
 * Model for a single pushed drug that hands the caller's request map to getMainPushDrugDetail and
 * returns its Observable. It signs nothing and applies no schedulers, so both are up to the
 * caller, and gson and application are kept only until onDestroy.
 */
package com.bramevio.ydgj.mvp.model.impl;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.bramevio.ydgj.mvp.contract.PushDrugContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.mine.MainPushDrug;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import java.util.Map;

import rx.Observable;

public class PushDrugModel extends BaseModel<ServiceModel, CacheModel> implements PushDrugContract.PushDrugModel {

    private Gson gson;
    private Application application;

    public PushDrugModel(ServiceModel serviceModel, CacheModel cacheModel, Gson gson, Application application) {
        super(serviceModel, cacheModel);
        this.gson = gson;
        this.application = application;
    }


    @Override
    public Observable<BaseJson<MainPushDrug>> loadPushDrugs(Map<String, String> body) {
        // The result is a single MainPushDrug, while the paged models wrap the same type in
        // PageBean.
        return mServiceManager.getService().getMainPushDrugDetail(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
