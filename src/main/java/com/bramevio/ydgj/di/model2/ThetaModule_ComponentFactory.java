/*
 * Adapts ThetaModule.provideView() to Dagger's Factory so the injector can supply the
 * IdCardOcrContract.View2 that was passed to ThetaModule's constructor.
 */
package com.bramevio.ydgj.di.model2;

import com.bramevio.ydgj.mvp.exchange.IdCardOcrContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThetaModule_ComponentFactory implements Factory<IdCardOcrContract.View2> {
  private final ThetaModule module;

  public ThetaModule_ComponentFactory(ThetaModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IdCardOcrContract.View2 get() {
    // If ThetaModule was built with a null view, get() throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IdCardOcrContract.View2> create(ThetaModule module) {
    return new ThetaModule_ComponentFactory(module);
  }
}
