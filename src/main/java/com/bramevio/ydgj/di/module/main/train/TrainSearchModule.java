/*
 * Wires the train search screen: the constructor fixes the view, and provideModel returns the
 * injected TrainItemModel as the contract model type without wrapping it.
 */
package com.bramevio.ydgj.di.module.main.train;

import com.bramevio.ydgj.mvp.contract.train.TrainItemContract;
import com.bramevio.ydgj.mvp.model.factory.TrainItemModel;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module for the train search screen: provides the TrainItemContract.View2 given at construction and binds
 * TrainItemContract.Model to TrainItemModel.
 */
@Module
public class TrainSearchModule {

    /**
     * Only the constructor assigns this private field; a null stored here is not rejected until
     * the view factory calls provideView.
     */
    private TrainItemContract.View2 view;

    public TrainSearchModule(TrainItemContract.View2 view) {
        this.view = view;
    }

    @Provides
    TrainItemContract.View2 provideView() {
        return this.view;
    }

    @Provides
    TrainItemContract.Model provideModel(TrainItemModel model) {
        return model;
    }
}
