package com.bramevio.ydgj.di.model;

import com.bramevio.ydgj.mvp.mall.ConvertDetailContract;
import com.bramevio.ydgj.mvp.model.mine.MallModel;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module of the redemption-result (ConvertResultActivity) screen: provides the view given at construction and binds
 * ConvertDetailContract.Model to MallModel.
 */
@Module
public class UserModule {

    private ConvertDetailContract.View2 view;

    public UserModule(ConvertDetailContract.View2 view) {
        this.view = view;
    }

    @Provides
    ConvertDetailContract.View2 provideView() {
        return this.view;
    }

    @Provides
    ConvertDetailContract.Model providePresenter(MallModel model) {
        return model;
    }
}
