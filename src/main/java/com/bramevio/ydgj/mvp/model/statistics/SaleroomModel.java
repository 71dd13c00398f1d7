/*
 * Serves sales-amount data for SaleroomContract. getSaleroom fetches the list from the remote
 * service. filterSaleroom prepares a fetched list for display by giving the first item of each
 * date in a date-to-amount map that date's label and money total. Gson and Application are held
 * until onDestroy nulls them.
 */
package com.bramevio.ydgj.mvp.model.statistics;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.bramevio.ydgj.mvp.contract.statics.SaleroomContract;
import com.bramevio.ydgj.mvp.model.api.entity.statics.Saleroom;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import framework.tools.utils.FormatUtils;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class SaleroomModel extends BaseModel<ServiceModel, CacheModel> implements SaleroomContract.Model {

    private Gson gson;
    private Application application;

    public SaleroomModel(ServiceModel serviceModel, CacheModel cacheModel, Gson gson, Application application) {
        super(serviceModel, cacheModel);
        this.gson = gson;
        this.application = application;
    }

    // Only the first item of each date carries that date's label and total.
    @Override
    public List<Saleroom.DataBean.ListDataBean> filterSaleroom(Map<String, Double> dateSaleroom, List<Saleroom.DataBean.ListDataBean> items){
        // An empty list comes back at once, and the map is not read.
        if(items.size() == 0){
            return items;
        }
        // Every label is cleared first, so labels from an earlier pass do not remain. Items whose
        // date is not a key stay unlabelled and keep their previous total.
        for(Saleroom.DataBean.ListDataBean item : items){
            item.setDateString("");
        }

        // Keys are matched with equals against FormatUtils.formatDate of the order date. Example:
        // the items format to D1, D1, D2 and the map is {D1: 12.5, D2: 4.0}. Item 0 gets D1 and
        // 12.5, item 1 stays blank, and item 2 gets D2 and 4.0. Items are changed in place.
        for(String key : dateSaleroom.keySet()){
            // Reset for each key. It flips to false after the first match, so only one item per
            // date is labelled.
            boolean isFind = true;
            for(Saleroom.DataBean.ListDataBean item : items){
                String sdate = FormatUtils.formatDate(item.getOrderDate());
                if(sdate.equals(key) && FormatUtils.isBlank(item.getDateString()) && isFind){
                    item.setTotalMoney(dateSaleroom.get(key));
                    item.setDateString(sdate);
                    isFind = false;
                }
            }
        }
        return items;
    }

    @Override
    public Observable<Saleroom> getSaleroom(Map<String, String> params, boolean isEvictCache) {
        // Passes params to the service and returns its observable unchanged.
        return mServiceManager.getService().getSaleroomList(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
