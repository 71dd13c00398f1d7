/*
 * Supplies the PageDrugContract.PageDrugModel binding: each provide() takes a DrugPageModel from
 * the provider and returns it through StatisticsContractModule.adaptModel, typed as the contract
 * interface.
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.PageDrugContract;
import com.bramevio.ydgj.mvp.model.impl.DrugPageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StatisticsContractModelFactory implements Factory {
  private final StatisticsContractModule module;
  private final Provider<DrugPageModel> provider;

  public StatisticsContractModelFactory(StatisticsContractModule module, Provider<DrugPageModel> provider) {
    // These asserts run only when assertions are enabled; otherwise null arguments are accepted
    // here.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  /**
   * The provider is asked again on each call; a null result throws NullPointerException with the
   * given message.
   */
  public PageDrugContract.PageDrugModel provide() {
    return Preconditions.checkNotNull(
        module.adaptModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }

  public static Factory<PageDrugContract.PageDrugModel> create(
      StatisticsContractModule module, Provider<DrugPageModel> provider) {
    return new StatisticsContractModelFactory(module, provider);
  }
}
