/*
 * Exposes the SimpleContract.View2 held by a ModelContractModule as a Dagger factory. Nothing is
 * read at construction, so the module's view is fetched anew on every provide() or get().
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.SimpleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view held by ModelContractModule; every call gives the same instance.
 */
public final class ModelContractViewFactory implements Factory {
  private final ModelContractModule module;

  public ModelContractViewFactory(ModelContractModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * A module built with a null view throws NullPointerException here, on first use.
   */
  public SimpleContract.View2 provide() {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    // Gives the same value as provide(), typed as Object because the class implements raw Factory.
    return provide();
  }

  public static Factory<SimpleContract.View2> create(ModelContractModule module) {
    return new ModelContractViewFactory(module);
  }
}
