/*
 * Model for RecordListContract that loads one page of exchange records through the service object
 * held by BaseModel. Its single request method forwards the caller's map and returns the service's
 * Observable unchanged. The Gson and Application kept by the constructor are released in
 * onDestroy.
 */
package com.bramevio.ydgj.mvp.model.remote;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.bramevio.ydgj.mvp.exchange.RecordListContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.PageBean;
import com.bramevio.ydgj.mvp.model.api.entity.exchange.RecordList;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import java.util.Map;

import rx.Observable;

/**
 * 历史分页
 */

public class RecordListModel extends BaseModel<ServiceModel, CacheModel>
        implements RecordListContract.Model {

    private Gson gson;
    private Application application;

    public RecordListModel(ServiceModel serviceModel, CacheModel cacheModel, Gson gson, Application application) {
        super(serviceModel, cacheModel);
        this.gson = gson;
        this.application = application;
    }

    /**
     * 释放持有的引用
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * 兑换记录
     */
    @Override
    public Observable<BaseJson<PageBean<RecordList>>> getRecordList(Map<String, String> map) {
        // Paging is entirely driven by the keys the caller puts in map, since this method adds
        // none. The result is a BaseJson wrapping a PageBean of RecordList from getCashRecordList.
        return mServiceManager.getService().getCashRecordList(map);
    }
}
