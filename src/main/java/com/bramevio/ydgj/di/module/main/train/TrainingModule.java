/*
 * Wires the training screen: the constructor fixes the ExerciseSubmitContract.View2, and
 * provideModel returns the injected ExerciseStatsModel as the contract model type without wrapping
 * it.
 */
package com.bramevio.ydgj.di.module.main.train;

import com.bramevio.ydgj.mvp.contract.train.ExerciseSubmitContract;
import com.bramevio.ydgj.mvp.model.factory.ExerciseStatsModel;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module for the training (exercise) screen: provides the ExerciseSubmitContract.View2 given at construction and binds
 * ExerciseSubmitContract.Model to ExerciseStatsModel.
 */
@Module
public class TrainingModule {

    /**
     * Assigned only in the constructor, so provideView always returns the construction-time value;
     * null is not rejected until the view factory calls it.
     */
    private ExerciseSubmitContract.View2 view;

    public TrainingModule(ExerciseSubmitContract.View2 view) {
        this.view = view;
    }

    @Provides
    ExerciseSubmitContract.View2 provideView() {
        return this.view;
    }

    @Provides
    ExerciseSubmitContract.Model provideModel(ExerciseStatsModel model) {
        return model;
    }
}
