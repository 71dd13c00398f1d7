/*
 * Dagger factory for PushDrugModel that pairs a member injector with four providers. Each get()
 * builds a new PushDrugModel from one fresh value per provider and then runs member injection on
 * it, and create offers the same construction as a static call.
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

public final class PushDrugModel_Factory implements Factory<PushDrugModel> {
    private final MembersInjector<PushDrugModel> membersInjector;
    private final Provider<ServiceModel> repositoryManagerProvider;
    private final Provider<CacheModel> serviceProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public PushDrugModel_Factory(MembersInjector<PushDrugModel> membersInjector,
                                 Provider<ServiceModel> repositoryManagerProvider,
                                 Provider<CacheModel> serviceProvider,
                                 Provider<Gson> gsonProvider,
                                 Provider<Application> applicationProvider) {
        // Null checks that run only with Java assertions enabled; without them a null provider is
        // stored silently and fails in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public PushDrugModel get() {
        // The constructor takes its arguments by position, so repositoryManagerProvider must yield
        // the ServiceModel and serviceProvider the CacheModel, followed by Gson and Application.
        // Injection of members happens on the finished instance, after the constructor has
        // returned.
        return MembersInjectors.injectMembers(
                membersInjector,
                new PushDrugModel(
                        repositoryManagerProvider.get(),
                        serviceProvider.get(),
                        gsonProvider.get(),
                        applicationProvider.get()));
    }

    /**
     * Static entry point that forwards all five arguments to the constructor in the same order.
     */
    public static Factory<PushDrugModel> create(MembersInjector<PushDrugModel> membersInjector,
                                                Provider<ServiceModel> repositoryManagerProvider,
                                                Provider<CacheModel> serviceProvider,
                                                Provider<Gson> gsonProvider,
                                                Provider<Application> applicationProvider) {
        return new PushDrugModel_Factory(
                membersInjector,
                repositoryManagerProvider,
                serviceProvider,
                gsonProvider,
                applicationProvider);
    }
}
