package com.bramevio.ydgj.di.model;

import com.bramevio.ydgj.mvp.mall.DictionaryContract;
import com.bramevio.ydgj.mvp.model.mine.DictionaryModel;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module of the redemption-notes (ConvertNoteActivity) screen: provides the view given at construction and binds
 * DictionaryContract.Model to DictionaryModel.
 */
@Module
public class OrderModule {

    private DictionaryContract.View2 view;

    public OrderModule(DictionaryContract.View2 view) {
        this.view = view;
    }

    @Provides
    DictionaryContract.View2 provideView() {
        return this.view;
    }

    @Provides
    DictionaryContract.Model providePresenter(DictionaryModel model) {
        return model;
    }
}
