/*
 * Holds one collection search view per instance and, through @Provides methods, hands out that
 * view and the injected TrainCollectionModel as the contract types.
 */
package com.bramevio.ydgj.di.module.activity.train;

import com.bramevio.ydgj.mvp.contract.train.TrainCollectionContract;
import com.bramevio.ydgj.mvp.model.factory.TrainCollectionModel;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module for the favourite search screen: provides the TrainCollectionContract.View2 given at construction and binds
 * TrainCollectionContract.Model to TrainCollectionModel.
 */
@Module
public class CollectionSearchModule {

    /**
     * Assigned once in the constructor and returned as-is; a null here surfaces as
     * NullPointerException in the view factory.
     */
    private TrainCollectionContract.View2 view;

    public CollectionSearchModule(TrainCollectionContract.View2 view) {
        this.view = view;
    }

    @Provides
    TrainCollectionContract.View2 provideView() {
        return this.view;
    }

    @Provides
    TrainCollectionContract.Model provideModel(TrainCollectionModel model) {
        return model;
    }
}
