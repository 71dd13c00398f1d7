/*
 * Model for ExchangeContract that forwards three calls to the service object held by BaseModel:
 * the tax query, the user-message query and the exchange submission. Each passes the caller's map
 * to one service method and returns that method's Observable unchanged. The Gson and Application
 * kept by the constructor are nulled in onDestroy after the base class is destroyed.
 */
package com.bramevio.ydgj.mvp.model.remote;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.bramevio.ydgj.mvp.exchange.ExchangeContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.exchange.ExchangeSuccess;
import com.bramevio.ydgj.mvp.model.api.entity.mine.LoginResult;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import java.util.Map;

import rx.Observable;

/**
 * 用户相关
 */
public class UserModel extends BaseModel<ServiceModel, CacheModel> implements ExchangeContract.Model {

    private Gson gson;
    private Application application;

    public UserModel(ServiceModel serviceModel, CacheModel cacheModel, Gson gson, Application application) {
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
     * 获取用户费率信息
     */
    @Override
    public Observable<BaseJson<String>> requestTax(Map<String, String> map) {
        // This method does not touch the map; getTaxesMoney answers with a BaseJson wrapping a
        // String.
        return mServiceManager.getService().getTaxesMoney(map);
    }

    /**
     * 获取用户信息
     */
    @Override
    public Observable<BaseJson<LoginResult.UserMessage>> getUserMessage(Map<String, String> map) {
        // Backed by getUserCurrentCoin, whose response is typed as a BaseJson of
        // LoginResult.UserMessage.
        return mServiceManager.getService().getUserCurrentCoin(map);
    }

    /**
     * 兑换
     */
    @Override
    public Observable<BaseJson<ExchangeSuccess>> exchangeCoin(Map<String, String> map) {
        // The submission goes through addCash, and nothing here retries, caches or maps the
        // resulting Observable.
        return mServiceManager.getService().addCash(map);
    }
}
