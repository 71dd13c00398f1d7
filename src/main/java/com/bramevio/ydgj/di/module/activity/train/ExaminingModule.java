/*
 * Carries the exam view passed to its constructor and offers it, plus an ExerciseModel typed as
 * ExerciseContract.Model, through @Provides methods.
 */
package com.bramevio.ydgj.di.module.activity.train;

import com.bramevio.ydgj.mvp.contract.train.ExerciseContract;
import com.bramevio.ydgj.mvp.model.factory.ExerciseModel;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module for the exam screen: provides the ExerciseContract.View2 given at construction and binds
 * ExerciseContract.Model to ExerciseModel.
 */
@Module
public class ExaminingModule {

    private ExerciseContract.View2 view;

    public ExaminingModule(ExerciseContract.View2 view) {
        this.view = view;
    }

    @Provides
    ExerciseContract.View2 provideView() {
        return this.view;
    }

    /**
     * Pure pass-through; the binding compiles because ExerciseModel implements the contract's
     * Model interface.
     */
    @Provides
    ExerciseContract.Model provideModel(ExerciseModel model) {
        return model;
    }
}
