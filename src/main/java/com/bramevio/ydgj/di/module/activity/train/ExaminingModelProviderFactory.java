/*
 * Turns an ExerciseModel from the provider into an ExerciseContract.Model through
 * ExaminingModule.provideModel on every get(), failing fast on null.
 */
package com.bramevio.ydgj.di.module.activity.train;

import com.bramevio.ydgj.mvp.contract.train.ExerciseContract;
import com.bramevio.ydgj.mvp.model.factory.ExerciseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ExerciseContract.Model by passing the ExerciseModel from the provider through
 * ExaminingModule.provideModel; nothing is cached here.
 */
public final class ExaminingModelProviderFactory implements Factory<ExerciseContract.Model> {
  private final ExaminingModule module;

  /**
   * Called afresh on each get(); repeated get() calls return distinct models unless this provider
   * itself reuses one.
   */
  private final Provider<ExerciseModel> modelProvider;

  public ExaminingModelProviderFactory(ExaminingModule module, Provider<ExerciseModel> modelProvider) {
    // Null checks are active only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ExerciseContract.Model get() {
    // The module method returns its argument, so a null ExerciseModel from the provider ends here
    // as NullPointerException.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExerciseContract.Model> create(ExaminingModule module, Provider<ExerciseModel> modelProvider) {
    return new ExaminingModelProviderFactory(module, modelProvider);
  }
}
