package com.bramevio.ydgj.mvp.model.impl;

import android.app.Application;

import com.google.gson.d;
import com.bramevio.ydgj.mvp.contract.MainGiftContract;
import com.bramevio.ydgj.mvp.model.api.service.ServiceManager;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.PageBean;
import com.bramevio.ydgj.mvp.model.api.entity.mine.StoreGift;

import java.util.Map;

import rx.Observable;

/**
 * Fetches paged store gifts and keeps gson and application until teardown.
 */
public class StoreGiftModel extends com.jess.arms.c.a_2<ServiceManager, CacheModel> implements MainGiftContract.Model {
    private d gson;
    private Application application;

    public StoreGiftModel(ServiceManager serviceManager, CacheModel cacheManager, d gson, Application application) {
        super(serviceManager, cacheManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<PageBean<StoreGift>>> getGiftPage(Map<String, String> map) {
        // The map is forwarded as is; paging keys must already be in it.
        return a_4.getService().getStoreGifts(map);
    }

    // Drops the references held by this model.
    @Override
    public void a() {
        // Base teardown first, then the local references are cleared; using the model afterwards
        // can hit null fields.
        super.a();
        this.gson = null;
        this.application = null;
    }
}
