/*
 * Fetches cloud coin statistics for the CoinStatisticsContract presenter by delegating to the API
 * service held by BaseModel. The query map goes through unchanged, and the service's Observable is
 * returned as is, with no mapping or caching here.
 */
package com.bramevio.ydgj.mvp.model.impl;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.bramevio.ydgj.mvp.contract.CoinStatisticsContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.mine.StatisticalCloudCoin;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import java.util.Map;

import rx.Observable;

public class CloudCoinStatisticsModel extends BaseModel<ServiceModel, CacheModel>
 implements CoinStatisticsContract.Model{
    private Gson gson;
    private Application application;

    public CloudCoinStatisticsModel(ServiceModel serviceManager, CacheModel cacheManager,Gson gson,Application application){super(serviceManager, cacheManager);this.gson = gson;this.application = application;}
@Override
  public Observable<BaseJson<StatisticalCloudCoin>> getCoinStatistics(Map<String, String> map) {return mServiceManager.getService().getStatisticalCoin(map);}
/**
 * Runs BaseModel's teardown first, then drops the Gson and Application references.
 */
@Override
  public void onDestroy() {super.onDestroy();this.gson = null;this.application = null;}}
