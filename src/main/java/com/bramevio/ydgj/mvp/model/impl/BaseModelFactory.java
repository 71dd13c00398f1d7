/*
 * Supplies OrderModel instances to Dagger. Each get() call asks the four stored providers for a
 * ServiceModel, CacheModel, Gson and Application, and builds a new OrderModel from them in that
 * order. The members injector then fills the model's injected fields before it is handed back. No
 * instance is cached, so every call yields a separate model.
 */
package com.bramevio.ydgj.mvp.model.impl;

import android.app.Application;

import com.google.gson.Gson;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class BaseModelFactory implements Factory<OrderModel> {
   private final MembersInjector<OrderModel> membersInjector;
   private final Provider<ServiceModel> apiService;
   private final Provider<CacheModel> repositoryManager;
   private final Provider<Gson> gson;
   private final Provider<Application> application;
   /**
    * The asserts check for null providers only when Java assertions are enabled; otherwise a null
    * is stored and only surfaces once get() calls it.
    */
   public BaseModelFactory(MembersInjector<OrderModel> membersInjector,Provider<ServiceModel> apiService,Provider<CacheModel> repositoryManager,Provider<Gson> gson,Provider<Application> application){assert membersInjector != null;this.membersInjector = membersInjector;assert apiService != null;this.apiService = apiService;assert repositoryManager != null;this.repositoryManager = repositoryManager;assert gson != null;this.gson = gson;assert application != null;this.application = application;}
    @Override
  public OrderModel get() {return MembersInjectors.injectMembers(membersInjector, new OrderModel( apiService.get(), repositoryManager.get(), gson.get(), application.get()));}public static Factory<OrderModel> create(MembersInjector<OrderModel> membersInjector,Provider<ServiceModel> apiService,Provider<CacheModel> repositoryManager,Provider<Gson> gson,Provider<Application> application){return new BaseModelFactory( membersInjector,  apiService,  repositoryManager,  gson,  application);}
}
