/*
 * Produces TrainCollectionModel objects for Dagger's graph. The constructor stores a
 * MembersInjector and four providers. get and newInstance each build a brand-new model by reading
 * every provider once, passing the values to the model constructor, and then running member
 * injection. create is the static way to obtain a factory and simply calls the constructor.
 * Nothing is cached between calls.
 */
package com.bramevio.ydgj.mvp.model.factory;

import android.app.Application;

import com.google.gson.Gson;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TrainCollectionModelFactory implements Factory {
    private final MembersInjector<TrainCollectionModel> membersInjector;

    private final Provider<ServiceModel> serviceModelProvider;

    private final Provider<CacheModel> cacheModelProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public TrainCollectionModelFactory(MembersInjector<TrainCollectionModel> membersInjector, Provider<ServiceModel> serviceModelProvider, Provider<CacheModel> cacheModelProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // Each assert guards one argument, but only when assertions are enabled. Otherwise nulls
        // are accepted here and fail later inside newInstance.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert serviceModelProvider != null;
        this.serviceModelProvider = serviceModelProvider;
        assert cacheModelProvider != null;
        this.cacheModelProvider = cacheModelProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        return newInstance();
    }

    public static Factory<TrainCollectionModel> create(MembersInjector<TrainCollectionModel> membersInjector, Provider<ServiceModel> serviceModelProvider, Provider<CacheModel> cacheModelProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new TrainCollectionModelFactory(membersInjector, serviceModelProvider, cacheModelProvider, gsonProvider, applicationProvider);
    }

    /**
     * Argument expressions are evaluated left to right, so the order of provider calls is service,
     * cache, Gson, Application. injectMembers then applies the injector to the finished object,
     * and that object is returned.
     */
    public TrainCollectionModel newInstance() {
        return MembersInjectors.injectMembers(membersInjector, new TrainCollectionModel(serviceModelProvider.get(), cacheModelProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }
}
