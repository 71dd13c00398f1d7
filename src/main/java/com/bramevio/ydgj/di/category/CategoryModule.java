/*
 * Dagger module that supplies the WxLogin view given to its constructor. It also satisfies
 * WxLoginContract.Model with the LoginModel that the graph builds, returned unchanged.
 */
package com.bramevio.ydgj.di.category;

import com.bramevio.ydgj.mvp.contract.wxlogin.WxLoginContract;
import com.bramevio.ydgj.mvp.model.login.LoginModel;

import dagger.Module;
import dagger.Provides;

@Module
public class CategoryModule {

    private WxLoginContract.View2 view;

    public CategoryModule(WxLoginContract.View2 view) {
        this.view = view;
    }

    @Provides
    WxLoginContract.View2 provideView() {
        return this.view;
    }

    @Provides
    WxLoginContract.Model providePresenter(LoginModel model) {
        return model;
    }
}
