package com.bramevio.ydgj.di.model;

import com.bramevio.ydgj.mvp.mall.AddressListContract;
import com.bramevio.ydgj.mvp.model.mine.AddressModel2;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module of the address-list (MineAddressActivity) screen: provides the view given at construction and binds
 * AddressListContract.Model to AddressModel2.
 */
@Module
public class SettingsModule {

    private AddressListContract.View2 view;

    public SettingsModule(AddressListContract.View2 view) {
        this.view = view;
    }

    @Provides
    AddressListContract.View2 provideView() {
        return this.view;
    }

    @Provides
    AddressListContract.Model providePresenter(AddressModel2 model) {
        return model;
    }
}
