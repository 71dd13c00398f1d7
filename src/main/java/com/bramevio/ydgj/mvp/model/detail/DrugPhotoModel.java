/*
 * Serves the ModifyRecordContract screens with the same drug list lookup, image path resolution
 * and upload as DrugDictionaryModel, each returning the service's Observable unchanged and with no
 * scheduler applied. Its record change is sent through addOrUpdateSale, the same call
 * SalesDrugModel uses to submit a new sale record. It has no dictionary lookup.
 */
package com.bramevio.ydgj.mvp.model.detail;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.bramevio.ydgj.mvp.contract.salerecord.ModifyRecordContract;
import com.bramevio.ydgj.mvp.model.api.entity.Bean;
import com.bramevio.ydgj.mvp.model.api.entity.salerecord.SalesDrugBean;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import framework.tools.utils.PhotoUtils;

import java.util.Map;

import okhttp3.MultipartBody;

import rx.Observable;

public class DrugPhotoModel extends BaseModel<ServiceModel, CacheModel> implements ModifyRecordContract.Model {

    private Application application;
    private Gson gson;

    public DrugPhotoModel(ServiceModel serviceModel, CacheModel cacheModel, Gson gson, Application application) {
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
        // The path comes from PhotoUtils for the given activity, uri and crop flag, and is logged
        // under "path" before it is returned.
        String path = PhotoUtils.getImageOutputPath(activity, uri, isUcrop);
        timber.log.Timber.tag("path").d(path);
        return path;
    }

    @Override
    public Observable uploadImage(Map<String, String> params, MultipartBody.Part file) {
        // One request carries both the form fields and the file part; the raw Observable gives
        // callers no typed response.
        return mServiceManager.getService().uploadFile(params, file);  //发送一个请求
    }

    @Override
    public void onDestroy() {
        // Clears both references after the base teardown; they are never read by this class's
        // methods.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<Bean> modifyRecord(Map<String, String> params) {
        // Modifying a record here goes through addOrUpdateSale. DrugDictionaryModel's modifyRecord
        // calls submitSaleComplaint instead.
        return mServiceManager.getService().addOrUpdateSale(params);
    }
}
