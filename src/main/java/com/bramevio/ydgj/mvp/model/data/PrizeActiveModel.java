/*
 * Fetches one page of prize activities for the current shop. Wrapping the page number in
 * Observable.just and flatMap delays reading the session and building the signed map until
 * subscription. subscribeOn moves that work and the request onto the io scheduler, and results are
 * delivered on the Android main thread. The user id comes from a string stored through DataHelper
 * under "userId", while the shop id and token come from AppCache.
 */
package com.bramevio.ydgj.mvp.model.data;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.DataHelper;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.PageBean;
import com.bramevio.ydgj.mvp.model.api.entity.mine.PrizeActiveBean;
import com.bramevio.ydgj.mvp.model.api.entity.mine.ShopDetailMsg;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.contract2.PrizeActiveContract;

import java.util.HashMap;
import java.util.Map;

import framework.tools.utils.SignUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class PrizeActiveModel extends BaseModel<ServiceModel, CacheModel> implements PrizeActiveContract.Model {

    private Gson gson;
    private Application application;


    public PrizeActiveModel(ServiceModel serviceModel, CacheModel cacheModel, Gson gson, Application application) {
        super(serviceModel, cacheModel);
        this.gson = gson;
        this.application = application;
    }


    @Override
    public Observable<BaseJson<PageBean<PrizeActiveBean>>> getPrizeActiveList(int pageNum) {
        return Observable.just(pageNum)
                .flatMap(new Func1<Integer, Observable<BaseJson<PageBean<PrizeActiveBean>>>>() {
                    @Override
                    public Observable<BaseJson<PageBean<PrizeActiveBean>>> call(Integer pageNum) {
                        // With no shop detail cached, drugstoreIds stays an empty string and is
                        // sent that way.
                        ShopDetailMsg msg  = AppCache.getShopDetail();
                        String drugstoreIds = "";
                        if((msg != null)){
                            drugstoreIds = "" + msg.getId();
                        }
                        Map<String,String> map = new HashMap<>();
                        // Reads through DataHelper with the application context at subscription
                        // time, so onDestroy must not clear application before a pending
                        // subscription reaches this line.
                        map.put("userId",DataHelper.getStringSF(application,"userId"));
                        map.put("drugstoreIds",drugstoreIds);
                        map.put("pageNum",""+pageNum);
                        map.put("pageSize","10");
                        // Signed over userId, drugstoreIds, pageNum and pageSize only; the token
                        // is added after signing.
                        map.put("sign", SignUtils.sign(map, AppCache.getUserMessage().getToken()));
                        map.put("token", AppCache.getUserMessage().getToken());
                        return mServiceManager.getService().getPrizeActiveList(map);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    // Releases the held references when the model is destroyed
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
