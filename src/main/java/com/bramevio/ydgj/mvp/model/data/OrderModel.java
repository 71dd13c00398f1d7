/*
 * Serves the order screen. It forwards caller-built parameter maps to the service for the system
 * date, the order list and order status updates. It also derives the order filter tabs and status
 * key lookups from AppCache.valueMap, a shared static mapping from integer keys to status codes.
 * Both getOrderItems and findStatusKey read valueMap as it stands at call time, so it must be
 * filled before either runs.
 */
package com.bramevio.ydgj.mvp.model.data;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.bramevio.ydgj.mvp.model.api.entity.Bean;
import com.bramevio.ydgj.mvp.model.api.entity.order.OrderDataBean;
import com.bramevio.ydgj.mvp.model.api.entity.order.SystemDate;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.api.session.FilterItem;
import com.bramevio.ydgj.mvp.contract2.OrderContract;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.QueryMap;

import rx.Observable;

public class OrderModel extends BaseModel<ServiceModel, CacheModel> implements OrderContract.Model {

    private Gson gson;
    private Application application;

    public OrderModel(ServiceModel serviceModel, CacheModel cacheModel, Gson gson, Application application) {
        super(serviceModel, cacheModel);
        this.gson = gson;
        this.application = application;
    }

    /**
     * Finds the integer key whose value equals code, stopping at the first match in the key set's
     * iteration order, and returns 0 when no value matches. code must not be null, since equals is
     * called on it.
     */
    @Override
    public int findStatusKey(String code) {
        int statusKey = 0;
        for (Integer i : AppCache.valueMap.keySet()) {
            if (code.equals(AppCache.valueMap.get(i))) {
                statusKey = i;
                break;
            }
        }
        return statusKey;
    }

    @Override
    public Observable<SystemDate> getSystemDate( @QueryMap Map<String, String> map) {
        return mServiceManager.getService().getSystemDate(map);
    }

    /**
     * Fetches the order list response for the given map through the service.
     */
    @Override
    public Observable<OrderDataBean> getOrderData(@QueryMap Map<String, String> map, boolean merge) {
        return mServiceManager.getService().getOrderList(map);
    }

    // Releases the held references when the model is destroyed
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


    /**
     * Builds four filter tabs, each pairing a label with the status codes it shows: all orders,
     * home delivery, in-store pickup, and orders placed for a customer. Every tab gets its own
     * list, and the codes keep the order in which they are added.
     */
    @Override
    public List<FilterItem> getOrderItems() {
        List<FilterItem> items = new ArrayList<FilterItem>();
        List<String> ids = new ArrayList<>();
        ids.add(AppCache.valueMap.get(-1));
        ids.add(AppCache.valueMap.get(2));
        ids.add(AppCache.valueMap.get(8));
        ids.add(AppCache.valueMap.get(4));
        ids.add(AppCache.valueMap.get(1));
        ids.add(AppCache.valueMap.get(3));
        ids.add(AppCache.valueMap.get(7));
        ids.add(AppCache.valueMap.get(6));

        items.add(new FilterItem("全部订单",ids));

        // Home delivery keeps every key of the all-orders list except 4.
        List<String> deliveryIds = new ArrayList<>();
        deliveryIds.add(AppCache.valueMap.get(-1));
        deliveryIds.add(AppCache.valueMap.get(2));
        deliveryIds.add(AppCache.valueMap.get(8));
        deliveryIds.add(AppCache.valueMap.get(1));
        deliveryIds.add(AppCache.valueMap.get(3));
        deliveryIds.add(AppCache.valueMap.get(7));
        deliveryIds.add(AppCache.valueMap.get(6));
        items.add(new FilterItem("送货上门",deliveryIds));

        // In-store pickup drops keys 1 and 3 from the all-orders list.
        List<String> pickupIds = new ArrayList<>();
        pickupIds.add(AppCache.valueMap.get(-1));
        pickupIds.add(AppCache.valueMap.get(2));
        pickupIds.add(AppCache.valueMap.get(8));
        pickupIds.add(AppCache.valueMap.get(4));
        pickupIds.add(AppCache.valueMap.get(7));
        pickupIds.add(AppCache.valueMap.get(6));

        items.add(new FilterItem("到店自取",pickupIds));

        // Orders placed for a customer keep only keys -1, 2, 7 and 6.
        List<String> agentIds = new ArrayList<>();
        agentIds.add(AppCache.valueMap.get(-1));
        agentIds.add(AppCache.valueMap.get(2));
        agentIds.add(AppCache.valueMap.get(7));
        agentIds.add(AppCache.valueMap.get(6));
        items.add(new FilterItem("代客下单",agentIds));



        return items;
    }

    /**
     * Passes the caller's map to the order status update call; nothing is added to it here.
     */
    @Override
    public Observable<Bean> submitOrder(Map<String, String> map) {
        return mServiceManager.getService().updateOrderStatus(map);
    }
}
