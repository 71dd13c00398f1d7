/*
 * Dagger factory that builds PushDrugPageModel instances: it holds a member injector and four
 * providers, creates a new model on each get() from freshly requested provider values, and then
 * injects members into it. The static create method builds the factory from the same five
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

public final class PushDrugPageModel_Factory implements Factory<PushDrugPageModel> {
    private final MembersInjector<PushDrugPageModel> membersInjector;
    private final Provider<ServiceModel> repositoryManagerProvider;
    private final Provider<CacheModel> serviceProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public PushDrugPageModel_Factory(MembersInjector<PushDrugPageModel> membersInjector,
                                     Provider<ServiceModel> repositoryManagerProvider,
                                     Provider<CacheModel> serviceProvider,
                                     Provider<Gson> gsonProvider,
                                     Provider<Application> applicationProvider) {
        // Every argument is asserted non-null, but these checks are skipped unless Java assertions
        // are enabled, in which case a null provider fails only in get().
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
    public PushDrugPageModel get() {
        // Arguments follow PushDrugPageModel's constructor by position: the ServiceModel comes
        // from repositoryManagerProvider, the CacheModel from serviceProvider, then Gson and
        // Application. Member injection is applied to the constructed object before it is
        // returned.
        return MembersInjectors.injectMembers(
                membersInjector,
                new PushDrugPageModel(
                        repositoryManagerProvider.get(),
                        serviceProvider.get(),
                        gsonProvider.get(),
                        applicationProvider.get()));
    }

    /**
     * Wraps the constructor; each call yields a separate factory.
     */
    public static Factory<PushDrugPageModel> create(MembersInjector<PushDrugPageModel> membersInjector,
                                                    Provider<ServiceModel> repositoryManagerProvider,
                                                    Provider<CacheModel> serviceProvider,
                                                    Provider<Gson> gsonProvider,
                                                    Provider<Application> applicationProvider) {
        return new PushDrugPageModel_Factory(
                membersInjector,
                repositoryManagerProvider,
                serviceProvider,
                gsonProvider,
                applicationProvider);
    }
}
