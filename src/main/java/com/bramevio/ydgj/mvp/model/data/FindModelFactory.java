/*
 * Creates FindModel instances for Dagger. Each get() pulls one value from each of four providers
 * and passes them to the FindModel constructor in its parameter order: service, cache, Gson,
 * application. It then runs the members injector on the new object. The factory keeps no model of
 * its own, so every get() call builds a fresh FindModel.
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

public final class FindModelFactory implements Factory<FindModel> {

    /**
     * Applied to each model after construction through MembersInjectors.injectMembers, which
     * returns that same instance from get().
     */
    private final MembersInjector<FindModel> membersInjector;

    @SuppressWarnings("rawtypes")
    private final Provider<ServiceModel> serviceProvider;

    /**
     * Supplies the CacheModel passed as the constructor's second argument.
     */
    @SuppressWarnings("rawtypes")
    private final Provider<CacheModel> repositoryManagerProvider;

    @SuppressWarnings("rawtypes")
    private final Provider<Gson> gsonProvider;

    @SuppressWarnings("rawtypes")
    private final Provider<Application> applicationProvider;

    public FindModelFactory(
            MembersInjector<FindModel> membersInjector,
            @SuppressWarnings("rawtypes") Provider<ServiceModel> serviceProvider,
            @SuppressWarnings("rawtypes") Provider<CacheModel> repositoryManagerProvider,
            @SuppressWarnings("rawtypes") Provider<Gson> gsonProvider,
            @SuppressWarnings("rawtypes") Provider<Application> applicationProvider) {

        // These checks run only when Java assertions are enabled; otherwise a null provider is
        // stored and fails later, at the first get().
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
    public FindModel get() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new FindModel(
                        serviceProvider.get(),
                        repositoryManagerProvider.get(),
                        gsonProvider.get(),
                        applicationProvider.get()));
    }

    /**
     * Static entry point taking the same arguments as the constructor and returning the new
     * factory typed as Factory<FindModel>.
     */
    public static Factory<FindModel> create(
            MembersInjector<FindModel> membersInjector,
            @SuppressWarnings("rawtypes") Provider<ServiceModel> serviceProvider,
            @SuppressWarnings("rawtypes") Provider<CacheModel> repositoryManagerProvider,
            @SuppressWarnings("rawtypes") Provider<Gson> gsonProvider,
            @SuppressWarnings("rawtypes") Provider<Application> applicationProvider) {
        return new FindModelFactory(
                membersInjector,
                serviceProvider,
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider);
    }
}
