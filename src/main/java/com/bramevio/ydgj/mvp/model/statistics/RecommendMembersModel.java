/*
 * Serves recommended-member data for RecommendMembersContract. getRecommendMembers fetches the
 * list from the remote service. filterRecommendMembers prepares a fetched list for display by
 * marking, for each date key in a date-to-count map, the first member who joined on that date with
 * the date label and count. Gson and Application are held until onDestroy nulls them.
 */
package com.bramevio.ydgj.mvp.model.statistics;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.bramevio.ydgj.mvp.contract.statics.RecommendMembersContract;
import com.bramevio.ydgj.mvp.model.api.entity.statics.RecommendMembers;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import framework.tools.utils.FormatUtils;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class RecommendMembersModel extends BaseModel<ServiceModel, CacheModel> implements RecommendMembersContract.Model {

    private Gson gson;
    private Application application;

    public RecommendMembersModel(ServiceModel serviceModel, CacheModel cacheModel, Gson gson, Application application) {
        super(serviceModel, cacheModel);
        this.gson = gson;
        this.application = application;
    }

    // Only the first item of each date carries that date's label and total.
    @Override
    public List<RecommendMembers.DataBean.ListDataBean> filterRecommendMembers(Map<String, Integer> dateRecommendMEmbers, List<RecommendMembers.DataBean.ListDataBean> items){
        // An empty list returns at once, and the map is not read.
        if(items.size() == 0){
            return items;
        }
        // Clearing every label first stops labels from a previous pass from lingering. Members
        // whose join date is not a key in the map stay unlabelled and keep their old count.
        for(RecommendMembers.DataBean.ListDataBean item : items){
            item.setDateString("");
        }

        // Keys must equal FormatUtils.formatDate output of the join date. Example: join dates
        // format to D1, D1, D2 and the map is {D1: 2, D2: 1}. Item 0 gets D1 and count 2, item 1
        // stays blank, and item 2 gets D2 and count 1. The list is changed in place.
        for(String key : dateRecommendMEmbers.keySet()){
            // Reset for each key. It goes false after the first match, so only one member per date
            // is labelled.
            boolean isFind = true;
            for(RecommendMembers.DataBean.ListDataBean item : items){
                String sdate = FormatUtils.formatDate(item.getJoinDate());
                if(sdate.equals(key) && FormatUtils.isBlank(item.getDateString()) && isFind){
                    item.setTotalCount(dateRecommendMEmbers.get(key));
                    item.setDateString(sdate);
                    isFind = false;
                }
            }
        }
        return items;
    }

    @Override
    public Observable<RecommendMembers> getRecommendMembers(Map<String, String> params, boolean isEvictCache) {
        // Forwards params to the service and returns its observable unchanged.
        return mServiceManager.getService().getRecommendMembers(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
