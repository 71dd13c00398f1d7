/*
 * Fetches a page of store gifts: getGiftPage passes its query map to the remote getStoreGiftList
 * call. The result comes back wrapped as BaseJson around a PageBean of StoreGift items. Paging
 * keys come from the caller's map and are not set here. The Gson and Application fields are only
 * stored and cleared.
 */
package com.bramevio.ydgj.mvp.model.impl;

import android.app.Application;

import com.google.gson.Gson;
import com.bramevio.ydgj.mvp.contract.MainGiftContract;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.PageBean;
import com.bramevio.ydgj.mvp.model.api.entity.mine.StoreGift;

import java.util.Map;

import rx.Observable;

public class StoreGiftModel extends com.jess.arms.mvp.BaseModel<ServiceModel, CacheModel> implements MainGiftContract.Model {
    private Gson gson;
    private Application application;

    public StoreGiftModel(ServiceModel serviceManager, CacheModel cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<PageBean<StoreGift>>> getGiftPage(Map<String, String> map) {
        // The Observable is returned unsubscribed, so the caller decides when the request runs and
        // on which thread.
        return mServiceManager.getService().getStoreGiftList(map);
    }

    // Drops the references held by this model.
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
