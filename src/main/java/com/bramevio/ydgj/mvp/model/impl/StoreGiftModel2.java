/*
 * Loads the detail of a single store gift for the GiftDetailContract presenter by passing the
 * request map to the API service's getGiftDetail call.
 */
package com.bramevio.ydgj.mvp.model.impl;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.bramevio.ydgj.mvp.contract.GiftDetailContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.mine.StoreGift;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import java.util.Map;

import rx.Observable;

public class StoreGiftModel2 extends BaseModel<ServiceModel, CacheModel>
 implements GiftDetailContract.Model{
    private Gson gson;
    private Application application;

    public StoreGiftModel2(ServiceModel serviceManager, CacheModel cacheManager,Gson gson,Application application){super(serviceManager, cacheManager);this.gson = gson;this.application = application;}
/**
 * The result wraps one StoreGift rather than a PageBean, and the Observable is returned without
 * mapping or caching.
 */
@Override
  public Observable<BaseJson<StoreGift>> getGiftDetail(Map<String, String> map) {return mServiceManager.getService().getGiftDetail(map);}
/**
 * BaseModel teardown runs first, then the extra references are released.
 */
@Override
  public void onDestroy() {super.onDestroy();this.gson = null;this.application = null;}}
