/*
 * Model for a paged list of pushed drugs that forwards the caller's request map to
 * getMainPushDrugList and returns the service Observable without signing or scheduling. gson and
 * application are stored at construction and cleared in onDestroy after the base teardown.
 */
package com.bramevio.ydgj.mvp.model.impl;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.bramevio.ydgj.mvp.contract.MainPushDrugContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.PageBean;
import com.bramevio.ydgj.mvp.model.api.entity.mine.MainPushDrug;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import java.util.Map;

import rx.Observable;

public class PushDrugPageModel extends BaseModel<ServiceModel, CacheModel> implements MainPushDrugContract.Model {

    private Gson gson;
    private Application application;


    public PushDrugPageModel(ServiceModel serviceModel, CacheModel cacheModel , Gson gson, Application application) {
        super(serviceModel, cacheModel);
        this.gson = gson;
        this.application = application;
    }


    @Override
    public Observable<BaseJson<PageBean<MainPushDrug>>> getPushDrugPage(Map<String, String> body) {
        // Uses the same getMainPushDrugList endpoint as DrugPageModel.loadPageDrugs, so both
        // return pages of MainPushDrug for the same body.
        return mServiceManager.getService().getMainPushDrugList(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
