/*
 * Adapts BetaModule.provideView() to Dagger's Factory so the injector can obtain the
 * ExchangeTipContract.View2 that was handed to BetaModule's constructor.
 */
package com.bramevio.ydgj.di.model2;

import com.bramevio.ydgj.mvp.exchange.ExchangeTipContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BetaModule_ComponentFactory implements Factory<ExchangeTipContract.View2> {
  private final BetaModule module;

  public BetaModule_ComponentFactory(BetaModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ExchangeTipContract.View2 get() {
    // If BetaModule was built with a null view, get() throws a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExchangeTipContract.View2> create(BetaModule module) {
    return new BetaModule_ComponentFactory(module);
  }
}
