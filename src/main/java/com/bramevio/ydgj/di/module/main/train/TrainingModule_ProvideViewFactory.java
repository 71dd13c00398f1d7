/*
 * Hands the graph the ExerciseSubmitContract.View2 stored in TrainingModule and treats a null view
 * as an error.
 */
package com.bramevio.ydgj.di.module.main.train;

import com.bramevio.ydgj.mvp.contract.train.ExerciseSubmitContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view stored in TrainingModule when it was constructed.
 */
public final class TrainingModule_ProvideViewFactory implements Factory<ExerciseSubmitContract.View2> {
  private final TrainingModule module;

  public TrainingModule_ProvideViewFactory(TrainingModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ExerciseSubmitContract.View2 get() {
    // Returns the one stored view each time; a module constructed with null fails here with
    // NullPointerException, not at construction.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExerciseSubmitContract.View2> create(TrainingModule module) {
    return new TrainingModule_ProvideViewFactory(module);
  }
}
