/*
 * Creates IntegrationRecordModel instances on demand for a Dagger component. Each get() call reads
 * the four providers in constructor order and builds a new model. It then applies the members
 * injector, which returns the same object once its injected fields are set. Nothing is cached, so
 * two get() calls give two distinct models.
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

public final class IntegrationRecordModelFactory implements Factory<IntegrationRecordModel> {
  private final MembersInjector<IntegrationRecordModel> membersInjector;
  private final Provider<ServiceModel> apiService;
  private final Provider<CacheModel> repositoryManager;
  private final Provider<Gson> gson;
  private final Provider<Application> application;
  /**
   * Asserts guard against null providers only when assertions are enabled at run time; the fields
   * are final and never change after this.
   */
  public IntegrationRecordModelFactory(MembersInjector<IntegrationRecordModel> membersInjector,Provider<ServiceModel> apiService,Provider<CacheModel> repositoryManager,Provider<Gson> gson,Provider<Application> application){assert membersInjector != null;this.membersInjector = membersInjector;assert apiService != null;this.apiService = apiService;assert repositoryManager != null;this.repositoryManager = repositoryManager;assert gson != null;this.gson = gson;assert application != null;this.application = application;}
    @Override
  public IntegrationRecordModel get() {return MembersInjectors.injectMembers(membersInjector, new IntegrationRecordModel( apiService.get(), repositoryManager.get(), gson.get(), application.get()));}public static Factory<IntegrationRecordModel> create(MembersInjector<IntegrationRecordModel> membersInjector,Provider<ServiceModel> apiService,Provider<CacheModel> repositoryManager,Provider<Gson> gson,Provider<Application> application){return new IntegrationRecordModelFactory( membersInjector,  apiService,  repositoryManager,  gson,  application);}
}
