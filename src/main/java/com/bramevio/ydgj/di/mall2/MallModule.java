/*
 * Dagger module that supplies the prize-record view given at construction. It also satisfies
 * PrizeRecordContract.Model with the MallModel that the graph builds, unchanged.
 */
package com.bramevio.ydgj.di.mall2;

import com.bramevio.ydgj.mvp.contract.prizerecord.PrizeRecordContract;
import com.bramevio.ydgj.mvp.model.mall.MallModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MallModule {

    private PrizeRecordContract.View2 view;

    public MallModule(PrizeRecordContract.View2 view) {
        this.view = view;
    }

    @Provides
    PrizeRecordContract.View2 provideView() {
        return this.view;
    }

    @Provides
    PrizeRecordContract.Model providePresenter(MallModel model) {
        return model;
    }
}
