/*
 * Lottery model that passes caller-built request maps to two service endpoints, one for the
 * lottery detail and one for a draw, and returns the service Observables as they are. Neither
 * method signs the body or picks schedulers, and gson and application are only held until
 * onDestroy clears them.
 */
package com.bramevio.ydgj.mvp.model.impl;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.bramevio.ydgj.mvp.contract.LotteryContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.lottery.LotteryDetail;
import com.bramevio.ydgj.mvp.model.api.entity.lottery.LotteryResult;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import java.util.Map;

import rx.Observable;

public class LotteryModel extends BaseModel<ServiceModel, CacheModel> implements LotteryContract.Model {
    private Gson gson;
    private Application application;

    public LotteryModel(ServiceModel serviceModel, CacheModel cacheModel, Gson gson, Application application) {
        super(serviceModel, cacheModel);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<LotteryDetail>> getLotteryDetail(Map<String, String> body) {
        // The caller's map goes unchanged to getLotteryDetail.
        return mServiceManager.getService().getLotteryDetail(body);
    }

    @Override
    public Observable<BaseJson<LotteryResult>> drawLottery(Map<String, String> body) {
        // drawLottery is routed to the service's drawPrize endpoint with the body unchanged.
        return mServiceManager.getService().drawPrize(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
