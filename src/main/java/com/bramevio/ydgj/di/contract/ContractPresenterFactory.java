/*
 * Dagger factory for RecyclerContract.Model. Each get() pulls an AccountModel from the provider,
 * routes it through ContractModule.providePresenter, and throws NullPointerException on a null
 * result. Nothing is cached here, so instance sharing is decided by the provider passed in.
 */
package com.bramevio.ydgj.di.contract;

import com.bramevio.ydgj.mvp.contract.list.RecyclerContract;
import com.bramevio.ydgj.mvp.model.train.account.AccountModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContractPresenterFactory implements Factory<RecyclerContract.Model> {
  private final ContractModule module;
  private final Provider<AccountModel> modelProvider;

  public ContractPresenterFactory(ContractModule module, Provider<AccountModel> modelProvider) {
    // The asserts are skipped unless assertions are enabled, so a null module or provider normally
    // surfaces in get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static Factory<RecyclerContract.Model> create(ContractModule module, Provider<AccountModel> modelProvider) {
    return new ContractPresenterFactory(module, modelProvider);
  }

  @Override
  public RecyclerContract.Model get() {
    return Preconditions.checkNotNull(module.providePresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
