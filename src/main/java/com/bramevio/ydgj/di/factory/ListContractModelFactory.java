/*
 * Supplies the IntegrationRecordContract.Model binding: each provide() takes an
 * IntegrationRecordModel from the provider and returns it through ListContractModule.adaptModel as
 * the contract type.
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.IntegrationRecordContract;
import com.bramevio.ydgj.mvp.model.impl.IntegrationRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListContractModelFactory implements Factory {
  private final ListContractModule module;
  private final Provider<IntegrationRecordModel> provider;

  public ListContractModelFactory(ListContractModule module, Provider<IntegrationRecordModel> provider) {
    // Checked only when assertions are enabled; otherwise a null module or provider is kept and
    // the first provide() call dereferences it.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  /**
   * Calls provider.get() every time, then adaptModel; a null from either step ends in
   * NullPointerException with the given message.
   */
  public IntegrationRecordContract.Model provide() {
    return Preconditions.checkNotNull(
        module.adaptModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }

  public static Factory<IntegrationRecordContract.Model> create(
      ListContractModule module, Provider<IntegrationRecordModel> provider) {
    return new ListContractModelFactory(module, provider);
  }
}
