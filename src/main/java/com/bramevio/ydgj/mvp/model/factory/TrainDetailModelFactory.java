/*
 * Creates TrainDetailModel instances on demand for Dagger. A MembersInjector and four providers
 * are captured at construction. Each newInstance call, which get also uses, reads every provider,
 * builds a new model from the values and runs member injection. The static create method just
 * forwards its arguments to the constructor. The factory holds no model state between calls.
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

public final class TrainDetailModelFactory implements Factory {
    private final MembersInjector<TrainDetailModel> membersInjector;

    private final Provider<ServiceModel> serviceModelProvider;

    private final Provider<CacheModel> cacheModelProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public TrainDetailModelFactory(MembersInjector<TrainDetailModel> membersInjector, Provider<ServiceModel> serviceModelProvider, Provider<CacheModel> cacheModelProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // Assertions apply only when enabled in the JVM. When disabled, null arguments are kept
        // and fail later where newInstance calls get on them.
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

    public static Factory<TrainDetailModel> create(MembersInjector<TrainDetailModel> membersInjector, Provider<ServiceModel> serviceModelProvider, Provider<CacheModel> cacheModelProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new TrainDetailModelFactory(membersInjector, serviceModelProvider, cacheModelProvider, gsonProvider, applicationProvider);
    }

    public TrainDetailModel newInstance() {
        // Evaluation runs left to right, so providers are read in service, cache, Gson,
        // Application order. injectMembers then completes the model before it is returned.
        return MembersInjectors.injectMembers(membersInjector, new TrainDetailModel(serviceModelProvider.get(), cacheModelProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }
}
