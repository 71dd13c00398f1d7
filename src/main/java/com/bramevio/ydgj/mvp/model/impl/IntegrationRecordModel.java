/*
 * Fetches a page of integration records for the IntegrationRecordContract presenter. The map of
 * request parameters goes to getIntegrationRecordList untouched. The Observable the service
 * returns is handed back as is, so subscription, threading and error handling all belong to the
 * caller.
 */
package com.bramevio.ydgj.mvp.model.impl;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.bramevio.ydgj.mvp.contract.IntegrationRecordContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.PageBean;
import com.bramevio.ydgj.mvp.model.api.entity.mine.IntegrationRecord;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import java.util.Map;

import rx.Observable;

public class IntegrationRecordModel extends BaseModel<ServiceModel, CacheModel>
 implements IntegrationRecordContract.Model{
    private Gson gson;
    private Application application;

    public IntegrationRecordModel(ServiceModel serviceManager, CacheModel cacheManager,Gson gson,Application application){super(serviceManager, cacheManager);this.gson = gson;this.application = application;}
@Override
  public Observable<BaseJson<PageBean<IntegrationRecord>>> getIntegrationPage(Map<String, String> map) {return mServiceManager.getService().getIntegrationRecordList(map);}
/**
 * After BaseModel's own cleanup, the Gson and Application fields are set to null.
 */
@Override
  public void onDestroy() {super.onDestroy();this.gson = null;this.application = null;}}
