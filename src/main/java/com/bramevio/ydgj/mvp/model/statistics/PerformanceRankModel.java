/*
 * Serves performance-rank data for PerformanceRankContract. getPerformanceRank fetches the ranking
 * from the remote service. findSelfRank picks out the entry whose id equals the current shop's id
 * read from AppCache. Gson and Application are held until onDestroy nulls them.
 */
package com.bramevio.ydgj.mvp.model.statistics;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.bramevio.ydgj.mvp.contract.statics.PerformanceRankContract;
import com.bramevio.ydgj.mvp.model.api.entity.statics.PerformaceRank;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class PerformanceRankModel extends BaseModel<ServiceModel, CacheModel> implements PerformanceRankContract.Model {

    private Gson gson;
    private Application application;

    public PerformanceRankModel(ServiceModel serviceModel, CacheModel cacheModel, Gson gson, Application application) {
        super(serviceModel, cacheModel);
        this.gson = gson;
        this.application = application;
    }

    // Returns the entry of the current shop, or null if it is not ranked.
    @Override
    public PerformaceRank.DataBean.ListDataBean findSelfRank(List<PerformaceRank.DataBean.ListDataBean> items) {
        // A null list and an empty list both yield null, the same result as a list that does not
        // contain the shop.
        if(items == null || items.size() == 0){
            return null;
        }
        for(PerformaceRank.DataBean.ListDataBean item : items){
            // The shop id string from AppCache is parsed again on each iteration, and a
            // non-numeric id throws NumberFormatException instead of returning null. The first
            // matching entry in list order wins, so a duplicate id later in the list is ignored.
            if(item.getId() == Integer.parseInt(AppCache.getShopDetail().getId())){
                return item;
            }
        }
        return null;
    }

    @Override
    public Observable<PerformaceRank> getPerformanceRank(Map<String, String> params, boolean isEvictCache) {
        // Passes params straight to the service and returns its observable as is.
        return mServiceManager.getService().getPerformanceRankList(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
