/*
 * Serves address lists and convert-order submission by handing each request's parameter map
 * unchanged to the remote service and returning the resulting Observable, with no caching, parsing
 * or thread switching in between. The Gson and Application references it holds are set once in the
 * constructor and cleared in onDestroy.
 */
package com.bramevio.ydgj.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.bramevio.ydgj.mvp.mall.ConvertOrderContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.PageBean;
import com.bramevio.ydgj.mvp.model.api.entity.mall.UserAddress;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import java.util.Map;

import rx.Observable;

public class AddressModel extends com.jess.arms.mvp.BaseModel<ServiceModel, CacheModel> implements ConvertOrderContract.Model {
    private Gson gson;
    private Application application;

    public AddressModel(ServiceModel serviceModel, CacheModel cacheModel, Gson gson, Application application) {
        super(serviceModel, cacheModel);
        this.gson = gson;
        this.application = application;
    }


    @Override
    public Observable<BaseJson> submitConvertOrder(Map<String, String> map) {
        // No schedulers are applied here, so the subscriber decides where the request runs and
        // where results arrive.
        return mServiceManager.getService().exchangeGoods(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson<PageBean<UserAddress>>> getAddressList(Map<String, String> map) {
        return mServiceManager.getService().getUserAddressList(map);
    }
}
