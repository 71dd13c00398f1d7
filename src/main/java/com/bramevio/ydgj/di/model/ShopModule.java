/*
 * Feeds the address-edit screen's dependencies. The view is passed in by the caller, and the model
 * is the AreaModel the injector builds.
 */
package com.bramevio.ydgj.di.model;

import com.bramevio.ydgj.mvp.mall.AddressEditContract;
import com.bramevio.ydgj.mvp.model.mine.AreaModel;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module of the address-edit (EditAddressActivity) screen: provides the view given at construction and binds
 * AddressEditContract.Model to AreaModel.
 */
@Module
public class ShopModule {

    private AddressEditContract.View2 view;

    public ShopModule(AddressEditContract.View2 view) {
        this.view = view;
    }

    @Provides
    AddressEditContract.View2 provideView() {
        return this.view;
    }

    @Provides
    AddressEditContract.Model providePresenter(AreaModel model) {
        return model;
    }
}
