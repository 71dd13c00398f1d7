/*
 * Keeps the training-detail view from its constructor and supplies it, plus the injected
 * TrainDetailModel as TrainDetailContract.Model, via @Provides methods.
 */
package com.bramevio.ydgj.di.module.activity.train;

import com.bramevio.ydgj.mvp.contract.train.TrainDetailContract;
import com.bramevio.ydgj.mvp.model.factory.TrainDetailModel;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module for the training detail screen: provides the TrainDetailContract.View given at construction and binds
 * TrainDetailContract.Model to TrainDetailModel.
 */
@Module
public class TrainDetailModule {

    /**
     * Not reassigned after construction; provideView returns it directly.
     */
    private TrainDetailContract.View view;

    public TrainDetailModule(TrainDetailContract.View view) {
        this.view = view;
    }

    @Provides
    TrainDetailContract.View provideView() {
        return this.view;
    }

    /**
     * Returns its argument, so the model's lifetime is whatever its provider gives.
     */
    @Provides
    TrainDetailContract.Model provideModel(TrainDetailModel model) {
        return model;
    }
}
