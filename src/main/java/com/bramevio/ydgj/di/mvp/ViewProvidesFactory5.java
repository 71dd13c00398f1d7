/*
 * Adapts ContractModule3 to Dagger's Factory interface so the graph can request an
 * OrderStateContract.OrderStateView, delegating every get to the module's provideView.
 */
package com.bramevio.ydgj.di.mvp;

import com.bramevio.ydgj.mvp.contract.drughouse.OrderStateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view held by ContractModule3; every call gives the same instance.
 */
public final class ViewProvidesFactory5 implements Factory<OrderStateContract.OrderStateView> {
  private final ContractModule3 module;

  public ViewProvidesFactory5(ContractModule3 module) {
    // Enforced only when assertions are enabled; without them a null module fails later, inside
    // get.
    assert module != null;
    this.module = module;
  }

  @Override
  public OrderStateContract.OrderStateView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderStateContract.OrderStateView> create(ContractModule3 module) {
    return new ViewProvidesFactory5(module);
  }
}
