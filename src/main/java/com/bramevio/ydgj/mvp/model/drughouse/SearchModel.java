/*
 * Searches drugs through the remote service and overlays locally held counts onto the results.
 * loadDrugs passes the query map to searchDrugs and returns that Observable. mergeDrugs then
 * stamps each result with the count from a matching UpdateDrugs entry, so the list shows what the
 * user already holds.
 */
package com.bramevio.ydgj.mvp.model.drughouse;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.bramevio.ydgj.mvp.contract.drughouse.DrugSearchContract;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.SearchDrug;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.UpdateDrugs;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class SearchModel extends BaseModel<ServiceModel, CacheModel> implements DrugSearchContract.DrugSearchModel {

    private Gson gson;
    private Application application;

    public SearchModel(ServiceModel serviceModel, CacheModel cacheModel, Gson gson, Application application) {
        super(serviceModel, cacheModel);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<SearchDrug> loadDrugs(Map<String, String> map, boolean first) {
        return mServiceManager.getService().searchDrugs(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public List<SearchDrug.DataBean.ListDataBean> mergeDrugs(List<UpdateDrugs> updateList, List<SearchDrug.DataBean.ListDataBean> drugsDataList) {
        // Each result's count is reset to 0 before the lookup, so a drug missing from updateList
        // shows 0 rather than a stale value; when ids repeat, the last entry wins. The list is
        // changed in place and returned. For example, updateList [(7, 2)] with results 7 and 8
        // gives counts 2 and 0.
        for (SearchDrug.DataBean.ListDataBean listDataBean : drugsDataList) {
            listDataBean.setCount(0);
            for (UpdateDrugs updateDrugs : updateList) {
                if (updateDrugs.getDrugId() == listDataBean.getDrugId()) {
                    listDataBean.setCount(updateDrugs.getCount());
                }
            }
        }
        return drugsDataList;
    }
}
