/*
 * Builds ExerciseListModel objects for Dagger. It stores one Provider per constructor argument
 * plus a MembersInjector. Each newInstance call pulls a value from every provider, constructs the
 * model and then runs member injection on it. The static create method wires the factory, and get
 * forwards to newInstance, so every request yields a new model object.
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

public final class ExerciseListModelFactory implements Factory {
    private final MembersInjector<ExerciseListModel> membersInjector;

    private final Provider<ServiceModel> serviceModelProvider;

    private final Provider<CacheModel> cacheModelProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public ExerciseListModelFactory(MembersInjector<ExerciseListModel> membersInjector, Provider<ServiceModel> serviceModelProvider, Provider<CacheModel> cacheModelProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // These null checks run only when the JVM has assertions enabled. Without them a null
        // provider is stored and surfaces as a NullPointerException at newInstance.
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
     * Declared to return Factory<ExerciseListModel>, and the constructed factory is handed back
     * typed that way.
     */
    public static Factory<ExerciseListModel> create(MembersInjector<ExerciseListModel> membersInjector, Provider<ServiceModel> serviceModelProvider, Provider<CacheModel> cacheModelProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ExerciseListModelFactory(membersInjector, serviceModelProvider, cacheModelProvider, gsonProvider, applicationProvider);
    }

    public ExerciseListModel newInstance() {
        // Java evaluates arguments left to right, so the providers are queried in service, cache,
        // Gson, Application order. injectMembers then runs the injector on the new object before
        // it is returned.
        return MembersInjectors.injectMembers(membersInjector, new ExerciseListModel(serviceModelProvider.get(), cacheModelProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }
}
