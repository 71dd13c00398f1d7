/*
 * Pairs an ExamResultModule with an ExerciseListModel provider; each get() asks the provider
 * again, passes the result through provideModel and returns it only if non-null.
 */
package com.bramevio.ydgj.di.module.activity.train;

import com.bramevio.ydgj.mvp.contract.train.ExamResultContract;
import com.bramevio.ydgj.mvp.model.factory.ExerciseListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ExamResultContract.Model by passing the ExerciseListModel from the provider through
 * ExamResultModule.provideModel; nothing is cached here.
 */
public final class ExamResultModelProviderFactory implements Factory<ExamResultContract.Model> {
  private final ExamResultModule module;

  /**
   * The concrete model type is ExerciseListModel, matching the parameter of
   * ExamResultModule.provideModel.
   */
  private final Provider<ExerciseListModel> modelProvider;

  public ExamResultModelProviderFactory(ExamResultModule module, Provider<ExerciseListModel> modelProvider) {
    // As elsewhere, these asserts check nothing unless assertions are switched on.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ExamResultContract.Model get() {
    // A null model leads to NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExamResultContract.Model> create(ExamResultModule module, Provider<ExerciseListModel> modelProvider) {
    return new ExamResultModelProviderFactory(module, modelProvider);
  }
}
