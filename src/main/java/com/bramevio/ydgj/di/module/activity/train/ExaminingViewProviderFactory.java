/*
 * Gives back, on each get(), the view held by an ExaminingModule; no new view is ever created.
 */
package com.bramevio.ydgj.di.module.activity.train;

import com.bramevio.ydgj.mvp.contract.train.ExerciseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view stored in ExaminingModule when it was constructed.
 */
public final class ExaminingViewProviderFactory implements Factory<ExerciseContract.View2> {
  private final ExaminingModule module;

  public ExaminingViewProviderFactory(ExaminingModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ExerciseContract.View2 get() {
    // A module holding a null view makes this throw NullPointerException with the message on every
    // call.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExerciseContract.View2> create(ExaminingModule module) {
    return new ExaminingViewProviderFactory(module);
  }
}
