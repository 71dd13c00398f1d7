/*
 * Supplies the ApiService binding: each provide() fetches a Retrofit instance from the provider
 * and has ApiServiceModule turn it into an ApiService.
 */
package com.bramevio.ydgj.di.provider;

import com.bramevio.ydgj.mvp.model.api.service.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceFactory implements Factory {
  private final ApiServiceModule module;
  private final Provider<Retrofit> provider;

  public ApiServiceFactory(ApiServiceModule module, Provider<Retrofit> provider) {
    // Checked only with assertions enabled; otherwise a null module or provider is stored
    // unchecked.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  /**
   * Retrofit is requested and createApiService run on every call, so no ApiService is kept here; a
   * null result throws NullPointerException with the given message.
   */
  public ApiService provide() {
    return Preconditions.checkNotNull(
        module.createApiService(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }

  public static Factory<ApiService> create(
      ApiServiceModule module, Provider<Retrofit> provider) {
    return new ApiServiceFactory(module, provider);
  }
}
