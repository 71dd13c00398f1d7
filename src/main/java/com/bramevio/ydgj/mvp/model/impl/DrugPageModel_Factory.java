/*
 * Dagger factory that creates a DrugPageModel from four providers and then applies member
 * injection to it. A new model is built on every get() call, with one fresh value taken from each
 * provider.
 */
package com.bramevio.ydgj.mvp.model.impl;

import android.app.Application;

import com.google.gson.Gson;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DrugPageModel_Factory implements Factory<DrugPageModel> {
  private final MembersInjector<DrugPageModel> membersInjector;
  private final Provider<ServiceModel> repositoryManagerProvider;
  private final Provider<CacheModel> serviceProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public DrugPageModel_Factory(
      MembersInjector<DrugPageModel> membersInjector, 
      Provider<ServiceModel> repositoryManagerProvider,
      Provider<CacheModel> serviceProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Checked only when Java assertions are enabled; with them off, a null provider surfaces as an
    // exception in get().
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
  public DrugPageModel get() {
    // The ServiceModel comes from repositoryManagerProvider and the CacheModel from
    // serviceProvider; the order must match DrugPageModel's constructor, since both are passed by
    // position.
    return MembersInjectors.injectMembers(
        membersInjector,
        new DrugPageModel(
            repositoryManagerProvider.get(), serviceProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Builds the factory with the arguments in constructor order.
   */
  public static Factory<DrugPageModel> create(
      MembersInjector<DrugPageModel> membersInjector, 
      Provider<ServiceModel> repositoryManagerProvider,
      Provider<CacheModel> serviceProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DrugPageModel_Factory(membersInjector, repositoryManagerProvider, serviceProvider, gsonProvider, applicationProvider);
  }
}
