/*
 * Keeps one view instance for the module's lifetime and hands it and a model binding to Dagger;
 * ProvideCartViewFactory and ProvideCartPresenterFactory call these methods.
 */
package com.bramevio.ydgj.di.model;

import com.bramevio.ydgj.mvp.mall.ConvertRecordContract;
import com.bramevio.ydgj.mvp.model.mine.ConvertRecordModel;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module of the redemption-records (ConvertRecordActivity) screen: provides the view given at construction and binds
 * ConvertRecordContract.Model to ConvertRecordModel.
 */
@Module
public class CartModule {

    private ConvertRecordContract.View2 view;

    /**
     * A null view is accepted here and rejected only when ProvideCartViewFactory.get() checks the
     * returned value.
     */
    public CartModule(ConvertRecordContract.View2 view) {
        this.view = view;
    }

    @Provides
    ConvertRecordContract.View2 provideView() {
        return this.view;
    }

    @Provides
    ConvertRecordContract.Model providePresenter(ConvertRecordModel model) {
        return model;
    }
}
