/*
 * Keeps one view instance for the module's lifetime and hands it and a model binding to Dagger;
 * ProvideCouponViewFactory and ProvideCouponPresenterFactory call these methods.
 */
package com.bramevio.ydgj.di.model;

import com.bramevio.ydgj.mvp.mall.GoodsDetailContract;
import com.bramevio.ydgj.mvp.model.mine.ExchangeModel;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module of the goods-detail (GoodsDetailActivity) screen: provides the view given at construction and binds
 * GoodsDetailContract.Model to ExchangeModel.
 */
@Module
public class CouponModule {

    private GoodsDetailContract.View2 view;

    /**
     * A null view is accepted here and rejected only when ProvideCouponViewFactory.get() checks
     * the returned value.
     */
    public CouponModule(GoodsDetailContract.View2 view) {
        this.view = view;
    }

    @Provides
    GoodsDetailContract.View2 provideView() {
        return this.view;
    }

    @Provides
    GoodsDetailContract.Model providePresenter(ExchangeModel model) {
        return model;
    }
}
