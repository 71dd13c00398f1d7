/*
 * Supplies StoreGiftListModel instances to Dagger. A get() call takes one value from each provider
 * and passes them to the constructor as ServiceModel, CacheModel, Gson, Application. It then runs
 * the members injector so fields set after construction are filled before the model is returned.
 * Each call gives a new instance.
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

public final class StoreGiftListModelFactory implements Factory<StoreGiftListModel> {
  private final MembersInjector<StoreGiftListModel> membersInjector;
  private final Provider<ServiceModel> apiService;
  private final Provider<CacheModel> repositoryManager;
  private final Provider<Gson> gson;
  private final Provider<Application> application;
  /**
   * Each assert runs only with assertions enabled; without them a null provider is accepted here
   * and causes a NullPointerException once get() calls it.
   */
  public StoreGiftListModelFactory(MembersInjector<StoreGiftListModel> membersInjector,Provider<ServiceModel> apiService,Provider<CacheModel> repositoryManager,Provider<Gson> gson,Provider<Application> application){assert membersInjector != null;this.membersInjector = membersInjector;assert apiService != null;this.apiService = apiService;assert repositoryManager != null;this.repositoryManager = repositoryManager;assert gson != null;this.gson = gson;assert application != null;this.application = application;}
    @Override
  public StoreGiftListModel get() {return MembersInjectors.injectMembers(membersInjector, new StoreGiftListModel( apiService.get(), repositoryManager.get(), gson.get(), application.get()));}public static Factory<StoreGiftListModel> create(MembersInjector<StoreGiftListModel> membersInjector,Provider<ServiceModel> apiService,Provider<CacheModel> repositoryManager,Provider<Gson> gson,Provider<Application> application){return new StoreGiftListModelFactory( membersInjector,  apiService,  repositoryManager,  gson,  application);}
}
