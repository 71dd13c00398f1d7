package com.bramevio.ydgj.mvp.model.drughouse;

import android.app.Application;

import com.jess.arms.c.a_2;
import com.bramevio.ydgj.mvp.contract.drughouse.ErrorReportListContract;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.DrugErrorReportList;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import java.util.Map;

import rx.Observable;

/**
 * Model for the drug error report list, fetched through DrugApiClient; the injected gson and
 * application are held but not used by this class.
 */
public class ErrorReportModel2 extends a_2<ServiceModel, CacheModel> implements
        ErrorReportListContract.ErrorReportListModel {

    private com.google.gson.d gson;
    private Application application;

    //构造方法
    public ErrorReportModel2(ServiceModel repositoryManager, CacheModel iCache,
                             com.google.gson.d gson, Application application) {
        super(repositoryManager, iCache);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<DrugErrorReportList> loadErrorList(Map<String, String> parames, boolean flag) {
        return DrugApiClient.getApi().getDrugErrorReportList(parames);
    }

    @Override
    public void a() {
        super.a();
        this.gson = null;
        this.application = null;
    }
}
