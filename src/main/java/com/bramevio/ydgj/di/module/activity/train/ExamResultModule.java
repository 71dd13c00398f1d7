/*
 * Keeps the exam-result view from its constructor and exposes it and an ExerciseListModel as
 * ExamResultContract types through two @Provides methods.
 */
package com.bramevio.ydgj.di.module.activity.train;

import com.bramevio.ydgj.mvp.contract.train.ExamResultContract;
import com.bramevio.ydgj.mvp.model.factory.ExerciseListModel;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module for the exam result screen: provides the ExamResultContract.View2 given at construction and binds
 * ExamResultContract.Model to ExerciseListModel.
 */
@Module
public class ExamResultModule {

    private ExamResultContract.View2 view;

    public ExamResultModule(ExamResultContract.View2 view) {
        this.view = view;
    }

    @Provides
    ExamResultContract.View2 provideView() {
        return this.view;
    }

    /**
     * Returns the argument unchanged, so ExerciseListModel must implement ExamResultContract.Model
     * for this to compile.
     */
    @Provides
    ExamResultContract.Model provideModel(ExerciseListModel model) {
        return model;
    }
}
