/*
 * Dagger factory for LotteryModel: its constructor keeps one member injector and four providers,
 * and each get() builds a new LotteryModel from fresh provider values before handing it to the
 * member injector. create is a static alternative to the constructor that takes the same
 * arguments.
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

public final class LotteryModel_Factory implements Factory<LotteryModel> {
    private final MembersInjector<LotteryModel> membersInjector;
    private final Provider<ServiceModel> repositoryManagerProvider;
    private final Provider<CacheModel> serviceProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public LotteryModel_Factory(MembersInjector<LotteryModel> membersInjector,
                                Provider<ServiceModel> repositoryManagerProvider,
                                Provider<CacheModel> serviceProvider,
                                Provider<Gson> gsonProvider,
                                Provider<Application> applicationProvider) {
        // Each assert guards one constructor argument, but only when the runtime has assertions
        // enabled; otherwise a null is stored and fails when get() dereferences it.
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
    public LotteryModel get() {
        // Providers are called in the order the LotteryModel constructor expects: the ServiceModel
        // from repositoryManagerProvider, then the CacheModel from serviceProvider, then Gson and
        // Application. Member injection runs only after construction, so any injected fields are
        // still unset inside the constructor.
        return MembersInjectors.injectMembers(
                membersInjector,
                new LotteryModel(
                        repositoryManagerProvider.get(),
                        serviceProvider.get(),
                        gsonProvider.get(),
                        applicationProvider.get()));
    }

    /**
     * Returns a new factory on each call; no factory instance is cached here.
     */
    public static Factory<LotteryModel> create(MembersInjector<LotteryModel> membersInjector,
                                               Provider<ServiceModel> repositoryManagerProvider,
                                               Provider<CacheModel> serviceProvider,
                                               Provider<Gson> gsonProvider,
                                               Provider<Application> applicationProvider) {
        return new LotteryModel_Factory(
                membersInjector,
                repositoryManagerProvider,
                serviceProvider,
                gsonProvider,
                applicationProvider);
    }
}
