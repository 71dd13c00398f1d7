/*
 * Keeps one view instance for the module's lifetime and hands it and a model binding to Dagger.
 * ProvideAddressViewFactory and ProvideAddressPresenterFactory call these two methods.
 */
package com.bramevio.ydgj.di.model;

import com.bramevio.ydgj.mvp.mall.ConvertibleGoodsListContract;
import com.bramevio.ydgj.mvp.model.mine.MineModel;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module of the coin-mall (MallActivity) screen: provides the view given at construction and binds
 * ConvertibleGoodsListContract.Model to MineModel.
 */
@Module
public class AddressModule {

    private ConvertibleGoodsListContract.View2 view;

    /**
     * No null check here; a null view fails only later, when the factory's get() rejects what
     * provideView returns.
     */
    public AddressModule(ConvertibleGoodsListContract.View2 view) {
        this.view = view;
    }

    @Provides
    ConvertibleGoodsListContract.View2 provideView() {
        return this.view;
    }

    @Provides
    ConvertibleGoodsListContract.Model providePresenter(MineModel model) {
        return model;
    }
}
