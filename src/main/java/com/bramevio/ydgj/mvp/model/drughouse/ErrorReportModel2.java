/*
 * Loads error reports by forwarding the caller's parameter map to the service's getErrorReportList
 * and returning that Observable. The boolean argument of loadErrorList is not passed on. Gson and
 * Application are kept from construction until onDestroy nulls them.
 */
package com.bramevio.ydgj.mvp.model.drughouse;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;
import com.bramevio.ydgj.mvp.contract.drughouse.ErrorReportListContract;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.DrugErrorReportList;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import java.util.Map;

import rx.Observable;

public class ErrorReportModel2 extends BaseModel<ServiceModel, CacheModel> implements
        ErrorReportListContract.ErrorReportListModel {

    private com.google.gson.Gson gson;
    private Application application;

    //构造方法
    public ErrorReportModel2(ServiceModel repositoryManager, CacheModel iCache,
                             com.google.gson.Gson gson, Application application) {
        super(repositoryManager, iCache);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<DrugErrorReportList> loadErrorList(Map<String, String> parames, boolean flag) {
        // The map is sent exactly as given, so any keys the request needs must be added by the
        // caller.
        return mServiceManager.getService().getErrorReportList(parames);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
