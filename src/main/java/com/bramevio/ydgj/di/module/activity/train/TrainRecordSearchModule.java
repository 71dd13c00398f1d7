/*
 * Holds a TrainRecordListContract.View2 from its constructor and provides it and the injected
 * TrainRecordPageModel, typed as the contract Model, through @Provides methods.
 */
package com.bramevio.ydgj.di.module.activity.train;

import com.bramevio.ydgj.mvp.contract.train.TrainRecordListContract;
import com.bramevio.ydgj.mvp.model.factory.TrainRecordPageModel;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module for the training record search screen: provides the TrainRecordListContract.View2 given at construction and binds
 * TrainRecordListContract.Model to TrainRecordPageModel.
 */
@Module
public class TrainRecordSearchModule {

    /**
     * Returned directly by provideView; a null stored here makes the view factory throw.
     */
    private TrainRecordListContract.View2 view;

    public TrainRecordSearchModule(TrainRecordListContract.View2 view) {
        this.view = view;
    }

    @Provides
    TrainRecordListContract.View2 provideView() {
        return this.view;
    }

    /**
     * Identity binding; TrainRecordPageModel must implement TrainRecordListContract.Model.
     */
    @Provides
    TrainRecordListContract.Model provideModel(TrainRecordPageModel model) {
        return model;
    }
}
