/*
 * Sends login, store-info and version-list requests by passing each call to the remote service
 * reached through the inherited service manager. Each method returns that service's Observable
 * unchanged. Nothing is subscribed here, so no request goes out until the caller subscribes.
 */
package com.bramevio.ydgj.mvp.model.impl;

import com.bramevio.ydgj.mvp.contract.LoginContract;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.api.entity.NewVersionBean;
import com.bramevio.ydgj.mvp.model.api.entity.mine.LoginResult;
import com.bramevio.ydgj.mvp.model.api.entity.mine.ShopMsg;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class AccountModel extends com.jess.arms.mvp.BaseModel<ServiceModel, CacheModel> implements LoginContract.Model {
    public AccountModel(ServiceModel serviceModel, CacheModel cacheModel) {
        super(serviceModel, cacheModel);
    }

    @Override
    public Observable<LoginResult> loginByPassword(String mobile, String password) {
        return mServiceManager.getService().login(mobile, password);
    }

    @Override
    public Observable<ShopMsg> getShopInfo(Map<String, String> map) {
        // The map goes to getDrugstoreList exactly as given; no keys are checked or added in this
        // model.
        return mServiceManager.getService().getDrugstoreList(map);
    }

    @Override
    public void onDestroy() {
        // Only the base cleanup runs, because this model declares no fields of its own to clear.
        super.onDestroy();
    }

    @Override
    public Observable<List<NewVersionBean>> getNewVersionList() {
        return mServiceManager.getService().getNewVersionList();
    }
}
