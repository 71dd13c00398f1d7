/*
 * Creates ShopModel instances for Dagger. get() reads one value from each of four providers,
 * constructs a ShopModel with them as service, cache, Gson and application, and runs the members
 * injector on it before returning it. No model is retained, so each get() call builds a fresh
 * ShopModel.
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

public final class ShopModelFactory implements Factory<ShopModel> {

    /**
     * Applied to every newly built model; MembersInjectors.injectMembers returns the same instance
     * back to get().
     */
    private final MembersInjector<ShopModel> membersInjector;

    @SuppressWarnings("rawtypes")
    private final Provider<ServiceModel> serviceProvider;

    /**
     * Delivers the CacheModel used as the model's second constructor argument.
     */
    @SuppressWarnings("rawtypes")
    private final Provider<CacheModel> repositoryManagerProvider;

    @SuppressWarnings("rawtypes")
    private final Provider<Gson> gsonProvider;

    @SuppressWarnings("rawtypes")
    private final Provider<Application> applicationProvider;

    public ShopModelFactory(
            MembersInjector<ShopModel> membersInjector,
            @SuppressWarnings("rawtypes") Provider<ServiceModel> serviceProvider,
            @SuppressWarnings("rawtypes") Provider<CacheModel> repositoryManagerProvider,
            @SuppressWarnings("rawtypes") Provider<Gson> gsonProvider,
            @SuppressWarnings("rawtypes") Provider<Application> applicationProvider) {

        // Evaluated only when Java assertions are enabled; otherwise a null provider is stored and
        // fails at the first get().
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
    public ShopModel get() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new ShopModel(
                        serviceProvider.get(),
                        repositoryManagerProvider.get(),
                        gsonProvider.get(),
                        applicationProvider.get()));
    }

    /**
     * Static equivalent of the constructor with the same arguments, returning the new factory as
     * Factory<ShopModel>.
     */
    public static Factory<ShopModel> create(
            MembersInjector<ShopModel> membersInjector,
            @SuppressWarnings("rawtypes") Provider<ServiceModel> serviceProvider,
            @SuppressWarnings("rawtypes") Provider<CacheModel> repositoryManagerProvider,
            @SuppressWarnings("rawtypes") Provider<Gson> gsonProvider,
            @SuppressWarnings("rawtypes") Provider<Application> applicationProvider) {
        return new ShopModelFactory(
                membersInjector,
                serviceProvider,
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider);
    }
}
