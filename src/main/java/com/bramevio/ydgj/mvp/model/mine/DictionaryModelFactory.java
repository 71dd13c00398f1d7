/*
 * Produces DictionaryModel objects for Dagger. Both get and newInstance return a new model built
 * from fresh provider values and then passed through the members injector. No instance is
 * remembered, so repeated calls never return the same object.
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

public final class DictionaryModelFactory implements Factory {
  private final MembersInjector<DictionaryModel> membersInjector;

  private final Provider<ServiceModel> apiServiceProvider;

  private final Provider<CacheModel> repositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DictionaryModelFactory(
      MembersInjector<DictionaryModel> membersInjector,
      Provider<ServiceModel> apiServiceProvider,
      Provider<CacheModel> repositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Assert-based checks take effect only when assertions are enabled; without them a null
    // argument is stored and breaks later when newInstance dereferences it.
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

  public static Factory<DictionaryModel> create(
      MembersInjector<DictionaryModel> membersInjector,
      Provider<ServiceModel> apiServiceProvider,
      Provider<CacheModel> repositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Wraps the arguments in a new factory without touching the providers.
    return new DictionaryModelFactory(
        membersInjector, apiServiceProvider, repositoryProvider, gsonProvider, applicationProvider);
  }

  @Override
  public Object get() {
    return newInstance();
  }

  public DictionaryModel newInstance() {
    // The model is fully constructed before member injection, so its constructor fields are
    // already set when the members injector runs.
    return MembersInjectors.injectMembers(
        membersInjector,
        new DictionaryModel(
            apiServiceProvider.get(),
            repositoryProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }
}
