/*
 * Dagger factory that builds a new PasswordModel per get() call from the service, cache, Gson and
 * Application providers. It passes the object through the members injector and returns it. The
 * constructor only keeps its arguments, and the static create() wraps that constructor with the
 * same parameter list.
 */
package com.bramevio.ydgj.mvp.model.remote;

import android.app.Application;

import com.google.gson.Gson;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PasswordModel_Factory implements Factory<PasswordModel> {
  private final MembersInjector<PasswordModel> membersInjector;

  private final Provider<ServiceModel> serviceProvider;

  private final Provider<CacheModel> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PasswordModel_Factory(
      MembersInjector<PasswordModel> membersInjector,
      Provider<ServiceModel> serviceProvider,
      Provider<CacheModel> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These asserts run only when Java assertions are enabled; in other runs a null argument is
    // accepted here and only breaks later inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert managerProvider != null;
    this.managerProvider = managerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PasswordModel get() {
    // Provider values are obtained left to right during argument evaluation, one call each per
    // get(). injectMembers then processes the built instance and returns it.
    return MembersInjectors.injectMembers(
        membersInjector,
        new PasswordModel(
            serviceProvider.get(),
            managerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<PasswordModel> create(
      MembersInjector<PasswordModel> membersInjector,
      Provider<ServiceModel> serviceProvider,
      Provider<CacheModel> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PasswordModel_Factory(
        membersInjector, serviceProvider, managerProvider, gsonProvider, applicationProvider);
  }
}
