/*
 * Dagger factory for TrainRecordPageModel. It keeps a MembersInjector and providers for the
 * service, cache, Gson and Application, all given once at construction. Calling get or newInstance
 * reads every provider, builds a fresh model from the values and runs member injection on it.
 * Since no model is stored, callers wanting a shared instance must keep it themselves. create
 * exposes the constructor as a static method.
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

public final class TrainRecordPageModelFactory implements Factory {
    private final MembersInjector<TrainRecordPageModel> membersInjector;

    private final Provider<ServiceModel> serviceModelProvider;

    private final Provider<CacheModel> cacheModelProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public TrainRecordPageModelFactory(MembersInjector<TrainRecordPageModel> membersInjector, Provider<ServiceModel> serviceModelProvider, Provider<CacheModel> cacheModelProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // The assert statements check for null only when assertions are enabled. When they are
        // disabled, a null is accepted here and fails in newInstance.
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

    public static Factory<TrainRecordPageModel> create(MembersInjector<TrainRecordPageModel> membersInjector, Provider<ServiceModel> serviceModelProvider, Provider<CacheModel> cacheModelProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new TrainRecordPageModelFactory(membersInjector, serviceModelProvider, cacheModelProvider, gsonProvider, applicationProvider);
    }

    public TrainRecordPageModel newInstance() {
        // Arguments are evaluated left to right, so the providers are queried in service, cache,
        // Gson, Application order. The injector then runs on the model before it is returned.
        return MembersInjectors.injectMembers(membersInjector, new TrainRecordPageModel(serviceModelProvider.get(), cacheModelProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }
}
