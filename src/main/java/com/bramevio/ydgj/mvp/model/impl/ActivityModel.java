/*
 * Network model for a main screen that hands request maps to the service from mServiceManager and
 * returns the resulting Observables. getLatestActive and getNoticeByType build and sign their own
 * body from the stored user id and the cached token, run on the io scheduler and deliver on the
 * main thread. The other three methods forward a caller-built map unchanged and apply no
 * scheduler, so the caller signs and schedules those. gson and application are set by the
 * constructor and cleared in onDestroy, after which the two self-signing methods must not be
 * subscribed because they read application.
 */
package com.bramevio.ydgj.mvp.model.impl;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.DataHelper;
import com.bramevio.ydgj.mvp.contract.MainContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.Bean;
import com.bramevio.ydgj.mvp.model.api.entity.main.LatestAcitive;
import com.bramevio.ydgj.mvp.model.api.entity.mine.ShopMsg;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import framework.tools.utils.SignUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ActivityModel extends BaseModel<ServiceModel, CacheModel> implements MainContract.Model {

    private Gson gson;
    private Application application;

    public ActivityModel(ServiceModel serviceModel, CacheModel cacheModel, Gson gson, Application application) {
        super(serviceModel, cacheModel);
        this.gson = gson;
        this.application = application;
    }


    @Override
    public Observable<BaseJson<LatestAcitive>> getLatestActive(final String drugstoreIds) {
        // Starting from just(0) and building the body inside flatMap delays reading the user id
        // and token until subscription, so the reads run on the io thread chosen by subscribeOn
        // and see the values current at that moment, not when the Observable was created.
        return Observable.just(0)
                .flatMap(new Func1<Integer, Observable<BaseJson<LatestAcitive>>>() {
                    @Override
                    public Observable<BaseJson<LatestAcitive>> call(Integer integer) {
                        Map<String, String> body = new HashMap<>();
                        body.put("userId", DataHelper.getStringSF(application, "userId"));
                        body.put("drugstoreIds", drugstoreIds);
                        // The signature covers only userId and drugstoreIds, because sign and
                        // token are put in after it; moving those puts above this line would
                        // change what is signed. A null cached user message makes this line throw,
                        // and flatMap passes that to the subscriber as an error.
                        String sign = SignUtils.sign(body, AppCache.getUserMessage().getToken());
                        body.put("sign", sign);
                        body.put("token", AppCache.getUserMessage().getToken());
                        return mServiceManager.getService().getLatestActive(body);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ShopMsg> getShopMsg(Map<String, String> body) {
        // Forwarded as is: the caller must put any userId, sign and token into body and choose the
        // schedulers.
        return mServiceManager.getService().getDrugstoreList(body);
    }

    /**
     * Base teardown runs first, then the two held references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> getNoticeByType(final String prizeDrawId) {
        return Observable.just(0)
                .flatMap(new Func1<Integer, Observable<BaseJson>>() {
                    @Override
                    public Observable<BaseJson> call(Integer integer) {
                        Map<String, String> body = new HashMap<>();
                        body.put("userId", DataHelper.getStringSF(application, "userId"));
                        body.put("prizeDrawId", prizeDrawId);
                        // Same order as in getLatestActive: the signature is taken over userId and
                        // prizeDrawId before sign and token are added, and the request goes to
                        // updateLaunchPrizeDraw.
                        String sign = SignUtils.sign(body, AppCache.getUserMessage().getToken());
                        body.put("sign", sign);
                        body.put("token", AppCache.getUserMessage().getToken());
                        return mServiceManager.getService().updateLaunchPrizeDraw(body);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson> getNotice(Map<String, String> body) {
        // Passes the map straight to updateUserDrugstore, with no signing or scheduling added.
        return mServiceManager.getService().updateUserDrugstore(body);
    }

    @Override
    public Observable<Bean> uploadDeviceInfo(Map<String, String> body) {
        return mServiceManager.getService().updateEquipmentInfo(body);
    }
}
