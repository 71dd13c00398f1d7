/*
 * Dagger factory that builds a new ConvertibleGoodsModel on every get. newInstance reads one value
 * from each provider, passes them to the model's constructor, and runs the members injector on the
 * new object before returning it, so the factory itself holds no model between calls.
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

public final class ConvertibleGoodsModelFactory implements Factory {
  private final MembersInjector<ConvertibleGoodsModel> membersInjector;

  private final Provider<ServiceModel> apiServiceProvider;

  private final Provider<CacheModel> repositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ConvertibleGoodsModelFactory(
      MembersInjector<ConvertibleGoodsModel> membersInjector,
      Provider<ServiceModel> apiServiceProvider,
      Provider<CacheModel> repositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These guards rely on Java assertions, which are normally disabled at runtime; when they are
    // off, a null provider is accepted here and only fails in newInstance.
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

  public static Factory<ConvertibleGoodsModel> create(
      MembersInjector<ConvertibleGoodsModel> membersInjector,
      Provider<ServiceModel> apiServiceProvider,
      Provider<CacheModel> repositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Keeps the providers and calls none of them, so nothing is resolved until a model is
    // requested.
    return new ConvertibleGoodsModelFactory(
        membersInjector, apiServiceProvider, repositoryProvider, gsonProvider, applicationProvider);
  }

  @Override
  public Object get() {
    return newInstance();
  }

  public ConvertibleGoodsModel newInstance() {
    // Provider order must match the model constructor: service, cache, Gson, then Application.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ConvertibleGoodsModel(
            apiServiceProvider.get(),
            repositoryProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }
}
