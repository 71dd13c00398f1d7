/*
 * Requests an SMS code for the ModifyPwdContract presenter by passing the caller's map directly to
 * the API service's getSmsCode call and returning that Observable.
 */
package com.bramevio.ydgj.mvp.model.impl;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.bramevio.ydgj.mvp.contract.ModifyPwdContract;
import com.bramevio.ydgj.mvp.model.api.entity.mine.GetCode;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import java.util.Map;

import rx.Observable;

public class GetCodeModel extends BaseModel<ServiceModel, CacheModel>
 implements ModifyPwdContract.Model{
    private Gson gson;
    private Application application;

    public GetCodeModel(ServiceModel serviceManager, CacheModel cacheManager,Gson gson,Application application){super(serviceManager, cacheManager);this.gson = gson;this.application = application;}
/**
 * Unlike the list and detail models, the response is a bare GetCode rather than a BaseJson
 * wrapper, so callers read its fields directly.
 */
@Override
  public Observable<GetCode> getModifyCode(Map<String, String> map) {return mServiceManager.getService().getSmsCode(map);}
@Override
  public void onDestroy() {super.onDestroy();this.gson = null;this.application = null;}}
