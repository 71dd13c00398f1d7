/*
 * Stores a TrainCollectionListContract.View from its constructor and, through two @Provides
 * methods, exposes it and the injected TrainCollectionPageModel as contract types.
 */
package com.bramevio.ydgj.di.module.activity.train;

import com.bramevio.ydgj.mvp.contract.train.TrainCollectionListContract;
import com.bramevio.ydgj.mvp.model.factory.TrainCollectionPageModel;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module for the my-favourites screen: provides the TrainCollectionListContract.View given at construction and binds
 * TrainCollectionListContract.Model to TrainCollectionPageModel.
 */
@Module
public class MineCollectionModule {

    /**
     * Typed as the View interface, not View2 as the collection search module uses.
     */
    private TrainCollectionListContract.View view;

    public MineCollectionModule(TrainCollectionListContract.View view) {
        this.view = view;
    }

    @Provides
    TrainCollectionListContract.View provideView() {
        return this.view;
    }

    /**
     * Returns the page model itself, so TrainCollectionPageModel must implement
     * TrainCollectionListContract.Model.
     */
    @Provides
    TrainCollectionListContract.Model provideModel(TrainCollectionPageModel model) {
        return model;
    }
}
