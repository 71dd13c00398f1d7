/*
 * Serves help-order data for HelpOrderContract. getHelpOrders fetches the list from the remote
 * service. filterHelpOrders prepares a fetched list for display by giving one item per date that
 * date's label and count from a date-to-count map. Gson and Application are held until onDestroy
 * nulls them.
 */
package com.bramevio.ydgj.mvp.model.statistics;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.bramevio.ydgj.mvp.contract.statics.HelpOrderContract;
import com.bramevio.ydgj.mvp.model.api.entity.statics.HelpOrder;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import framework.tools.utils.FormatUtils;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class HelpOrderModel extends BaseModel<ServiceModel, CacheModel> implements HelpOrderContract.Model {

    private Gson gson;
    private Application application;

    public HelpOrderModel(ServiceModel serviceModel, CacheModel cacheModel, Gson gson, Application application) {
        super(serviceModel, cacheModel);
        this.gson = gson;
        this.application = application;
    }

    // Only the first item of each date carries that date's label and total.
    @Override
    public List<HelpOrder.DataBean.ListDataBean> filterHelpOrders(Map<String, Integer> dateHelpOrders, List<HelpOrder.DataBean.ListDataBean> items){
        // An empty list comes back at once, and the map is not read.
        if(items.size() == 0){
            return items;
        }
        // Every label is cleared first, so labels from an earlier pass over the same items do not
        // survive. Items whose date has no key in the map end up unlabelled and keep their
        // previous total.
        for(HelpOrder.DataBean.ListDataBean item : items){
            item.setDateString("");
        }

        // Map keys must match FormatUtils.formatDate output exactly, because matching uses equals.
        // Example: formatDate gives D1 for items 0 and 1 and D2 for item 2, and the map is {D1: 3,
        // D2: 1}. Item 0 gets D1 and total 3, item 1 stays blank, and item 2 gets D2 and total 1.
        // The list is changed in place and returned.
        for(String key : dateHelpOrders.keySet()){
            // Reset for each key. It turns false after the first match, so a later item with the
            // same date is skipped.
            boolean isFind = true;
            for(int index = 0; index < items.size(); index++){
                HelpOrder.DataBean.ListDataBean item = items.get(index);
                String sdate = FormatUtils.formatDate(item.getOrderDate());
                if(sdate.equals(key) && FormatUtils.isBlank(item.getDateString()) && isFind){
                    item.setDateString(sdate);
                    item.setTotalCount(dateHelpOrders.get(key));
                    isFind = false;
                }
            }
        }
        return items;
    }

    @Override
    public Observable<HelpOrder> getHelpOrders(Map<String, String> params, boolean isEvictCache) {
        // Returns the service's observable unchanged. The cache model is not consulted here.
        return mServiceManager.getService().getHelpOrderList(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
