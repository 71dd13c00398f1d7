/*
 * Carries out shop login and the shop list lookup for the ShopLoginContract presenter. Each is a
 * single call on the API service obtained from BaseModel, and each returns the service's
 * Observable unchanged.
 */
package com.bramevio.ydgj.mvp.model.impl;

import com.jess.arms.mvp.BaseModel;
import com.bramevio.ydgj.mvp.contract.ShopLoginContract;
import com.bramevio.ydgj.mvp.model.api.entity.mine.LoginResult;
import com.bramevio.ydgj.mvp.model.api.entity.mine.ShopMsg;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import java.util.Map;

import rx.Observable;

public class LoginModel extends BaseModel<ServiceModel, CacheModel>
 implements ShopLoginContract.Model{

    public LoginModel(ServiceModel serviceManager, CacheModel cacheManager){super(serviceManager, cacheManager);}
/**
 * The four strings go to loginWithLocation by position, so swapping shopCode, userName, password
 * or systemModel changes what the service receives.
 */
@Override
  public Observable<LoginResult> loginByShop(String shopCode, String userName, String password, String systemModel) {return mServiceManager.getService().loginWithLocation(shopCode, userName, password, systemModel);}
@Override
  public Observable<ShopMsg> getShopList(Map<String, String> map) {return mServiceManager.getService().getDrugstoreList(map);}
@Override
  public void onDestroy() {super.onDestroy();}}
