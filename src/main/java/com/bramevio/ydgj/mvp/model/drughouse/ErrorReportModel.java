/*
 * Loads the detail of an error report. loadErrorDetail passes the request map to the service's
 * getErrorReportDetail call and returns that Observable unchanged. The Gson and Application
 * references are kept only until onDestroy clears them; no method here reads either of them.
 */
package com.bramevio.ydgj.mvp.model.drughouse;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.bramevio.ydgj.mvp.contract.drughouse.ErrorReportDetailContract;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.ErrorReportDetail;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import java.util.Map;

import rx.Observable;

public class ErrorReportModel extends BaseModel<ServiceModel, CacheModel> implements ErrorReportDetailContract.ErrorReportDetailModel {

    private Gson gson;
    private Application application;

    public ErrorReportModel(ServiceModel serviceModel, CacheModel cacheModel, Gson gson, Application application) {
        super(serviceModel, cacheModel);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<ErrorReportDetail> loadErrorDetail(Map<String, String> map) {
        return mServiceManager.getService().getErrorReportDetail(map);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the local references are released.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
