/*
 * Loads one page of feedback records for the FeedbackContract presenter by handing the query map
 * straight to the API service's getFeedbackList call. This class adds no paging values of its own,
 * so any it needs must already be in that map. The resulting Observable is returned unchanged.
 */
package com.bramevio.ydgj.mvp.model.impl;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.bramevio.ydgj.mvp.contract.FeedbackContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.PageBean;
import com.bramevio.ydgj.mvp.model.api.entity.mine.FeedbackRecord;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import java.util.Map;

import rx.Observable;

public class FeedbackRecordModel extends BaseModel<ServiceModel, CacheModel>
 implements FeedbackContract.Model{
    private Gson gson;
    private Application application;

    public FeedbackRecordModel(ServiceModel serviceManager, CacheModel cacheManager,Gson gson,Application application){super(serviceManager, cacheManager);this.gson = gson;this.application = application;}
@Override
  public Observable<BaseJson<PageBean<FeedbackRecord>>> getFeedbackPage(Map<String, String> map) {return mServiceManager.getService().getFeedbackList(map);}
/**
 * BaseModel cleanup runs before the two extra references are cleared.
 */
@Override
  public void onDestroy() {super.onDestroy();this.gson = null;this.application = null;}}
