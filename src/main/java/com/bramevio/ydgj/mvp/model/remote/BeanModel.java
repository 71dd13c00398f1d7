/*
 * Model for RealNameContract that turns the contract's two calls into requests on the service
 * object reached through BaseModel. Each method returns the Observable the service gives back,
 * without mapping or caching it. The Gson and Application it keeps are released in onDestroy once
 * the base class is destroyed.
 */
package com.bramevio.ydgj.mvp.model.remote;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.bramevio.ydgj.mvp.exchange.RealNameContract;
import com.bramevio.ydgj.mvp.model.api.entity.Bean;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import java.util.Map;

import okhttp3.MultipartBody;

import rx.Observable;

/**
 * 实名认证model
 */

public class BeanModel extends BaseModel<ServiceModel, CacheModel>
        implements RealNameContract.Model {

    private Gson gson;
    private Application application;

    public BeanModel(ServiceModel serviceModel, CacheModel cacheModel, Gson gson, Application application) {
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
     * 查询实名认证信息
     */
    @Override
    public Observable<Bean> queryRealName(Map<String, String> map) {
        // This method does not alter the map; it goes straight to realNameAuth as the request
        // parameters.
        return mServiceManager.getService().realNameAuth(map);
    }

    /**
     * 上传身份证正反面
     */
    @Override
    public Observable uploadCardPhoto(Map<String, String> map, MultipartBody.Part file) {
        // The return type is the raw Observable, so callers receive untyped items. The form fields
        // in map travel together with the single file part in one uploadFile call.
        return mServiceManager.getService().uploadFile(map, file);
    }
}
