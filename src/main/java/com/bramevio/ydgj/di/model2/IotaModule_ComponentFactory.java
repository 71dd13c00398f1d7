/*
 * Adapts IotaModule.provideView() to Dagger's Factory, so injection points needing
 * RealNameContract.View2 receive the view passed to IotaModule's constructor.
 */
package com.bramevio.ydgj.di.model2;

import com.bramevio.ydgj.mvp.exchange.RealNameContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IotaModule_ComponentFactory implements Factory<RealNameContract.View2> {
  private final IotaModule module;

  public IotaModule_ComponentFactory(IotaModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RealNameContract.View2 get() {
    // If IotaModule was built with a null view, get() throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RealNameContract.View2> create(IotaModule module) {
    return new IotaModule_ComponentFactory(module);
  }
}
