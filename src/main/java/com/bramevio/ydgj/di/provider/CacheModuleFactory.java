package com.bramevio.ydgj.di.provider;

import com.bramevio.ydgj.mvp.model.api.session.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.rx_cache.internal.RxCache;

import javax.inject.Provider;

/**
 * Wraps CacheModule.provideApiCache so each get() resolves RxCache and builds an ApiService.
 */
public final class CacheModuleFactory implements Factory {
  private final CacheModule module;
  private final Provider<RxCache> provider;

  public CacheModuleFactory(CacheModule module, Provider<RxCache> provider) {
    assert module != null;
    this.module = module;
    // The assertions run only with assertions enabled, so a null module or provider otherwise
    // fails later, at the first get().
    assert provider != null;
    this.provider = provider;
  }

  /**
   * A null ApiService from the module throws NullPointerException here, with the message given.
   */
  public ApiService provide() {
    return Preconditions.checkNotNull(
        module.provideApiCache(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }

  public static Factory<ApiService> create(
      CacheModule module, Provider<RxCache> provider) {
    return new CacheModuleFactory(module, provider);
  }
}
