/*
 * Loads prize records for PrizeRecordContract by building a signed parameter map from the stored
 * user id, the draw id and the session token, then calling the service on the io scheduler, with
 * results delivered on the main thread.
 */
package com.bramevio.ydgj.mvp.model.mall;

import android.app.Application;

import com.google.gson.Gson;
import com.bramevio.ydgj.mvp.contract.prizerecord.PrizeRecordContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.mine.PrizeRecord;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import framework.tools.utils.SignUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MallModel extends com.jess.arms.mvp.BaseModel<com.bramevio.ydgj.mvp.model.api.service.ServiceModel, CacheModel> implements PrizeRecordContract.Model {
    private Gson gson;
    private Application application;

    public MallModel(ServiceModel repositoryManager, CacheModel cacheRepository, Gson gson, Application application) {
        super(repositoryManager, cacheRepository);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<List<PrizeRecord>>> getPrizeRecords(String drawId) {
        // Wrapping the id in just and flatMap defers building the map until subscription, so with
        // subscribeOn the preference read and the signing also run on the io thread.
        return Observable.just(drawId).flatMap(new Func1<String, Observable<BaseJson<List<PrizeRecord>>>>() {
            @Override
            public Observable<BaseJson<List<PrizeRecord>>> call(String drawId) {
                Map<String, String> params = new HashMap<>();
                params.put("userId", com.jess.arms.utils.DataHelper.getStringSF(application, "userId"));
                params.put("prizeDrawId", drawId);
                // The signature covers only userId and prizeDrawId, because sign and token are
                // added after it is computed; moving those puts above this line would change the
                // signed content.
                String sign = SignUtils.sign(params, AppCache.getUserMessage().getToken());
                params.put("sign", sign);
                params.put("token", AppCache.getUserMessage().getToken());
                return mServiceManager.getService().getPrizeRecordList(params);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void onDestroy() {
        // Clears Gson and Application after base cleanup; application is read inside the flatMap,
        // so a subscription made after this point would pass a null Application to getStringSF.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
