/*
 * Feeds the goods-redeem screen's dependencies. The view comes from outside the graph through the
 * constructor, and the model is whatever AddressModel instance the injector supplies.
 */
package com.bramevio.ydgj.di.model;

import com.bramevio.ydgj.mvp.mall.ConvertOrderContract;
import com.bramevio.ydgj.mvp.model.mine.AddressModel;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module of the goods-redeem (ConvertActivity) screen: provides the view given at construction and binds
 * ConvertOrderContract.Model to AddressModel.
 */
@Module
public class RepositoryModule {

    private ConvertOrderContract.View2 view;

    public RepositoryModule(ConvertOrderContract.View2 view) {
        this.view = view;
    }

    @Provides
    ConvertOrderContract.View2 provideView() {
        return this.view;
    }

    @Provides
    ConvertOrderContract.Model providePresenter(AddressModel model) {
        return model;
    }
}
