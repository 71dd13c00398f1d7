/*
 * Serves the StateRecordContract screens by passing each request straight to the service from
 * mServiceManager and returning its Observable as is. No scheduler, mapping or retry is added, so
 * threading and error handling are left to the caller. getImagePath is the only local step: it
 * resolves an output path for a picked or cropped image and logs it. Here modifyRecord sends a
 * sale complaint, and getDictionaries fetches a dictionary list by type number.
 */
package com.bramevio.ydgj.mvp.model.detail;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.bramevio.ydgj.mvp.contract.salerecord.StateRecordContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.Bean;
import com.bramevio.ydgj.mvp.model.api.entity.Dictionary;
import com.bramevio.ydgj.mvp.model.api.entity.salerecord.SalesDrugBean;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import framework.tools.utils.PhotoUtils;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import rx.Observable;

public class DrugDictionaryModel extends BaseModel<ServiceModel, CacheModel> implements StateRecordContract.Model {

    private Application application;
    private Gson gson;

    public DrugDictionaryModel(ServiceModel serviceModel, CacheModel cacheModel, Gson gson, Application application) {
        super(serviceModel, cacheModel);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<SalesDrugBean> getSalesDrug(Map<String, String> params)
    {
        return mServiceManager.getService().getSalesDrugList(params);
    }

    @Override
    public String getImagePath(Activity activity, Uri uri, boolean isUcrop) {
        // isUcrop is handed through to PhotoUtils, which chooses the path; this method adds only
        // the debug log under the "path" tag.
        String path = PhotoUtils.getImageOutputPath(activity, uri, isUcrop);
        timber.log.Timber.tag("path").d(path);
        return path;
    }

    @Override
    public Observable uploadImage(Map<String, String> params, MultipartBody.Part file) {
        // The params map and the single multipart part go out in one upload call; the raw
        // Observable type leaves the response type unchecked for callers.
        return mServiceManager.getService().uploadFile(params, file);  //发送一个请求
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then both fields are cleared; no method in this class
        // reads gson or application, so clearing them changes none of its calls.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<Bean> modifyRecord(Map<String, String> params) {
        // The appeal screen's changes go out as a complaint, unlike DrugPhotoModel's edit, which
        // goes through addOrUpdateSale.
        return mServiceManager.getService().submitSaleComplaint(params);
    }

    @Override
    public Observable<BaseJson<List<Dictionary>>> getDictionaries(int dictionayType) {
        // The type number is passed on as given; no range is checked here.
        return mServiceManager.getService().getDictList(dictionayType);
    }
}
