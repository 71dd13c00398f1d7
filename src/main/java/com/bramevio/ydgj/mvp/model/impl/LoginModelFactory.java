/*
 * Creates LoginModel instances for Dagger, using only the ServiceModel and CacheModel providers.
 * Every get() builds a new model from those two values and runs the members injector on it before
 * returning.
 */
package com.bramevio.ydgj.mvp.model.impl;

import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class LoginModelFactory implements Factory<LoginModel> {
  private final MembersInjector<LoginModel> membersInjector;
  private final Provider<ServiceModel> apiService;
  private final Provider<CacheModel> repositoryManager;
  /**
   * Asserts reject null arguments only when assertions are on; the static create method builds a
   * factory from the same three arguments.
   */
  public LoginModelFactory(MembersInjector<LoginModel> membersInjector,Provider<ServiceModel> apiService,Provider<CacheModel> repositoryManager){assert membersInjector != null;this.membersInjector = membersInjector;assert apiService != null;this.apiService = apiService;assert repositoryManager != null;this.repositoryManager = repositoryManager;}
    @Override
  public LoginModel get() {return MembersInjectors.injectMembers(membersInjector, new LoginModel( apiService.get(), repositoryManager.get()));}public static Factory<LoginModel> create(MembersInjector<LoginModel> membersInjector,Provider<ServiceModel> apiService,Provider<CacheModel> repositoryManager){return new LoginModelFactory( membersInjector,  apiService,  repositoryManager);}
}
