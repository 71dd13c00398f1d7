/*
 * Creates AddressModel objects for Dagger. Each get delegates to newInstance, which pulls one
 * value from each of the four providers, builds the model through its constructor and then passes
 * it through the members injector before returning it. The factory keeps no instance, so every get
 * yields a new model.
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

public final class AddressModelFactory implements Factory {
  private final MembersInjector<AddressModel> membersInjector;

  private final Provider<ServiceModel> apiServiceProvider;

  private final Provider<CacheModel> repositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AddressModelFactory(
      MembersInjector<AddressModel> membersInjector,
      Provider<ServiceModel> apiServiceProvider,
      Provider<CacheModel> repositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These checks only run with Java assertions enabled; without them a null provider is kept and
    // fails later with a NullPointerException inside newInstance.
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

  public static Factory<AddressModel> create(
      MembersInjector<AddressModel> membersInjector,
      Provider<ServiceModel> apiServiceProvider,
      Provider<CacheModel> repositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Only wraps the providers; none of them is called until get or newInstance runs.
    return new AddressModelFactory(
        membersInjector, apiServiceProvider, repositoryProvider, gsonProvider, applicationProvider);
  }

  @Override
  public Object get() {
    return newInstance();
  }

  public AddressModel newInstance() {
    // Order matters here: constructor arguments are resolved first, then member injection runs on
    // the finished object.
    return MembersInjectors.injectMembers(
        membersInjector,
        new AddressModel(
            apiServiceProvider.get(),
            repositoryProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }
}
