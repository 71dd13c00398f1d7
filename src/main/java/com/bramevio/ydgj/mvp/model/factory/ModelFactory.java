/*
 * Builds ExerciseStatsModel objects for Dagger. Each get pulls a ServiceModel, CacheModel, Gson
 * and Application from their providers and passes them to the constructor. It then runs the
 * members injector on the new object before returning it. Nothing is cached, so every call makes a
 * separate model and asks every provider again. The static create method wraps the five
 * dependencies into a factory.
 */
package com.bramevio.ydgj.mvp.model.factory;

import android.app.Application;

import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ModelFactory implements Factory {
    /**
     * Fills the model's injected members after it has been constructed; see newInstance.
     */
    private final MembersInjector<ExerciseStatsModel> membersInjector;
    private final javax.inject.Provider<ServiceModel> serviceProvider;
    private final javax.inject.Provider<CacheModel> cacheModelProvider;
    private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;
    private final javax.inject.Provider<Application> applicationProvider;


    public ModelFactory(MembersInjector<ExerciseStatsModel> membersInjector,
                                 javax.inject.Provider<ServiceModel> serviceProvider,
                                 javax.inject.Provider<CacheModel> cacheModelProvider,
                                 javax.inject.Provider<com.google.gson.Gson> gsonProvider,
                                    javax.inject.Provider<Application> applicationProvider) {
        // These checks run only when the JVM has assertions enabled. Without them a null argument
        // is stored and surfaces as a NullPointerException in newInstance.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        assert cacheModelProvider != null;
        this.cacheModelProvider = cacheModelProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }



    /**
     * Takes the same five arguments, in the same order, as the constructor it forwards to.
     */
    public static Factory<ExerciseStatsModel> create(
            MembersInjector<ExerciseStatsModel> membersInjector,
            javax.inject.Provider<ServiceModel> serviceProvider,
            javax.inject.Provider<CacheModel> cacheModelProvider,
            javax.inject.Provider<com.google.gson.Gson> gsonProvider,
            javax.inject.Provider<Application> applicationProvider) {
        return new ModelFactory(membersInjector, serviceProvider, cacheModelProvider,
                gsonProvider,applicationProvider);

    }

    /**
     * Construction comes first and member injection second, so injected members are not yet set
     * while the constructor runs. MembersInjectors.injectMembers returns the same instance it was
     * given.
     */
    public ExerciseStatsModel newInstance() {
        return MembersInjectors.injectMembers(membersInjector,
                new ExerciseStatsModel(
                        serviceProvider.get(),
                        cacheModelProvider.get(),
                        gsonProvider.get(),
                        applicationProvider.get()));
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
