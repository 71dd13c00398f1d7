/*
 * Dagger factory that builds a new ServiceModel on every get call, taking the ApiService from the
 * injected provider at that moment, so nothing is cached here.
 */
package com.bramevio.ydgj.mvp.model.api.service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceModelFactory implements Factory<ServiceModel> {
  private final Provider<ApiService> provider;

  public ServiceModelFactory(Provider<ApiService> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<ServiceModel> create(Provider<ApiService> provider) {
    return new ServiceModelFactory(provider);
  }

  @Override
  public ServiceModel get() {
    ServiceModel instance = new ServiceModel(provider.get());
    return instance;
  }
}
