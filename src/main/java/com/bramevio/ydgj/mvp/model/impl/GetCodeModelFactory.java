/*
 * Produces GetCodeModel instances for Dagger, one new object per get() call, built from fresh
 * provider values and then passed through the members injector. Construction must come first
 * because the injector works on an existing object. The order ServiceModel, CacheModel, Gson,
 * Application mirrors the model's constructor.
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

public final class GetCodeModelFactory implements Factory<GetCodeModel> {
  private final MembersInjector<GetCodeModel> membersInjector;
  private final Provider<ServiceModel> apiService;
  private final Provider<CacheModel> repositoryManager;
  private final Provider<Gson> gson;
  private final Provider<Application> application;
  /**
   * Null checks rely on assert, so with assertions disabled a missing provider is only noticed
   * when get() first calls it.
   */
  public GetCodeModelFactory(MembersInjector<GetCodeModel> membersInjector,Provider<ServiceModel> apiService,Provider<CacheModel> repositoryManager,Provider<Gson> gson,Provider<Application> application){assert membersInjector != null;this.membersInjector = membersInjector;assert apiService != null;this.apiService = apiService;assert repositoryManager != null;this.repositoryManager = repositoryManager;assert gson != null;this.gson = gson;assert application != null;this.application = application;}
    /**
     * create simply forwards its arguments to the constructor.
     */
    @Override
  public GetCodeModel get() {return MembersInjectors.injectMembers(membersInjector, new GetCodeModel( apiService.get(), repositoryManager.get(), gson.get(), application.get()));}public static Factory<GetCodeModel> create(MembersInjector<GetCodeModel> membersInjector,Provider<ServiceModel> apiService,Provider<CacheModel> repositoryManager,Provider<Gson> gson,Provider<Application> application){return new GetCodeModelFactory( membersInjector,  apiService,  repositoryManager,  gson,  application);}
}
