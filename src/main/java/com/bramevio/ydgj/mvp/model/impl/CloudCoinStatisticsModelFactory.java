/*
 * Creates a new CloudCoinStatisticsModel for Dagger on every get() call. It asks each stored
 * provider for its value and passes ServiceModel, CacheModel, Gson and Application to the
 * constructor in that order. Only then does it run the members injector, so fields injected after
 * construction are set before the model reaches a caller.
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

public final class CloudCoinStatisticsModelFactory implements Factory<CloudCoinStatisticsModel> {
  private final MembersInjector<CloudCoinStatisticsModel> membersInjector;
  private final Provider<ServiceModel> apiService;
  private final Provider<CacheModel> repositoryManager;
  private final Provider<Gson> gson;
  private final Provider<Application> application;
  /**
   * Each provider is checked for null by an assert, which runs only when assertions are enabled; a
   * null that slips through fails later inside get().
   */
  public CloudCoinStatisticsModelFactory(MembersInjector<CloudCoinStatisticsModel> membersInjector,Provider<ServiceModel> apiService,Provider<CacheModel> repositoryManager,Provider<Gson> gson,Provider<Application> application){assert membersInjector != null;this.membersInjector = membersInjector;assert apiService != null;this.apiService = apiService;assert repositoryManager != null;this.repositoryManager = repositoryManager;assert gson != null;this.gson = gson;assert application != null;this.application = application;}
    @Override
  public CloudCoinStatisticsModel get() {return MembersInjectors.injectMembers(membersInjector, new CloudCoinStatisticsModel( apiService.get(), repositoryManager.get(), gson.get(), application.get()));}public static Factory<CloudCoinStatisticsModel> create(MembersInjector<CloudCoinStatisticsModel> membersInjector,Provider<ServiceModel> apiService,Provider<CacheModel> repositoryManager,Provider<Gson> gson,Provider<Application> application){return new CloudCoinStatisticsModelFactory( membersInjector,  apiService,  repositoryManager,  gson,  application);}
}
