/*
 * Builds SearchDrugModel instances. Every get call takes one value from each of the four
 * providers, constructs the model, and lets the stored members injector finish it before returning
 * it. The static create method offers the same construction behind the Factory interface.
 */
package com.bramevio.ydgj.mvp.model.drughouse;

import android.app.Application;

import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchDrugModel_Factory implements Factory<SearchDrugModel> {
  private final MembersInjector<SearchDrugModel> membersInjector;

  private final Provider<ServiceModel> repositoryManagerProvider;

  /**
   * Supplies the CacheModel, the second constructor argument, even though its name says service.
   */
  private final Provider<CacheModel> serviceProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SearchDrugModel_Factory(
      MembersInjector<SearchDrugModel> membersInjector,
      Provider<ServiceModel> repositoryManagerProvider,
      Provider<CacheModel> serviceProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // With Java assertions disabled these checks do nothing, so a null argument is only noticed
    // when get calls it.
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
  public SearchDrugModel get() {
    // Members are injected after construction, so anything the injector sets is not yet available
    // inside the constructor.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SearchDrugModel(
            repositoryManagerProvider.get(),
            serviceProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Returns a fresh factory wrapping the given injector and providers.
   */
  public static Factory<SearchDrugModel> create(
      MembersInjector<SearchDrugModel> membersInjector,
      Provider<ServiceModel> repositoryManagerProvider,
      Provider<CacheModel> serviceProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SearchDrugModel_Factory(
        membersInjector,
        repositoryManagerProvider,
        serviceProvider,
        gsonProvider,
        applicationProvider);
  }
}
