/*
 * Produces ExerciseSubmitContract.Model for the graph by asking its provider for an
 * ExerciseStatsModel and passing it through TrainingModule.provideModel.
 */
package com.bramevio.ydgj.di.module.main.train;

import com.bramevio.ydgj.mvp.contract.train.ExerciseSubmitContract;
import com.bramevio.ydgj.mvp.model.factory.ExerciseStatsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ExerciseSubmitContract.Model by passing the ExerciseStatsModel from the provider through
 * TrainingModule.provideModel; nothing is cached here.
 */
public final class TrainingModule_ProvideModelFactory implements Factory<ExerciseSubmitContract.Model> {
  private final TrainingModule module;

  private final Provider<ExerciseStatsModel> modelProvider;

  public TrainingModule_ProvideModelFactory(TrainingModule module, Provider<ExerciseStatsModel> modelProvider) {
    // These asserts run only with JVM assertions enabled; without them a null module or provider
    // is stored and breaks on the first get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ExerciseSubmitContract.Model get() {
    // If the ExerciseStatsModel binding is unscoped, each call may receive a new instance; a null
    // from provideModel throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut that only calls the constructor, so the same argument checks apply to it.
   */
  public static Factory<ExerciseSubmitContract.Model> create(TrainingModule module, Provider<ExerciseStatsModel> modelProvider) {
    return new TrainingModule_ProvideModelFactory(module, modelProvider);
  }
}
