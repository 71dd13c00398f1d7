/*
 * Keeps the current shop consistent across the session and forwards caller-built maps to the
 * service for today's coins, the drugstore list, the user's drugstore update and the unread notice
 * count. saveShopDetail writes the chosen shop to AppCache and to a stored string. getShopDetail
 * reads it back, and getShopList marks that shop within the cached shop list. The request methods
 * add nothing to their maps.
 */
package com.bramevio.ydgj.mvp.model.data;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.DataHelper;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.mine.ShopDetailMsg;
import com.bramevio.ydgj.mvp.model.api.entity.mine.ShopMsg;
import com.bramevio.ydgj.mvp.model.api.entity.mine.TodayCoin;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.contract2.ShopContract;

import java.util.List;
import java.util.Map;

import retrofit2.http.QueryMap;

import rx.Observable;

public class ShopModel extends BaseModel<ServiceModel, CacheModel> implements ShopContract.Model {
    private Gson gson;
    private Application application;

    public ShopModel(ServiceModel serviceModel, CacheModel cacheModel, Gson gson, Application application) {
        super(serviceModel, cacheModel);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<TodayCoin>> requestTodayCoin(Map<String, String> map) {
        return mServiceManager.getService().getTodayCoin(map);
    }


    // Releases the held references when the model is destroyed
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * detailMsg must not be null, because its id is read right after it is stored.
     */
    @Override
    public void saveShopDetail(ShopDetailMsg detailMsg) {
        // The shop detail and AppCache's drugstore id are both set from the same detail, so later
        // requests that read getDrugstoreId() send this shop's id.
        AppCache.setShopDetail(detailMsg);
        AppCache.setDrugstoreId(detailMsg.getId()+"");
        // Also stores the id as a string under "currentStoreId" through DataHelper with the
        // application context.
        DataHelper.SetStringSF(application,"currentStoreId", detailMsg.getId()+"");
    }

    /**
     * Returns null when no shop detail is cached, the case getShopList checks for.
     */
    @Override
    public ShopDetailMsg getShopDetail() {
        return AppCache.getShopDetail();
    }

    @Override
    public Observable<BaseJson> requestShopUpdate(@QueryMap Map<String, String> sign) {
        return mServiceManager.getService().updateUserDrugstore(sign);
    }

    /**
     * Sets the selected flag on each cached entry in place and returns the same list. Only the
     * first entry whose id equals the current shop's id becomes true; every other entry, including
     * later ones with that same id, becomes false. For ids 5, 7, 5 with current shop 5, only the
     * first entry is selected.
     */
    @Override
    public List<ShopDetailMsg> getShopList() {
        List<ShopDetailMsg> shopDetailMsgList = AppCache.getShopDetails();
        ShopDetailMsg msg = AppCache.getShopDetail();
        boolean found = false;
        for (ShopDetailMsg shopDetailMsg : shopDetailMsgList) {
            // The list must be cached; with no current shop cached, no entry is marked.
            boolean match = !found && msg != null && shopDetailMsg.getId().equals(msg.getId());
            shopDetailMsg.setSelected(match);
            found = found || match;
        }
        return shopDetailMsgList;
    }

    @Override
    public Observable<BaseJson<Integer>> requestUnreadNoticeCount(@QueryMap Map<String, String> sign) {
        return mServiceManager.getService().getUnreadNoticeCount(sign);
    }

    @Override
    public Observable<ShopMsg> requestShopMsg(Map<String, String> map) {
        return mServiceManager.getService().getDrugstoreList(map);
    }
}
