/*
 * Builds PerformanceRankModel instances for dependency injection. Each get or newInstance call
 * draws a ServiceModel, CacheModel, Gson and Application from the four providers, constructs the
 * model with them in that order, and then applies the members injector before returning it. The
 * static create method wires the providers in once. No model is kept between calls, so each result
 * is a new object sharing only what the providers supply.
 */
package com.bramevio.ydgj.mvp.model.statistics;

import android.app.Application;

import com.google.gson.Gson;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PerformanceRankModelFactory implements Factory {
    private final MembersInjector<PerformanceRankModel> membersInjector;

    private final Provider<ServiceModel> repositoryProvider;

    private final Provider<CacheModel> apiProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public PerformanceRankModelFactory(MembersInjector<PerformanceRankModel> membersInjector,
                                       Provider<ServiceModel> repositoryProvider,
                                       Provider<CacheModel> apiProvider,
                                       Provider<Gson> gsonProvider,
                                       Provider<Application> applicationProvider) {
        // Active only with assertions enabled. Without them, a null provider is stored and throws
        // a NullPointerException the first time newInstance calls get on it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    public static Factory<PerformanceRankModel> create(
            MembersInjector<PerformanceRankModel> membersInjector,
            Provider<ServiceModel> repositoryProvider,
            Provider<CacheModel> apiProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new PerformanceRankModelFactory(membersInjector, repositoryProvider, apiProvider, gsonProvider, applicationProvider);
    }

    public PerformanceRankModel newInstance() {
        // repositoryProvider supplies the ServiceModel and apiProvider supplies the CacheModel.
        // Injection of members happens after construction.
        return MembersInjectors.injectMembers(membersInjector, new PerformanceRankModel(repositoryProvider.get(), apiProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    @Override
    public Object get() {
        // Delegates to newInstance, so every get builds a new model.
        return newInstance();
    }
}
