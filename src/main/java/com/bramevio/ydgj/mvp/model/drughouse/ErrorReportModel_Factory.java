/*
 * Creates ErrorReportModel2 instances, not a type named like the factory. Each get call asks all
 * four providers for a value and feeds them to the ErrorReportModel2 constructor. The result
 * passes through the members injector, which returns the same object. create is a static alias for
 * the constructor.
 */
package com.bramevio.ydgj.mvp.model.drughouse;

import android.app.Application;

import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ErrorReportModel_Factory implements Factory<ErrorReportModel2> {
  private final MembersInjector<ErrorReportModel2> membersInjector;

  private final Provider<ServiceModel> repositoryManagerProvider;

  /**
   * Named serviceProvider but typed Provider<CacheModel>; its value becomes the cache argument.
   */
  private final Provider<CacheModel> serviceProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ErrorReportModel_Factory(
      MembersInjector<ErrorReportModel2> membersInjector,
      Provider<ServiceModel> repositoryManagerProvider,
      Provider<CacheModel> serviceProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These null checks rely on Java assertions, which are off unless enabled at runtime.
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
  public ErrorReportModel2 get() {
    // No caching happens here: every call builds a new model from fresh provider values.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ErrorReportModel2(
            repositoryManagerProvider.get(),
            serviceProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<ErrorReportModel2> create(
      MembersInjector<ErrorReportModel2> membersInjector,
      Provider<ServiceModel> repositoryManagerProvider,
      Provider<CacheModel> serviceProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Returns a new factory; the arguments are stored as they are, with the same assertion checks.
    return new ErrorReportModel_Factory(
        membersInjector,
        repositoryManagerProvider,
        serviceProvider,
        gsonProvider,
        applicationProvider);
  }
}
