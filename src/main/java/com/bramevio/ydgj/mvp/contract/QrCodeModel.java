/*
 * Retrieves QR code data: loadQrCode passes the caller's parameters to the service's getQrCode and
 * returns the stream for the caller to subscribe to, and onDestroy releases the stored Gson and
 * Application after the base cleanup.
 */
package com.bramevio.ydgj.mvp.contract;

import android.app.Application;

import com.google.gson.Gson;
import com.bramevio.ydgj.mvp.contract.QrCodeContract;
import com.bramevio.ydgj.mvp.model.api.entity.mine.Code2d;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import java.util.Map;

import rx.Observable;

public class QrCodeModel extends com.jess.arms.mvp.BaseModel<ServiceModel, CacheModel> implements QrCodeContract.QrCodeModel {
    private Application application;
    private Gson gson;

    public QrCodeModel(ServiceModel serviceModel, CacheModel cacheModel
            , Gson gson, Application application) {
        super(serviceModel, cacheModel);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<Code2d> loadQrCode(Map<String, String> params) {
        // The map is passed through untouched, so every required key must already be in it.
        return mServiceManager.getService().getQrCode(params);
    }
}
