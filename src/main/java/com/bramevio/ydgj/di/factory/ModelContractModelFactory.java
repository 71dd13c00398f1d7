/*
 * Supplies the SimpleContract.Model binding: provide() obtains a MineModel from the provider and
 * returns it, unchanged, through ModelContractModule.adaptModel.
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.SimpleContract;
import com.bramevio.ydgj.mvp.model.impl.MineModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelContractModelFactory implements Factory {
  private final ModelContractModule module;
  private final Provider<MineModel> provider;

  public ModelContractModelFactory(ModelContractModule module, Provider<MineModel> provider) {
    // These asserts only fire with assertions enabled, so in normal runs null arguments are not
    // rejected here.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  /**
   * Each call fetches from the provider again; a null value from adaptModel throws
   * NullPointerException with the given message.
   */
  public SimpleContract.Model provide() {
    return Preconditions.checkNotNull(
        module.adaptModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }

  public static Factory<SimpleContract.Model> create(
      ModelContractModule module, Provider<MineModel> provider) {
    return new ModelContractModelFactory(module, provider);
  }
}
