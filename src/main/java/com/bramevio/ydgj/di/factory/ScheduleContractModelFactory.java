/*
 * Supplies the MainContract.Model binding: each provide() gets an ActivityModel from the provider
 * and returns it via ScheduleContractModule.adaptModel as the contract type.
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.MainContract;
import com.bramevio.ydgj.mvp.model.impl.ActivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScheduleContractModelFactory implements Factory {
  private final ScheduleContractModule module;
  private final Provider<ActivityModel> provider;

  public ScheduleContractModelFactory(ScheduleContractModule module, Provider<ActivityModel> provider) {
    // Enforced only when assertions are enabled; otherwise a null is stored and surfaces at the
    // first provide().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  /**
   * The provider is consulted on every call; a null from adaptModel throws NullPointerException
   * with the given message.
   */
  public MainContract.Model provide() {
    return Preconditions.checkNotNull(
        module.adaptModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }

  public static Factory<MainContract.Model> create(
      ScheduleContractModule module, Provider<ActivityModel> provider) {
    return new ScheduleContractModelFactory(module, provider);
  }
}
