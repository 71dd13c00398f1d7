/*
 * Builds DrugCategoryModel instances for Dagger. Each get call pulls one value from every provider
 * and passes them to the constructor in the order ServiceModel, CacheModel, Gson, Application. It
 * then hands the new object to the members injector before returning it. The static create method
 * is just another way to call the constructor.
 */
package com.bramevio.ydgj.mvp.model.drughouse;

import android.app.Application;

import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DrugCategoryModel_Factory implements Factory<DrugCategoryModel> {
  private final MembersInjector<DrugCategoryModel> membersInjector;

  private final Provider<ServiceModel> repositoryManagerProvider;

  /**
   * Despite its name, this provider supplies the CacheModel, which becomes the second constructor
   * argument.
   */
  private final Provider<CacheModel> serviceProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DrugCategoryModel_Factory(
      MembersInjector<DrugCategoryModel> membersInjector,
      Provider<ServiceModel> repositoryManagerProvider,
      Provider<CacheModel> serviceProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null provider is
    // accepted here and fails later inside get.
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
  public DrugCategoryModel get() {
    // A new model is created on every call; this factory caches nothing.
    return MembersInjectors.injectMembers(
        membersInjector,
        new DrugCategoryModel(
            repositoryManagerProvider.get(),
            serviceProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<DrugCategoryModel> create(
      MembersInjector<DrugCategoryModel> membersInjector,
      Provider<ServiceModel> repositoryManagerProvider,
      Provider<CacheModel> serviceProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DrugCategoryModel_Factory(
        membersInjector,
        repositoryManagerProvider,
        serviceProvider,
        gsonProvider,
        applicationProvider);
  }
}
