/*
 * Retrieves a paged list of store gifts for the GiftListContract presenter by forwarding the
 * request map to getStoreGiftList and returning its Observable unchanged. Any paging values must
 * already be in that map.
 */
package com.bramevio.ydgj.mvp.model.impl;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.bramevio.ydgj.mvp.contract.GiftListContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.PageBean;
import com.bramevio.ydgj.mvp.model.api.entity.mine.StoreGift;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import java.util.Map;

import rx.Observable;

public class StoreGiftListModel extends BaseModel<ServiceModel, CacheModel>
 implements GiftListContract.Model{
    /**
     * Gson and Application are kept only until onDestroy clears them.
     */
    private Gson gson;
    private Application application;

    public StoreGiftListModel(ServiceModel serviceManager, CacheModel cacheManager,Gson gson,Application application){super(serviceManager, cacheManager);this.gson = gson;this.application = application;}
@Override
  public Observable<BaseJson<PageBean<StoreGift>>> getGiftPage(Map<String, String> map) {return mServiceManager.getService().getStoreGiftList(map);}
/**
 * super.onDestroy() runs before the fields are nulled.
 */
@Override
  public void onDestroy() {super.onDestroy();this.gson = null;this.application = null;}}
