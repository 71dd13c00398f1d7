/*
 * Supplies TrainRecordModel instances to Dagger. The constructor captures a MembersInjector and
 * one provider per model constructor argument. Each get or newInstance call reads those providers,
 * constructs a new model and runs member injection, returning a distinct object every time. create
 * is a static helper that calls the constructor with the same five arguments.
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

public final class TrainRecordModelFactory implements Factory {
    private final MembersInjector<TrainRecordModel> membersInjector;

    private final Provider<ServiceModel> serviceModelProvider;

    private final Provider<CacheModel> cacheModelProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public TrainRecordModelFactory(MembersInjector<TrainRecordModel> membersInjector, Provider<ServiceModel> serviceModelProvider, Provider<CacheModel> cacheModelProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // Assertions guard each argument only when enabled. With them off, nulls are stored and
        // fail at the first newInstance.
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

    public static Factory<TrainRecordModel> create(MembersInjector<TrainRecordModel> membersInjector, Provider<ServiceModel> serviceModelProvider, Provider<CacheModel> cacheModelProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new TrainRecordModelFactory(membersInjector, serviceModelProvider, cacheModelProvider, gsonProvider, applicationProvider);
    }

    public TrainRecordModel newInstance() {
        // Java's left-to-right evaluation fixes the provider order as service, cache, Gson,
        // Application. injectMembers finishes the object before it is returned.
        return MembersInjectors.injectMembers(membersInjector, new TrainRecordModel(serviceModelProvider.get(), cacheModelProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }
}
