/*
 * Builds FeedbackRecordModel objects for Dagger. Every get() call draws new values from the
 * ServiceModel, CacheModel, Gson and Application providers, constructs the model with them, and
 * runs the members injector on the result before returning it. The factory keeps no instance of
 * its own, so each call gives a new model.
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

public final class FeedbackRecordModelFactory implements Factory<FeedbackRecordModel> {
  private final MembersInjector<FeedbackRecordModel> membersInjector;
  private final Provider<ServiceModel> apiService;
  private final Provider<CacheModel> repositoryManager;
  private final Provider<Gson> gson;
  private final Provider<Application> application;
  public FeedbackRecordModelFactory(MembersInjector<FeedbackRecordModel> membersInjector,Provider<ServiceModel> apiService,Provider<CacheModel> repositoryManager,Provider<Gson> gson,Provider<Application> application){assert membersInjector != null;this.membersInjector = membersInjector;assert apiService != null;this.apiService = apiService;assert repositoryManager != null;this.repositoryManager = repositoryManager;assert gson != null;this.gson = gson;assert application != null;this.application = application;}
    /**
     * create is the static entry point that wraps the same five arguments in a new factory; its
     * argument order must match the constructor's.
     */
    @Override
  public FeedbackRecordModel get() {return MembersInjectors.injectMembers(membersInjector, new FeedbackRecordModel( apiService.get(), repositoryManager.get(), gson.get(), application.get()));}public static Factory<FeedbackRecordModel> create(MembersInjector<FeedbackRecordModel> membersInjector,Provider<ServiceModel> apiService,Provider<CacheModel> repositoryManager,Provider<Gson> gson,Provider<Application> application){return new FeedbackRecordModelFactory( membersInjector,  apiService,  repositoryManager,  gson,  application);}
}
