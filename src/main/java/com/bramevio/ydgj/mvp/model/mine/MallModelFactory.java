/*
 * Dagger factory for MallModel. Calling get delegates to newInstance, which fetches the service,
 * cache, Gson and Application values, builds a new model from them and runs member injection on
 * it. The factory stores only providers, never a model.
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

public final class MallModelFactory implements Factory {
  private final MembersInjector<MallModel> membersInjector;

  private final Provider<ServiceModel> apiServiceProvider;

  private final Provider<CacheModel> repositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MallModelFactory(
      MembersInjector<MallModel> membersInjector,
      Provider<ServiceModel> apiServiceProvider,
      Provider<CacheModel> repositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Guards written as assert statements are skipped unless assertions are turned on; when they
    // are on, a null argument raises an AssertionError here instead of a NullPointerException
    // later.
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

  public static Factory<MallModel> create(
      MembersInjector<MallModel> membersInjector,
      Provider<ServiceModel> apiServiceProvider,
      Provider<CacheModel> repositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Only stores the arguments; provider lookups wait until a model is requested.
    return new MallModelFactory(
        membersInjector, apiServiceProvider, repositoryProvider, gsonProvider, applicationProvider);
  }

  @Override
  public Object get() {
    return newInstance();
  }

  public MallModel newInstance() {
    // Each call makes a new MallModel: constructor arguments are resolved first, then the members
    // injector runs on that object.
    return MembersInjectors.injectMembers(
        membersInjector,
        new MallModel(
            apiServiceProvider.get(),
            repositoryProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }
}
