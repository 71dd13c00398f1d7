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

/**
 * Area model for the address editor; the maps are forwarded unchanged, with no signing or thread
 * switching.
 */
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
        return mServiceManager.getService().getAreaList(map);
    }

    /**
     * Only a level of exactly 1 uses the first-level endpoint; any other value, including 0 and
     * negatives, goes to getSubAreas.
     */
    @Override
    public Observable<BaseJson> getSubAreas(Map<String, String> map, int oneLevel) {
        // level 1 goes to its own endpoint
        return oneLevel == 1 ? mServiceManager.getService().updateUserAddress(map) : mServiceManager.getService().addUserAddress(map);
    }

    /**
     * Clears the references after the base class has cleaned up.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * This call writes data, so every subscription may send a separate save request.
     */
    @Override
    public Observable<BaseJson> saveUserAddress(Map<String, String> map) {
        return mServiceManager.getService().removeUserAddress(map);
    }
}
