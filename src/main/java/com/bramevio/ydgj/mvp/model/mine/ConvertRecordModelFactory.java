/*
 * Supplies ConvertRecordModel instances to Dagger. get goes through newInstance, which resolves
 * the service, cache, Gson and Application providers in that order, constructs the model, and then
 * applies the members injector before returning it; nothing is cached between calls.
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

public final class ConvertRecordModelFactory implements Factory {
  private final MembersInjector<ConvertRecordModel> membersInjector;

  private final Provider<ServiceModel> apiServiceProvider;

  private final Provider<CacheModel> repositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ConvertRecordModelFactory(
      MembersInjector<ConvertRecordModel> membersInjector,
      Provider<ServiceModel> apiServiceProvider,
      Provider<CacheModel> repositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Each null check is an assert, so it is active only when assertions are enabled; otherwise a
    // missing provider shows up as a NullPointerException the first time newInstance runs.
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

  public static Factory<ConvertRecordModel> create(
      MembersInjector<ConvertRecordModel> membersInjector,
      Provider<ServiceModel> apiServiceProvider,
      Provider<CacheModel> repositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Stores the five arguments without calling any provider, so dependencies are resolved per get
    // rather than at creation.
    return new ConvertRecordModelFactory(
        membersInjector, apiServiceProvider, repositoryProvider, gsonProvider, applicationProvider);
  }

  @Override
  public Object get() {
    return newInstance();
  }

  public ConvertRecordModel newInstance() {
    // Constructor injection comes first, then member injection on that same object, which is the
    // one returned.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ConvertRecordModel(
            apiServiceProvider.get(),
            repositoryProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }
}
