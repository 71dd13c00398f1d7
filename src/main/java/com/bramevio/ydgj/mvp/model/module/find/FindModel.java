/*
 * Loads the detail of a news item or banner by id. Each request builds a fresh parameter map with
 * the cached user's id and the target id, logs it, signs it with the user's token, appends the
 * token, and sends it on an IO thread with results delivered on the Android main thread. Both
 * request methods read gson for logging, so they must be called before onDestroy clears it.
 */
package com.bramevio.ydgj.mvp.model.module.find;

import android.app.Application;

import com.google.gson.Gson;
import com.bramevio.ydgj.mvp.find.FindContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.find.BannerDetail;
import com.bramevio.ydgj.mvp.model.api.entity.find.FindDetailBean;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import log.util.Logger;
import framework.tools.utils.SignUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FindModel extends com.jess.arms.mvp.BaseModel<ServiceModel, CacheModel> implements FindContract.Model {
    private Gson gson;
    private Application application;

    public FindModel(ServiceModel serviceModel, CacheModel cacheModel, Gson gson, Application application) {
        super(serviceModel, cacheModel);
        this.gson = gson;
        this.application = application;

    }

    @Override
    public Observable<BaseJson<FindDetailBean>> getFindDetail(int newsId) {
        // Example: user id 7 and newsId 42 give userId="7" and newsId="42". The log shows only
        // these two, and the request then carries those plus sign and token.
        Map<String, String> map = new HashMap<>();
        map.put("userId", AppCache.getUserMessage().getId() + "");
        map.put("newsId", String.valueOf(newsId));
        Logger.log("newsId_params = " + gson.toJson(map));
        // the sign covers the params added so far, the token is added afterwards
        map.put("sign", SignUtils.sign(map, AppCache.getUserMessage().getToken()));
        map.put("token", AppCache.getUserMessage().getToken());
        // subscribeOn fixes the request to the IO scheduler and observeOn delivers results on the
        // main thread, so callers do not pick threads themselves.
        return mServiceManager.getService().getNewsDetail(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;

    }

    @Override
    public Observable<BaseJson<BannerDetail>> getBannerDetail(int bannerId) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", AppCache.getUserMessage().getId() + "");
        map.put("bannerId", String.valueOf(bannerId));
        Logger.log("banner_params = " + gson.toJson(map));
        map.put("sign", SignUtils.sign(map, AppCache.getUserMessage().getToken()));
        map.put("token", AppCache.getUserMessage().getToken());
        return mServiceManager.getService().getBannerDetail(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
