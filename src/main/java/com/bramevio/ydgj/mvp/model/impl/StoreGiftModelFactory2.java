/*
 * Creates StoreGiftModel2 instances for Dagger. Each get() call constructs a new model from the
 * current values of its ServiceModel, CacheModel, Gson and Application providers, in the
 * constructor's order. It then runs the members injector on that object before returning it, so
 * injected fields are set by the time the caller sees the model.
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

public final class StoreGiftModelFactory2 implements Factory<StoreGiftModel2> {
  private final MembersInjector<StoreGiftModel2> membersInjector;
  private final Provider<ServiceModel> apiService;
  private final Provider<CacheModel> repositoryManager;
  private final Provider<Gson> gson;
  private final Provider<Application> application;
  /**
   * Null checks here are asserts, effective only when assertions are enabled; create forwards its
   * arguments to this constructor.
   */
  public StoreGiftModelFactory2(MembersInjector<StoreGiftModel2> membersInjector,Provider<ServiceModel> apiService,Provider<CacheModel> repositoryManager,Provider<Gson> gson,Provider<Application> application){assert membersInjector != null;this.membersInjector = membersInjector;assert apiService != null;this.apiService = apiService;assert repositoryManager != null;this.repositoryManager = repositoryManager;assert gson != null;this.gson = gson;assert application != null;this.application = application;}
    @Override
  public StoreGiftModel2 get() {return MembersInjectors.injectMembers(membersInjector, new StoreGiftModel2( apiService.get(), repositoryManager.get(), gson.get(), application.get()));}public static Factory<StoreGiftModel2> create(MembersInjector<StoreGiftModel2> membersInjector,Provider<ServiceModel> apiService,Provider<CacheModel> repositoryManager,Provider<Gson> gson,Provider<Application> application){return new StoreGiftModelFactory2( membersInjector,  apiService,  repositoryManager,  gson,  application);}
}
