/*
 * Serves the goods-detail screen. The detail request forwards the caller's map, while each of the
 * two dictionary requests calls the shared dictionary endpoint with its own fixed type. All three
 * return the service's Observable unchanged, and Gson and Application are held until onDestroy.
 */
package com.bramevio.ydgj.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.bramevio.ydgj.mvp.mall.GoodsDetailContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.Dictionary;
import com.bramevio.ydgj.mvp.model.api.entity.mall.ConvertibleGoods;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class ExchangeModel extends com.jess.arms.mvp.BaseModel<ServiceModel, CacheModel> implements GoodsDetailContract.Model {
    private Gson gson;
    private Application application;

    public ExchangeModel(ServiceModel serviceModel, CacheModel cacheModel, Gson gson, Application application) {
        super(serviceModel, cacheModel);
        this.gson = gson;
        this.application = application;
    }


    @Override
    public Observable<BaseJson<ConvertibleGoods>> getGoodsDetail(Map<String, String> map) {
        return mServiceManager.getService().getConvertibleGoodsDetail(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson<List<Dictionary>>> getFlowDictionaries() {
        // The type is fixed at 18 here, unlike DictionaryModel, where the caller supplies it;
        // changing it changes which entries this call returns.
        return mServiceManager.getService().getDictList(18);
    }

    @Override
    public Observable<BaseJson<List<Dictionary>>> getWarmPromptDictionaries() {
        // Calls the same endpoint with the fixed type 19.
        return mServiceManager.getService().getDictList(19);
    }
}
