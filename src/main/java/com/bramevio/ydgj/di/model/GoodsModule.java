/*
 * Keeps one view instance for the module's lifetime and hands it and a model binding to Dagger;
 * ProvideGoodsViewFactory and ProvideGoodsPresenterFactory call these two methods.
 */
package com.bramevio.ydgj.di.model;

import com.bramevio.ydgj.mvp.mall.ConvertibleGoodsContract;
import com.bramevio.ydgj.mvp.model.mine.ConvertibleGoodsModel;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module of the convertible-goods (ConvertibleGoodsActivity) screen: provides the view given at construction and binds
 * ConvertibleGoodsContract.Model to ConvertibleGoodsModel.
 */
@Module
public class GoodsModule {

    private ConvertibleGoodsContract.View2 view;

    /**
     * A null view is accepted here and rejected only when ProvideGoodsViewFactory.get() checks the
     * returned value.
     */
    public GoodsModule(ConvertibleGoodsContract.View2 view) {
        this.view = view;
    }

    @Provides
    ConvertibleGoodsContract.View2 provideView() {
        return this.view;
    }

    @Provides
    ConvertibleGoodsContract.Model providePresenter(ConvertibleGoodsModel model) {
        return model;
    }
}
