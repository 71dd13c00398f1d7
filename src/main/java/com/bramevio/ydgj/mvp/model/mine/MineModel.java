/*
 * Serves the ConvertibleGoodsListContract screens with three calls: a page of convertible goods,
 * today's coin info, and the latest activity. The first and last pass the caller's map to the
 * service unchanged and apply no scheduler. getLatestActive builds its own request from stored
 * preferences and the session token, signs it, and moves the work to an IO thread with results on
 * the main thread. Because it reads the application field when subscribed, it must be subscribed
 * before onDestroy clears that field.
 */
package com.bramevio.ydgj.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.DataHelper;
import com.bramevio.ydgj.mvp.mall.ConvertibleGoodsListContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.PageBean;
import com.bramevio.ydgj.mvp.model.api.entity.main.LatestAcitive;
import com.bramevio.ydgj.mvp.model.api.entity.mall.ConvertibleGoods;
import com.bramevio.ydgj.mvp.model.api.entity.mine.TodayCoin;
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

public class MineModel extends BaseModel<ServiceModel, CacheModel> implements ConvertibleGoodsListContract.Model {

    private Application application;
    private Gson gson;


    public MineModel(ServiceModel serviceModel, CacheModel cacheModel, Gson gson, Application application) {
        super(serviceModel, cacheModel);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<PageBean<ConvertibleGoods>>> getConvertibleGoodsPage(Map<String, String> params) {
        // The map is forwarded as is; no signing or token is added here, unlike getLatestActive.
        return mServiceManager.getService().getConvertibleGoodsList(params);
    }

    @Override
    public void onDestroy() {
        // After the base teardown both fields become null, so a getLatestActive subscription made
        // after this point reads a null application.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson<LatestAcitive>> getLatestActive()
    {
        // just(0) only gives flatMap a value to run on; the 0 is ignored, and the map building
        // waits until subscription, so it happens on the IO thread set below.
        return Observable.just(0).flatMap(
                new Func1<Integer, Observable<BaseJson<LatestAcitive>>>() {
                    @Override
                    public Observable<BaseJson<LatestAcitive>> call(Integer integer) {
                        Map<String, String> map = new HashMap<>();
                        // Both values are read from shared preferences at subscription time, so
                        // the request uses whatever user and store are saved at that moment.
                        String userId = DataHelper.getStringSF(application, "userId");
                        map.put("userId", userId);
                        String drugStoreIds = DataHelper.getStringSF(application, "currentStoreId");

                        map.put("drugstoreIds", drugStoreIds);
                        // The sign covers only userId and drugstoreIds, since it is computed
                        // before sign and token are added; moving the token line above this one
                        // would change the signed content.
                        String sign = SignUtils.sign(map, AppCache.getUserMessage().getToken());
                        map.put("sign", sign);
                        String token = AppCache.getUserMessage().getToken();
                        map.put("token", token);
                        return mServiceManager.getService().getLatestActive(map);
                    }
                }
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseJson<TodayCoin>> getTodayCoinInfo(Map<String, String> params) {
        // Unlike getLatestActive, the caller must supply any user, token and sign keys in the map,
        // and no scheduler is applied.
        return mServiceManager.getService().getTodayCoin(params);
    }
}
