/*
 * Supplies the MainContract.View2 binding by returning the view kept in a ScheduleContractModule.
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.MainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScheduleContractViewFactory implements Factory {
  private final ScheduleContractModule module;

  public ScheduleContractViewFactory(ScheduleContractModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * The same stored view comes back on every call; a null view throws NullPointerException with
   * the given message.
   */
  public MainContract.View2 provide() {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }

  public static Factory<MainContract.View2> create(ScheduleContractModule module) {
    return new ScheduleContractViewFactory(module);
  }
}
