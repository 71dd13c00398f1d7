/*
 * Creates a new SessionModel on every get(). The factory keeps a members injector and four
 * providers. newInstance reads each provider once and constructs the model with service manager,
 * cache manager, Gson and Application in that order. It then passes the model through member
 * injection before returning it. create() is only a static wrapper around the constructor, and
 * nothing is cached.
 */
package com.bramevio.ydgj.mvp.model.impl;

import android.app.Application;

import com.google.gson.Gson;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SessionModelFactory implements Factory {
    private final MembersInjector<SessionModel> membersInjector;

    private final Provider<com.bramevio.ydgj.mvp.model.api.service.ServiceModel> repositoryProvider;

    private final Provider<CacheModel> apiServiceProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public SessionModelFactory(MembersInjector<SessionModel> membersInjector,
            Provider<com.bramevio.ydgj.mvp.model.api.service.ServiceModel> repositoryProvider,
            Provider<CacheModel> apiServiceProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // Assertions enforce non-null arguments only when enabled. With them disabled, the first
        // get() is where a null provider would fail.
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

    public static Factory<SessionModel> create(MembersInjector<SessionModel> membersInjector,
            Provider<com.bramevio.ydgj.mvp.model.api.service.ServiceModel> repositoryProvider,
            Provider<CacheModel> apiServiceProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new SessionModelFactory(membersInjector, repositoryProvider, apiServiceProvider, gsonProvider,
                applicationProvider);
    }

    public SessionModel newInstance() {
        // Because the providers are read on each call, the objects a new model receives depend on
        // each provider's own scope, not on this factory.
        return MembersInjectors.injectMembers(membersInjector, new SessionModel(repositoryProvider.get(),
                apiServiceProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
