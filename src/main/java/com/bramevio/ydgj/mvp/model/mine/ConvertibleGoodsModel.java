/*
 * Gives the convertible-goods screen its goods pages and today's coin data by passing each
 * parameter map to the remote service and returning the Observable directly. The Gson and
 * Application fields are assigned in the constructor and released in onDestroy.
 */
package com.bramevio.ydgj.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.bramevio.ydgj.mvp.mall.ConvertibleGoodsContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.PageBean;
import com.bramevio.ydgj.mvp.model.api.entity.mall.ConvertibleGoods;
import com.bramevio.ydgj.mvp.model.api.entity.mine.TodayCoin;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import java.util.Map;

import rx.Observable;

public class ConvertibleGoodsModel extends com.jess.arms.mvp.BaseModel<ServiceModel, CacheModel> implements ConvertibleGoodsContract.Model {
    private Gson gson;
    private Application application;

    public ConvertibleGoodsModel(ServiceModel serviceModel, CacheModel cacheModel, Gson gson, Application application) {
        super(serviceModel, cacheModel);

        this.gson = gson;
        this.application = application;
    }


    @Override
    public Observable<BaseJson<PageBean<ConvertibleGoods>>> getConvertibleGoods(Map<String, String> map) {
        // Paging parameters come from the map as given; nothing is added here and no thread is
        // chosen.
        return mServiceManager.getService().getConvertibleGoodsList(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson<TodayCoin>> getTodayCoin(Map<String, String> params) {
        // Follows the same pass-through pattern as the goods request, with its own params map.
        return mServiceManager.getService().getTodayCoin(params);
    }
}
