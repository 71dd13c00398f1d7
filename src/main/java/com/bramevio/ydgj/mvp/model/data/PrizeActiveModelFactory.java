/*
 * Creates PrizeActiveModel instances for Dagger. Each get() takes a value from every one of the
 * four providers, builds a PrizeActiveModel with them in constructor order (service, cache, Gson,
 * application), then hands it to the members injector. The factory holds no model, so each get()
 * produces a new one.
 */
package com.bramevio.ydgj.mvp.model.data;

import android.app.Application;

import com.google.gson.Gson;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PrizeActiveModelFactory implements Factory<PrizeActiveModel> {

    /**
     * Run on each model right after construction; MembersInjectors.injectMembers returns the same
     * object, which get() returns.
     */
    private final MembersInjector<PrizeActiveModel> membersInjector;

    @SuppressWarnings("rawtypes")
    private final Provider<ServiceModel> serviceProvider;

    /**
     * Provides the CacheModel given to the model as its second constructor argument.
     */
    @SuppressWarnings("rawtypes")
    private final Provider<CacheModel> repositoryManagerProvider;

    @SuppressWarnings("rawtypes")
    private final Provider<Gson> gsonProvider;

    @SuppressWarnings("rawtypes")
    private final Provider<Application> applicationProvider;

    public PrizeActiveModelFactory(
            MembersInjector<PrizeActiveModel> membersInjector,
            @SuppressWarnings("rawtypes") Provider<ServiceModel> serviceProvider,
            @SuppressWarnings("rawtypes") Provider<CacheModel> repositoryManagerProvider,
            @SuppressWarnings("rawtypes") Provider<Gson> gsonProvider,
            @SuppressWarnings("rawtypes") Provider<Application> applicationProvider) {

        // Active only when Java assertions are enabled; otherwise a null provider goes unnoticed
        // until the first get() dereferences it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public PrizeActiveModel get() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new PrizeActiveModel(
                        serviceProvider.get(),
                        repositoryManagerProvider.get(),
                        gsonProvider.get(),
                        applicationProvider.get()));
    }

    /**
     * Static creation method with the constructor's exact arguments, returning the new factory
     * typed as Factory<PrizeActiveModel>.
     */
    public static Factory<PrizeActiveModel> create(
            MembersInjector<PrizeActiveModel> membersInjector,
            @SuppressWarnings("rawtypes") Provider<ServiceModel> serviceProvider,
            @SuppressWarnings("rawtypes") Provider<CacheModel> repositoryManagerProvider,
            @SuppressWarnings("rawtypes") Provider<Gson> gsonProvider,
            @SuppressWarnings("rawtypes") Provider<Application> applicationProvider) {
        return new PrizeActiveModelFactory(
                membersInjector,
                serviceProvider,
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider);
    }
}
