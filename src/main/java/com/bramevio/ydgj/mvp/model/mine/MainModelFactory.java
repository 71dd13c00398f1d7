/*
 * Builds ExchangeModel instances for Dagger from four providers and a members injector. Each get()
 * draws one value from each provider, passes them to the ExchangeModel constructor in service,
 * cache, Gson, Application order, and then runs members injection on the new object. No instance
 * is kept, so each call returns a new model unless an outer scope reuses one.
 */
package com.bramevio.ydgj.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainModelFactory implements Factory<ExchangeModel> {
  /**
   * Applied to each ExchangeModel after it is built; get() returns the injector's result.
   */
  private final MembersInjector<ExchangeModel> membersInjector;

  private final Provider<ServiceModel> apiServiceProvider;

  private final Provider<CacheModel> repositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MainModelFactory(
      MembersInjector<ExchangeModel> membersInjector,
      Provider<ServiceModel> apiServiceProvider,
      Provider<CacheModel> repositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Checks run only with assertions enabled; otherwise a null provider is stored and fails when
    // get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ExchangeModel get() {
    // The constructor arguments are read fresh from the providers on every call.
    return
        MembersInjectors.injectMembers(
        membersInjector,
        new ExchangeModel(
            apiServiceProvider.get(),
            repositoryProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static wrapper that returns a MainModelFactory built from the same arguments.
   */
  public static Factory<ExchangeModel> create(
      MembersInjector<ExchangeModel> membersInjector,
      Provider<ServiceModel> apiServiceProvider,
      Provider<CacheModel> repositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MainModelFactory(
        membersInjector, apiServiceProvider, repositoryProvider, gsonProvider, applicationProvider);
  }
}
