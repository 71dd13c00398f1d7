/*
 * Dagger factory that builds TrainItemModel objects. It stores a MembersInjector with providers
 * for the service, cache, Gson and Application. get forwards to newInstance, which reads each
 * provider once, calls the model constructor with those values and then runs member injection. No
 * instance is kept, so every call returns a new model. create offers the static route to a
 * factory.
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

public final class TrainItemModelFactory implements Factory {
    private final MembersInjector<TrainItemModel> membersInjector;

    private final Provider<ServiceModel> serviceModelProvider;

    private final Provider<CacheModel> cacheModelProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public TrainItemModelFactory(MembersInjector<TrainItemModel> membersInjector, Provider<ServiceModel> serviceModelProvider, Provider<CacheModel> cacheModelProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // The null checks take effect only with assertions on. Otherwise a null provider passes
        // through and fails when newInstance calls it.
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

    /**
     * This only forwards the injector and four providers to the constructor.
     */
    public static Factory<TrainItemModel> create(MembersInjector<TrainItemModel> membersInjector, Provider<ServiceModel> serviceModelProvider, Provider<CacheModel> cacheModelProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new TrainItemModelFactory(membersInjector, serviceModelProvider, cacheModelProvider, gsonProvider, applicationProvider);
    }

    public TrainItemModel newInstance() {
        // Providers are read left to right (service, cache, Gson, Application) as constructor
        // arguments. injectMembers then runs the injector on the result.
        return MembersInjectors.injectMembers(membersInjector, new TrainItemModel(serviceModelProvider.get(), cacheModelProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }
}
