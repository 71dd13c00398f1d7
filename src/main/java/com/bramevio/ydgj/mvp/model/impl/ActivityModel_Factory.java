/*
 * Dagger factory that builds an ActivityModel from four providers and then runs member injection
 * on it. Each get() asks every provider for a value and constructs a new model, so instances are
 * shared only if the providers or an outer scope arrange it.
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

public final class ActivityModel_Factory implements Factory<ActivityModel> {
  private final MembersInjector<ActivityModel> membersInjector;
  private final Provider<ServiceModel> repositoryManagerProvider;
  private final Provider<CacheModel> serviceProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public ActivityModel_Factory(
      MembersInjector<ActivityModel> membersInjector, 
      Provider<ServiceModel> repositoryManagerProvider,
      Provider<CacheModel> serviceProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, inside get().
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
  public ActivityModel get() {
    // Arguments are positional: repositoryManagerProvider supplies the ServiceModel and
    // serviceProvider the CacheModel, matching the order of ActivityModel's constructor. Member
    // injection runs on the finished object.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ActivityModel(
            repositoryManagerProvider.get(), serviceProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static shortcut to the constructor, with the same argument order.
   */
  public static Factory<ActivityModel> create(
      MembersInjector<ActivityModel> membersInjector, 
      Provider<ServiceModel> repositoryManagerProvider,
      Provider<CacheModel> serviceProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ActivityModel_Factory(membersInjector, repositoryManagerProvider, serviceProvider, gsonProvider, applicationProvider);
  }
}
