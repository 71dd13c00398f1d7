/*
 * Creates OrderModel instances for Dagger. A call to get() draws one value from each of the four
 * providers, constructs an OrderModel from them in constructor order (service, cache, Gson,
 * application) and runs the members injector on it. Nothing is cached, so repeated get() calls
 * return distinct models.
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

public final class OrderModelFactory implements Factory<OrderModel> {

    /**
     * Applied to every new model; MembersInjectors.injectMembers returns the same instance, and
     * get() passes it on.
     */
    private final MembersInjector<OrderModel> membersInjector;

    @SuppressWarnings("rawtypes")
    private final Provider<ServiceModel> serviceProvider;

    /**
     * Yields the CacheModel handed to the model as its second constructor argument.
     */
    @SuppressWarnings("rawtypes")
    private final Provider<CacheModel> repositoryManagerProvider;

    @SuppressWarnings("rawtypes")
    private final Provider<Gson> gsonProvider;

    @SuppressWarnings("rawtypes")
    private final Provider<Application> applicationProvider;

    public OrderModelFactory(
            MembersInjector<OrderModel> membersInjector,
            @SuppressWarnings("rawtypes") Provider<ServiceModel> serviceProvider,
            @SuppressWarnings("rawtypes") Provider<CacheModel> repositoryManagerProvider,
            @SuppressWarnings("rawtypes") Provider<Gson> gsonProvider,
            @SuppressWarnings("rawtypes") Provider<Application> applicationProvider) {

        // These checks are evaluated only when Java assertions are enabled; otherwise a null
        // provider is kept and fails only at the first get().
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
    public OrderModel get() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new OrderModel(
                        serviceProvider.get(),
                        repositoryManagerProvider.get(),
                        gsonProvider.get(),
                        applicationProvider.get()));
    }

    /**
     * Static factory method mirroring the constructor's arguments and returning the new factory as
     * Factory<OrderModel>.
     */
    public static Factory<OrderModel> create(
            MembersInjector<OrderModel> membersInjector,
            @SuppressWarnings("rawtypes") Provider<ServiceModel> serviceProvider,
            @SuppressWarnings("rawtypes") Provider<CacheModel> repositoryManagerProvider,
            @SuppressWarnings("rawtypes") Provider<Gson> gsonProvider,
            @SuppressWarnings("rawtypes") Provider<Application> applicationProvider) {
        return new OrderModelFactory(
                membersInjector,
                serviceProvider,
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider);
    }
}
