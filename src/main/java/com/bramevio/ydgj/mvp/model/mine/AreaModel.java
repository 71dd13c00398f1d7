/*
 * Backs the address-edit screen by fetching area lists and saving or removing a user address. Each
 * of these forwards the caller's parameter map to the remote service and returns its Observable
 * untouched. Gson and Application are kept from construction until onDestroy sets them to null.
 */
package com.bramevio.ydgj.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.bramevio.ydgj.mvp.mall.AddressEditContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.mall.Area;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class AreaModel extends com.jess.arms.mvp.BaseModel<ServiceModel, CacheModel> implements AddressEditContract.Model {
    private Gson gson;
    private Application application;

    public AreaModel(ServiceModel serviceModel, CacheModel cacheModel, Gson gson, Application application) {
        super(serviceModel, cacheModel);
        this.gson = gson;
        this.application = application;
    }


    @Override
    public Observable<BaseJson<List<Area>>> getAreas(Map<String, String> map) {
        // The map is passed through as given, with no fields added and no schedulers set, so the
        // caller controls both the request contents and its threads.
        return mServiceManager.getService().getAreaList(map);
    }

    /**
     * Only a fromType of exactly 1 updates an existing address; any other value, including 0 and
     * negatives, adds a new one.
     */
    @Override
    public Observable<BaseJson> saveUserAddress(Map<String, String> map, int fromType) {
        return fromType == 1 ? mServiceManager.getService().updateUserAddress(map) : mServiceManager.getService().addUserAddress(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base class teardown so the destroyed model holds no Application or
        // Gson reference.
        this.gson = null;
        this.application = null;
    }

    /**
     * This call writes data, so every subscription may send a separate delete request.
     */
    @Override
    public Observable<BaseJson> removeUserAddress(Map<String, String> map) {
        return mServiceManager.getService().removeUserAddress(map);
    }
}
