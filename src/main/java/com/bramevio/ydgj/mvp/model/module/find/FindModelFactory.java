/*
 * Builds FindModel instances for Dagger: get hands off to newInstance, which takes one value from
 * each of the four providers, constructs a new model and runs the members injector on it before
 * returning. The Gson from gsonProvider becomes the instance FindModel uses to log its request
 * parameters.
 */
package com.bramevio.ydgj.mvp.model.module.find;

import android.app.Application;

import com.google.gson.Gson;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FindModelFactory implements Factory {
  private final MembersInjector<FindModel> membersInjector;

  private final Provider<ServiceModel> apiServiceProvider;

  private final Provider<CacheModel> repositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FindModelFactory(
      MembersInjector<FindModel> membersInjector,
      Provider<ServiceModel> apiServiceProvider,
      Provider<CacheModel> repositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These null checks are assert statements, so they only fire when assertions are enabled;
    // otherwise a null provider is stored and fails on first use in newInstance.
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

  public static Factory<FindModel> create(
      MembersInjector<FindModel> membersInjector,
      Provider<ServiceModel> apiServiceProvider,
      Provider<CacheModel> repositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Creates the factory without resolving any dependency.
    return new FindModelFactory(
        membersInjector, apiServiceProvider, repositoryProvider, gsonProvider, applicationProvider);
  }

  @Override
  public Object get() {
    return newInstance();
  }

  public FindModel newInstance() {
    // Each call returns a distinct, fully injected model; nothing is cached.
    return MembersInjectors.injectMembers(
        membersInjector,
        new FindModel(
            apiServiceProvider.get(),
            repositoryProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }
}
