/*
 * Dagger factory that assembles EmptyModel objects from a members injector and four providers:
 * service manager, cache manager, Gson and Application. create() is a static shortcut to the
 * constructor. get() delegates to newInstance, which passes the provider values to the EmptyModel
 * constructor in that order and then injects members.
 */
package com.bramevio.ydgj.mvp.model.impl;

import android.app.Application;

import com.google.gson.Gson;
import com.bramevio.ydgj.mvp.contract.EmptyModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new EmptyModel on every get(); nothing is cached, so each lookup gets its own
 * instance with fresh values from all four providers.
 */
public final class ServiceModelFactory implements Factory {
    /**
     * Typed to EmptyModel, the class newInstance builds and that create() declares as
     * Factory<EmptyModel>.
     */
    private final MembersInjector<EmptyModel> membersInjector;

    private final Provider<com.bramevio.ydgj.mvp.model.api.service.ServiceModel> repositoryProvider;

    private final Provider<CacheModel> apiServiceProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public ServiceModelFactory(MembersInjector<EmptyModel> membersInjector,
            Provider<com.bramevio.ydgj.mvp.model.api.service.ServiceModel> repositoryProvider,
            Provider<CacheModel> apiServiceProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // These assertions reject null only when assertions are enabled at runtime. Otherwise a
        // null provider or injector is stored and throws once newInstance reaches it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Takes the same five arguments as the constructor, in the same order, and returns the factory
     * typed as Factory<EmptyModel>.
     */
    public static Factory<EmptyModel> create(MembersInjector<EmptyModel> membersInjector,
            Provider<com.bramevio.ydgj.mvp.model.api.service.ServiceModel> repositoryProvider,
            Provider<CacheModel> apiServiceProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new ServiceModelFactory(membersInjector, repositoryProvider, apiServiceProvider, gsonProvider,
                applicationProvider);
    }

    public EmptyModel newInstance() {
        // The constructor runs first and members are injected afterwards, so the EmptyModel
        // constructor must not rely on any field the members injector sets.
        return MembersInjectors.injectMembers(membersInjector, new EmptyModel(repositoryProvider.get(),
                apiServiceProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    @Override
    public Object get() {
        // Returns Object because the class implements the raw Factory type, yet the value is
        // always the EmptyModel built by newInstance.
        return newInstance();
    }
}
