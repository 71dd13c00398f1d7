/*
 * Creates ExerciseModel instances for Dagger from five stored inputs: a MembersInjector and
 * providers for the service, cache, Gson and Application. get delegates to newInstance, which
 * builds a fresh model on every call and runs member injection on it. The factory keeps no
 * instance, so any reuse of models must come from the code that holds this factory.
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

public final class ExerciseModelFactory implements Factory {
    private final MembersInjector<ExerciseModel> membersInjector;

    private final Provider<ServiceModel> serviceModelProvider;

    private final Provider<CacheModel> cacheModelProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public ExerciseModelFactory(MembersInjector<ExerciseModel> membersInjector, Provider<ServiceModel> serviceModelProvider, Provider<CacheModel> cacheModelProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // Assertions only run when enabled at JVM start. When they are off, a null argument is
        // stored and only fails once newInstance calls get on it.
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
     * This is the static entry for obtaining the factory, and it only forwards all five arguments
     * to the constructor.
     */
    public static Factory<ExerciseModel> create(MembersInjector<ExerciseModel> membersInjector, Provider<ServiceModel> serviceModelProvider, Provider<CacheModel> cacheModelProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ExerciseModelFactory(membersInjector, serviceModelProvider, cacheModelProvider, gsonProvider, applicationProvider);
    }

    public ExerciseModel newInstance() {
        // Providers are read left to right (service, cache, Gson, Application) to fill the
        // constructor. injectMembers then applies the injector before the model is returned.
        return MembersInjectors.injectMembers(membersInjector, new ExerciseModel(serviceModelProvider.get(), cacheModelProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }
}
