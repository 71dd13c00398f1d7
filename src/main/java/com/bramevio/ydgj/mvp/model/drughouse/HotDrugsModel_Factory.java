/*
 * Produces HotDrugsModel objects on demand. The constructor stores one members injector and four
 * providers. get creates the model from the provider values and then injects its members. Nothing
 * is cached, so each get yields a separate model.
 */
package com.bramevio.ydgj.mvp.model.drughouse;

import android.app.Application;

import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HotDrugsModel_Factory implements Factory<HotDrugsModel> {
  private final MembersInjector<HotDrugsModel> membersInjector;

  private final Provider<ServiceModel> repositoryManagerProvider;

  /**
   * Despite its name, this provider yields the CacheModel used as the model's iCache argument.
   */
  private final Provider<CacheModel> serviceProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HotDrugsModel_Factory(
      MembersInjector<HotDrugsModel> membersInjector,
      Provider<ServiceModel> repositoryManagerProvider,
      Provider<CacheModel> serviceProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These assertions reject null arguments only when enabled; with them off, nulls are stored
    // and surface in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HotDrugsModel get() {
    // Providers are queried in the constructor's parameter order: ServiceModel, CacheModel, Gson,
    // then Application.
    return MembersInjectors.injectMembers(
        membersInjector,
        new HotDrugsModel(
            repositoryManagerProvider.get(),
            serviceProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static entry point equivalent to calling the constructor directly.
   */
  public static Factory<HotDrugsModel> create(
      MembersInjector<HotDrugsModel> membersInjector,
      Provider<ServiceModel> repositoryManagerProvider,
      Provider<CacheModel> serviceProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HotDrugsModel_Factory(
        membersInjector,
        repositoryManagerProvider,
        serviceProvider,
        gsonProvider,
        applicationProvider);
  }
}
