/*
 * Serves the SalesRecordContract screens: it looks up the drug list for a sale, resolves and logs
 * an image output path, uploads a file with its form fields, and submits a sale record. Each
 * network call returns the service's Observable unchanged and applies no scheduler. A new record
 * goes through addOrUpdateSale, the same call DrugPhotoModel uses to change an existing record, so
 * the params decide which it is.
 */
package com.bramevio.ydgj.mvp.model.detail;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.bramevio.ydgj.mvp.contract.salerecord2.SalesRecordContract;
import com.bramevio.ydgj.mvp.model.api.entity.Bean;
import com.bramevio.ydgj.mvp.model.api.entity.salerecord.SalesDrugBean;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import framework.tools.utils.PhotoUtils;

import java.util.Map;

import okhttp3.MultipartBody;

import rx.Observable;

public class SalesDrugModel extends BaseModel<ServiceModel, CacheModel> implements SalesRecordContract.Model {

    private Application application;
    private Gson gson;

    public SalesDrugModel(ServiceModel serviceModel, CacheModel cacheModel, Gson gson, Application application) {
        super(serviceModel, cacheModel);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<SalesDrugBean> getSalesDrug(Map<String, String> params)
    {
        // The map is forwarded unchanged; paging or filter keys are the caller's concern.
        return mServiceManager.getService().getSalesDrugList(params);
    }

    @Override
    public String getImagePath(Activity activity, Uri uri, boolean isUcrop) {
        // The crop flag is passed to PhotoUtils, which picks the path; the value is logged under
        // "path" and returned as is.
        String path = PhotoUtils.getImageOutputPath(activity, uri, isUcrop);
        timber.log.Timber.tag("path").d(path);
        return path;
    }

    @Override
    public Observable uploadImage(Map<String, String> params, MultipartBody.Part file) {
        // Form fields and one file part go in a single request; the raw Observable leaves the
        // response type unchecked.
        return mServiceManager.getService().uploadFile(params, file);  //发送一个请求
    }

    @Override
    public void onDestroy() {
        // Clears the stored references after the base teardown; no method here reads them.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<Bean> submitSaleRecord(Map<String, String> params)
    {
        return mServiceManager.getService().addOrUpdateSale(params);
    }
}
