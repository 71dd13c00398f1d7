/*
 * Supplies convert records and receipt confirmation to its contract by forwarding each parameter
 * map directly to the remote service and returning that Observable as is. Gson and Application are
 * held until onDestroy nulls them.
 */
package com.bramevio.ydgj.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.bramevio.ydgj.mvp.mall.ConvertRecordContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.PageBean;
import com.bramevio.ydgj.mvp.model.api.entity.mall.ConvertRecord;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import java.util.Map;

import rx.Observable;

public class ConvertRecordModel extends com.jess.arms.mvp.BaseModel<ServiceModel, CacheModel> implements ConvertRecordContract.Model {
    private Gson gson;
    private Application application;

    public ConvertRecordModel(ServiceModel serviceModel, CacheModel cacheModel, Gson gson, Application application) {
        super(serviceModel, cacheModel);
        this.gson = gson;
        this.application = application;
    }


    @Override
    public Observable<BaseJson<PageBean<ConvertRecord>>> getConvertRecords(Map<String, String> map) {

        // Returns a page of records wrapped in BaseJson; paging values come only from the caller's
        // map.
        return mServiceManager.getService().getConvertRecordList(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> confirmReceipt(Map<String, String> map) {

        // No schedulers are applied, so the caller must choose the threads for this write.
        return mServiceManager.getService().confirmReceipt(map);
    }
}
