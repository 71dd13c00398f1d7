/*
 * Supplies the VerifyCodeContract.Model binding: provide() gets a VerifyCodeModel from the
 * provider and returns it through ContractModule.adaptModel as the contract type.
 */
package com.bramevio.ydgj.di.provider;

import com.bramevio.ydgj.mvp.contract.VerifyCodeContract;
import com.bramevio.ydgj.mvp.model.impl.VerifyCodeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContractModelFactory implements Factory {
  private final ContractModule module;
  private final Provider<VerifyCodeModel> provider;

  public ContractModelFactory(ContractModule module, Provider<VerifyCodeModel> provider) {
    // These asserts fire only when assertions are enabled; otherwise nulls reach the fields.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  /**
   * Calls provider.get() on each invocation; a null from adaptModel throws NullPointerException
   * with the given message.
   */
  public VerifyCodeContract.Model provide() {
    return Preconditions.checkNotNull(
        module.adaptModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }

  public static Factory<VerifyCodeContract.Model> create(
      ContractModule module, Provider<VerifyCodeModel> provider) {
    return new ContractModelFactory(module, provider);
  }
}
