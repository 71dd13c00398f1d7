/*
 * Bridges IntegrationModule's model binding to Factory. provide asks the CloudCoinStatisticsModel
 * provider for one instance per call, hands it to adaptModel and rejects null; get only delegates
 * to provide. Both fields are final and set once, so the factory holds no state between calls.
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.CoinStatisticsContract;
import com.bramevio.ydgj.mvp.model.impl.CloudCoinStatisticsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() pulls a CloudCoinStatisticsModel from the provider and returns it as
 * CoinStatisticsContract.Model.
 */
public final class IntegrationModelFactory implements Factory {
  private final IntegrationModule module;
  /**
   * Whether repeated get() calls return a single CloudCoinStatisticsModel is decided by this
   * provider.
   */
  private final Provider<CloudCoinStatisticsModel> provider;

  public IntegrationModelFactory(IntegrationModule module, Provider<CloudCoinStatisticsModel> provider) {
    // An assertion-only check. With assertions off, a null module surfaces at the first get(),
    // when adaptModel is invoked on it.
    assert module != null;
    this.module = module;
    // These checks apply only with assertions enabled; otherwise a null provider fails on the
    // first get().
    assert provider != null;
    this.provider = provider;
  }

  /**
   * A null result throws NullPointerException instead of reaching the caller.
   */
  public CoinStatisticsContract.Model provide() {
    return Preconditions.checkNotNull(
        module.adaptModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }

  /**
   * Only constructs the factory. Nothing is requested from the provider until get().
   */
  public static Factory<CoinStatisticsContract.Model> create(
      IntegrationModule module, Provider<CloudCoinStatisticsModel> provider) {
    return new IntegrationModelFactory(module, provider);
  }
}
