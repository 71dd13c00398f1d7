/*
 * Runs drug searches through the service and overlays counts for each drug onto the search
 * results. loadSearchDrugs forwards only the parameter map and does not pass on its flag.
 * mergeSearchDrugs mutates the given result list in place.
 */
package com.bramevio.ydgj.mvp.model.drughouse;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;
import com.bramevio.ydgj.mvp.contract.drughouse.DrugSearchListContract;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.SearchDrug;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.UpdateDrugs;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class SearchDrugModel extends BaseModel<ServiceModel, CacheModel> implements
        DrugSearchListContract.DrugSearchListModel {

    private com.google.gson.Gson gson;
    private Application application;

    //构造方法
    public SearchDrugModel(ServiceModel repositoryManager, CacheModel iCache,
                           com.google.gson.Gson gson, Application application) {
        super(repositoryManager, iCache);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<SearchDrug> loadSearchDrugs(Map<String, String> params, boolean flag) {
        return mServiceManager.getService().searchDrugs(params);
    }

    @Override
    public List<SearchDrug.DataBean.ListDataBean> mergeSearchDrugs(List<UpdateDrugs> updates, List<SearchDrug
            .DataBean.ListDataBean>
                                                                           oldData) {
        // Counts are reset to zero first, then each update with an equal drug id overwrites them,
        // so the last duplicate wins. For items 2 and 9 with the updates {9:4, 9:1}, item 2 ends
        // at 0 and item 9 at 1. The cost is items times updates.
        for (SearchDrug.DataBean.ListDataBean newData : oldData) {
            newData.setCount(0);
            for (UpdateDrugs updateDrugs : updates) {
                if (updateDrugs.getDrugId() == newData.getDrugId()) {
                    newData.setCount(updateDrugs.getCount());
                }
            }
        }
        // Callers get back the same list they passed in.
        return oldData;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
