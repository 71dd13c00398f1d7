/*
 * Fetches drug categories and the hot drug list through two service calls, and merges counts for
 * each drug into a loaded list. mergeHotDrugs works in place: it resets each item's count, then
 * copies in the count from the update whose drug id matches.
 */
package com.bramevio.ydgj.mvp.model.drughouse;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;
import com.bramevio.ydgj.mvp.contract.drughouse.HotDrugsContract;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.DrugsCategory;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.HotDrugs;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.UpdateDrugs;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class HotDrugsModel extends BaseModel<ServiceModel, CacheModel> implements HotDrugsContract
        .HotDrugsModel {

    private com.google.gson.Gson gson;
    private Application application;

    public HotDrugsModel(ServiceModel repositoryManager, CacheModel iCache,
                         com.google.gson.Gson gson, Application application) {
        super(repositoryManager, iCache);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<DrugsCategory> loadCategories(Map<String, String> params) {
        return mServiceManager.getService().getDrugCategoryList(params);
    }

    @Override
    public Observable<HotDrugs> loadHotDrugs(Map<String, String> params) {
        return mServiceManager.getService().getHotDrugList(params);
    }

    @Override
    public List<HotDrugs.DataBean> mergeHotDrugs(List<UpdateDrugs> updates, List<HotDrugs.DataBean>
            oldData) {
        // Every item starts at zero, so items with no matching update end with count 0; when
        // several updates share a drug id, the last one in the list wins. For example, items 5 and
        // 7 with the update {5:3} end with counts 3 and 0.
        for (HotDrugs.DataBean newData : oldData) {
            newData.setCount(0);
            for (UpdateDrugs updateDrugs : updates) {
                if (updateDrugs.getDrugId() == newData.getDrugId()) {
                    newData.setCount(updateDrugs.getCount());
                }
            }
        }
        // The same list object is returned after mutation, not a copy.
        return oldData;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
