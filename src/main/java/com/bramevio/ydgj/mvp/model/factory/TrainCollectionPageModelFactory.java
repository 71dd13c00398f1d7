/*
 * Dagger factory for TrainCollectionPageModel. It keeps a MembersInjector and providers for the
 * service, cache, Gson and Application, all passed once at construction. Whenever get or
 * newInstance is called, it reads each provider, constructs a new model and runs member injection
 * on that object. Because no instance is stored, each call returns a distinct model. create wraps
 * the constructor as the static entry point.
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

public final class TrainCollectionPageModelFactory implements Factory {
    private final MembersInjector<TrainCollectionPageModel> membersInjector;

    private final Provider<ServiceModel> serviceModelProvider;

    private final Provider<CacheModel> cacheModelProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public TrainCollectionPageModelFactory(MembersInjector<TrainCollectionPageModel> membersInjector, Provider<ServiceModel> serviceModelProvider, Provider<CacheModel> cacheModelProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // These checks fire only with assertions enabled. With them disabled, a null provider is
        // stored silently and the failure moves to the first newInstance call.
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

    public static Factory<TrainCollectionPageModel> create(MembersInjector<TrainCollectionPageModel> membersInjector, Provider<ServiceModel> serviceModelProvider, Provider<CacheModel> cacheModelProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new TrainCollectionPageModelFactory(membersInjector, serviceModelProvider, cacheModelProvider, gsonProvider, applicationProvider);
    }

    /**
     * Providers are queried in argument order, left to right: service, cache, Gson, Application.
     * The injector then runs on the constructed model before it is handed back.
     */
    public TrainCollectionPageModel newInstance() {
        return MembersInjectors.injectMembers(membersInjector, new TrainCollectionPageModel(serviceModelProvider.get(), cacheModelProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }
}
