/*
 * Dagger factory for AreaModel: get calls newInstance, which asks each of the four providers for a
 * value, constructs the model with them and hands the result to the members injector, returning
 * the injected object. No instance is cached, so each get produces a separate model.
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

public final class AreaModelFactory implements Factory {
  private final MembersInjector<AreaModel> membersInjector;

  private final Provider<ServiceModel> apiServiceProvider;

  private final Provider<CacheModel> repositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AreaModelFactory(
      MembersInjector<AreaModel> membersInjector,
      Provider<ServiceModel> apiServiceProvider,
      Provider<CacheModel> repositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Assertions are usually disabled at runtime, so these guards may not run; a null argument
    // would then only fail once newInstance calls get on it.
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

  public static Factory<AreaModel> create(
      MembersInjector<AreaModel> membersInjector,
      Provider<ServiceModel> apiServiceProvider,
      Provider<CacheModel> repositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Creation is cheap and lazy: the providers are stored, not invoked.
    return new AreaModelFactory(
        membersInjector, apiServiceProvider, repositoryProvider, gsonProvider, applicationProvider);
  }

  @Override
  public Object get() {
    return newInstance();
  }

  public AreaModel newInstance() {
    // Member injection runs on the already constructed model, after all four constructor arguments
    // are resolved.
    return MembersInjectors.injectMembers(
        membersInjector,
        new AreaModel(
            apiServiceProvider.get(),
            repositoryProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }
}
