package com.bramevio.ydgj.mvp.model.drughouse;

import android.app.Application;

import com.jess.arms.c.a_2;
import com.bramevio.ydgj.mvp.contract.drughouse.DrugCategoryContract;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.DrugAllCategory;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import java.util.Map;

import rx.Observable;

/**
 * Model for the full drug category list; gson and application are held but not used here.
 */
public class DrugCategoryModel extends a_2<ServiceModel, CacheModel> implements
        DrugCategoryContract.DrugCategoryModel {

    private com.google.gson.d gson;
    private Application application;

    //构造方法
    public DrugCategoryModel(ServiceModel repositoryManager, CacheModel iCache,
                             com.google.gson.d gson, Application application) {
        super(repositoryManager, iCache);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<DrugAllCategory> loadAllCategories(Map<String, String> params) {
        return DrugApiClient.getApi().getDrugAllCategory(params);
    }

    @Override
    public void a() {
        super.a();
        this.gson = null;
        this.application = null;
    }
}
