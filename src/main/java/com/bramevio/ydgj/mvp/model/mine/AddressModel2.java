/*
 * Serves the AddressListContract screens with three address calls: fetch a page of the user's
 * addresses, remove one, and mark one as default. Each passes its map to the service and returns
 * that Observable unchanged, with no scheduler, so the caller chooses threads and handles errors.
 * The Gson and Application fields are stored but not read by these methods and are cleared in
 * onDestroy.
 */
package com.bramevio.ydgj.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.PageBean;
import com.bramevio.ydgj.mvp.model.api.entity.mall.UserAddress;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.mall.AddressListContract;

import java.util.Map;

import retrofit2.http.FieldMap;

import rx.Observable;

public class AddressModel2 extends BaseModel<ServiceModel, CacheModel> implements AddressListContract.Model {

    private Application application;
    private Gson gson;

    public AddressModel2(ServiceModel serviceModel, CacheModel cacheModel, Gson gson, Application application) {
        super(serviceModel, cacheModel);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<PageBean<UserAddress>>> getAddressPage(Map<String, String> params)
    {
        // The map's paging and filter keys go to the service as given.
        return mServiceManager.getService().getUserAddressList(params);
    }

    @Override
    public void onDestroy() {
        // References are dropped after the base teardown.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> deleteAddress(Map<String, String> params)
    {
        // The map must identify the address to remove; this method adds no keys of its own.
        return mServiceManager.getService().removeUserAddress(params);
    }

    @Override
    public Observable<BaseJson> setDefaultAddress(@FieldMap(encoded = true) Map<String, String> params)
    {
        // The map is forwarded unchanged to the service's default address call.
        return mServiceManager.getService().setDefaultAddress(params);
    }
}
