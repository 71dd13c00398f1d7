/*
 * Dagger factory that builds ShareModel instances. Each get goes through newInstance, which
 * resolves the service, cache, Gson and Application providers, passes them to the ShareModel
 * constructor and then applies the members injector, returning a new object each time.
 */
package com.bramevio.ydgj.mvp.model.remote;

import android.app.Application;

import com.google.gson.Gson;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ModelFactory implements Factory {
  /**
   * All type parameters refer to ShareModel, so the injector and the create method must stay in
   * step with that class's constructor arguments.
   */
  private final MembersInjector<ShareModel> membersInjector;

  private final Provider<ServiceModel> apiServiceProvider;

  private final Provider<CacheModel> repositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ModelFactory(
      MembersInjector<ShareModel> membersInjector,
      Provider<ServiceModel> apiServiceProvider,
      Provider<CacheModel> repositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Asserts only act when assertions are enabled; otherwise a null is stored and the failure
    // moves to newInstance.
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

  public static Factory<ShareModel> create(
      MembersInjector<ShareModel> membersInjector,
      Provider<ServiceModel> apiServiceProvider,
      Provider<CacheModel> repositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The providers are kept at creation, not called.
    return new ModelFactory(
        membersInjector, apiServiceProvider, repositoryProvider, gsonProvider, applicationProvider);
  }

  @Override
  public Object get() {
    return newInstance();
  }

  public ShareModel newInstance() {
    // Constructor arguments follow the ShareModel constructor order: service, cache, Gson,
    // Application.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ShareModel(
            apiServiceProvider.get(),
            repositoryProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }
}
