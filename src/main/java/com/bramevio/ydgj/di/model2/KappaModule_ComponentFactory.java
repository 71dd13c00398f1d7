/*
 * Adapts KappaModule.provideView() to Dagger's Factory so the injector can hand out the
 * ExchangeLogContract.View2 given to KappaModule's constructor.
 */
package com.bramevio.ydgj.di.model2;

import com.bramevio.ydgj.mvp.exchange.ExchangeLogContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KappaModule_ComponentFactory implements Factory<ExchangeLogContract.View2> {
  private final KappaModule module;

  public KappaModule_ComponentFactory(KappaModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ExchangeLogContract.View2 get() {
    // If KappaModule holds a null view, get() throws a NullPointerException with this message
    // instead of injecting null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExchangeLogContract.View2> create(KappaModule module) {
    return new KappaModule_ComponentFactory(module);
  }
}
