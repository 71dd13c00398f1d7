/*
 * Gives RecyclerContract a model with only the base class's service and cache access; it adds no
 * request methods and just holds a Gson and the Application until destroy.
 */
package com.bramevio.ydgj.mvp.model.train.account;

import android.app.Application;

import com.google.gson.Gson;
import com.bramevio.ydgj.mvp.contract.list.RecyclerContract;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

public class AccountModel extends com.jess.arms.mvp.BaseModel<com.bramevio.ydgj.mvp.model.api.service.ServiceModel, CacheModel> implements RecyclerContract.Model {
    private Gson gson;
    private Application application;

    public AccountModel(ServiceModel repositoryManager, CacheModel cacheRepository, Gson gson, Application application) {
        super(repositoryManager, cacheRepository);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the two held references are cleared.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
