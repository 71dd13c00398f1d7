/*
 * Supplies the ShopLoginContract.View2 binding by reading the view stored in a
 * DetailContractModule.
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.ShopLoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailContractViewFactory implements Factory {
  private final DetailContractModule module;

  public DetailContractViewFactory(DetailContractModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Returns the same view object the module was built with on every call; a module built with a
   * null view makes this throw NullPointerException.
   */
  public ShopLoginContract.View2 provide() {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }

  public static Factory<ShopLoginContract.View2> create(DetailContractModule module) {
    return new DetailContractViewFactory(module);
  }
}
