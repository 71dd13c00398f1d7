/*
 * Each get() returns the view the ExamResultModule was built with, the same object every time.
 */
package com.bramevio.ydgj.di.module.activity.train;

import com.bramevio.ydgj.mvp.contract.train.ExamResultContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view stored in ExamResultModule when it was constructed.
 */
public final class ExamResultViewProviderFactory implements Factory<ExamResultContract.View2> {
  private final ExamResultModule module;

  public ExamResultViewProviderFactory(ExamResultModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ExamResultContract.View2 get() {
    // If that view is null this throws NullPointerException carrying the message, so no consumer
    // ever receives null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExamResultContract.View2> create(ExamResultModule module) {
    return new ExamResultViewProviderFactory(module);
  }
}
