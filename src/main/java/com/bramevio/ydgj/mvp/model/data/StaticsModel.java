/*
 * Forwards caller-built parameter maps to the service's statistics call and user list call,
 * returning each Observable without subscribing. No parameters are added or signed here, so each
 * map must arrive complete.
 */
package com.bramevio.ydgj.mvp.model.data;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.bramevio.ydgj.mvp.model.api.entity.statics.AllUserBean;
import com.bramevio.ydgj.mvp.model.api.entity.statics.StaticsData;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.contract2.StaticsContract;

import java.util.Map;

import rx.Observable;

public class StaticsModel extends BaseModel<ServiceModel, CacheModel> implements StaticsContract.Model {

    private Gson gson;
    private Application application;


    public StaticsModel(ServiceModel serviceModel, CacheModel cacheModel, Gson gson, Application application) {
        super(serviceModel, cacheModel);
        this.gson = gson;
        this.application = application;
    }


    /**
     * Requests the statistics data for the filters held in map.
     */
    @Override
    public Observable<StaticsData> getStaticsData(Map<String, String> map) {
        return mServiceManager.getService().getStatisticsData(map);
    }


    // Releases the held references when the model is destroyed
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Requests the user list through the service with the caller's map unchanged.
     */
    @Override
    public Observable<AllUserBean> getAllUsers(Map<String, String> map) {
        return mServiceManager.getService().getUserList(map);
    }
}
