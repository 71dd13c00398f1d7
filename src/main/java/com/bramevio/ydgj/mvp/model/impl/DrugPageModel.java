/*
 * Model for a paged drug list that forwards a caller-built request map to the service's
 * getMainPushDrugList and returns its Observable unchanged. gson and application are stored at
 * construction and cleared in onDestroy after the base teardown.
 */
package com.bramevio.ydgj.mvp.model.impl;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.bramevio.ydgj.mvp.contract.PageDrugContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.PageBean;
import com.bramevio.ydgj.mvp.model.api.entity.mine.MainPushDrug;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import java.util.Map;

import rx.Observable;

public class DrugPageModel extends BaseModel<ServiceModel, CacheModel> implements PageDrugContract.PageDrugModel {

    private Gson gson;
    private Application application;

    public DrugPageModel(ServiceModel serviceModel, CacheModel cacheModel, Gson gson, Application application) {
        super(serviceModel, cacheModel);
        this.gson = gson;
        this.application = application;
    }


    @Override
    public Observable<BaseJson<PageBean<MainPushDrug>>> loadPageDrugs(Map<String, String> body) {
        // No signing or scheduling is added here, so the caller sets the threads and puts any sign
        // and token into body.
        return mServiceManager.getService().getMainPushDrugList(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
