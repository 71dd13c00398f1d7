/*
 * Holds a TrainRecordContract.View from its constructor and offers it and a TrainRecordModel,
 * typed as TrainRecordContract.Model, through @Provides methods.
 */
package com.bramevio.ydgj.di.module.activity.train;

import com.bramevio.ydgj.mvp.contract.train.TrainRecordContract;
import com.bramevio.ydgj.mvp.model.factory.TrainRecordModel;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module for the training record screen: provides the TrainRecordContract.View given at construction and binds
 * TrainRecordContract.Model to TrainRecordModel.
 */
@Module
public class TrainCollectionModule {

    /**
     * Set only in the constructor and returned as-is by provideView.
     */
    private TrainRecordContract.View view;

    public TrainCollectionModule(TrainRecordContract.View view) {
        this.view = view;
    }

    @Provides
    TrainRecordContract.View provideView() {
        return this.view;
    }

    /**
     * Pass-through; the model is neither wrapped nor copied.
     */
    @Provides
    TrainRecordContract.Model provideModel(TrainRecordModel model) {
        return model;
    }
}
