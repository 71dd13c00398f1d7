/*
 * Builds the signed request parameters for the paged find list and the banner list, then hands
 * each map to the matching service call and returns its Observable without subscribing. Both
 * requests read the user id, group id, drugstore id and token from AppCache's static session, so
 * the user message must be cached before either method is called. Each map is signed with the user
 * token once the other parameters are in place, and the token itself is added only after signing.
 */
package com.bramevio.ydgj.mvp.model.data;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.PageBean;
import com.bramevio.ydgj.mvp.model.api.entity.find.BannerBean;
import com.bramevio.ydgj.mvp.model.api.entity.find.FindItemBean;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.contract.find.FindContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import framework.tools.utils.SignUtils;

import log.util.Logger;

import rx.Observable;

public class FindModel extends BaseModel<ServiceModel,CacheModel> implements FindContract.Model {

    private Gson gson;
    private Application application;

    public FindModel(ServiceModel serviceModel, CacheModel cacheModel, Gson gson, Application application) {
        super(serviceModel, cacheModel);
        this.gson = gson;
        this.application = application;
    }

    /**
     * Requests one page of ten find items. pageIndex goes out unchanged as pageNum, so for
     * pageIndex 3 the map holds pageNum "3" and pageSize "10".
     */
    @Override
    public Observable<BaseJson<PageBean<FindItemBean>>> getFindItems(int pageIndex) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", "" + AppCache.getUserMessage().getId());
        map.put("groupId", AppCache.getShopId());
        map.put("drugstoreId", AppCache.getDrugstoreId());
        map.put("pageSize", "10");
        map.put("pageNum", String.valueOf(pageIndex));
        map.put("drugstoreId", AppCache.getDrugstoreId());
        // The signature covers only the keys put so far, so a new parameter must be put above this
        // line to be signed. The token is put afterwards and stays outside the signed set.
        map.put("sign", SignUtils.sign(map, AppCache.getUserMessage().getToken()));
        map.put("token", AppCache.getUserMessage().getToken());
        return mServiceManager.getService().getNewsList(map);
    }

    // Releases the held references when the model is destroyed
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }



    /**
     * Requests the banner list for the cached user's position, sent as positionKey.
     */
    @Override
    public Observable<BaseJson<List<BannerBean>>> getBanners() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", "" + AppCache.getUserMessage().getId());
        map.put("groupId", AppCache.getShopId());
        map.put("drugstoreId", AppCache.getDrugstoreId());
        map.put("positionKey", "" + AppCache.getUserMessage().getPosition());
        // Logs the parameters as JSON before sign and token are added, so the logged map never
        // holds either of them.
        Logger.log("banner_params = " + gson.toJson(map));
        map.put("sign", SignUtils.sign(map, AppCache.getUserMessage().getToken()));
        map.put("token", AppCache.getUserMessage().getToken());
        return mServiceManager.getService().getBannerList(map);
    }
}
