/*
 * Supplies the ShopLoginContract.Model binding: each provide() pulls a LoginModel from the
 * injected provider and passes it through DetailContractModule.adaptModel, which returns it typed
 * as the contract interface.
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.ShopLoginContract;
import com.bramevio.ydgj.mvp.model.impl.LoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailContractModelFactory implements Factory {
  private final DetailContractModule module;
  private final Provider<LoginModel> provider;

  public DetailContractModelFactory(DetailContractModule module, Provider<LoginModel> provider) {
    // These asserts run only when the JVM has assertions enabled; without them a null argument is
    // stored as is.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  /**
   * The provider is asked again on every call, so sharing of the LoginModel depends on how that
   * provider is scoped; a null result throws NullPointerException carrying the given message.
   */
  public ShopLoginContract.Model provide() {
    return Preconditions.checkNotNull(
        module.adaptModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }

  public static Factory<ShopLoginContract.Model> create(
      DetailContractModule module, Provider<LoginModel> provider) {
    return new DetailContractModelFactory(module, provider);
  }
}
