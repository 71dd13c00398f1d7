/*
 * Loads the drug category tree by passing a parameter map built by the caller straight to the
 * service's getDrugCategoryTree call and returning the Observable it gives back. The injected Gson
 * and Application are held until onDestroy clears them.
 */
package com.bramevio.ydgj.mvp.model.drughouse;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;
import com.bramevio.ydgj.mvp.contract.drughouse.DrugCategoryContract;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.DrugAllCategory;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import java.util.Map;

import rx.Observable;

public class DrugCategoryModel extends BaseModel<ServiceModel, CacheModel> implements
        DrugCategoryContract.DrugCategoryModel {

    private com.google.gson.Gson gson;
    private Application application;

    //构造方法
    public DrugCategoryModel(ServiceModel repositoryManager, CacheModel iCache,
                             com.google.gson.Gson gson, Application application) {
        super(repositoryManager, iCache);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<DrugAllCategory> loadAllCategories(Map<String, String> params) {
        // The map is forwarded exactly as given, so any required or signed keys must already be in
        // it.
        return mServiceManager.getService().getDrugCategoryTree(params);
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, then both references are dropped so this model no longer
        // holds the Application.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
