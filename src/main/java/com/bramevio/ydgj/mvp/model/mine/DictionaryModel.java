/*
 * Loads dictionary entries of a caller-chosen type by passing the int straight to the remote
 * service and returning its Observable. Gson and Application are kept only until onDestroy clears
 * them.
 */
package com.bramevio.ydgj.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.bramevio.ydgj.mvp.mall.DictionaryContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.Dictionary;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import java.util.List;

import rx.Observable;

public class DictionaryModel extends com.jess.arms.mvp.BaseModel<ServiceModel, CacheModel> implements DictionaryContract.Model {
    private Gson gson;
    private Application application;

    public DictionaryModel(ServiceModel serviceModel, CacheModel cacheModel, Gson gson, Application application) {
        super(serviceModel, cacheModel);
        this.gson = gson;
        this.application = application;
    }


    @Override
    public Observable<BaseJson<List<Dictionary>>> getDictionaries(int type) {

        // Any int is forwarded without range checks, so the caller must pass a type the service
        // accepts; no schedulers are applied.
        return mServiceManager.getService().getDictList(type);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
