/*
 * Dagger factory giving out a new ProfileModel per get(). The constructor records one members
 * injector and four providers. newInstance draws one value from each provider, passes service
 * manager, cache manager, Gson and Application to the ProfileModel constructor in that order, and
 * then applies member injection. Because no result is stored, each call yields a separate model.
 */
package com.bramevio.ydgj.mvp.model.impl;

import android.app.Application;

import com.google.gson.Gson;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProfileModelFactory implements Factory {
    private final MembersInjector<ProfileModel> membersInjector;

    private final Provider<com.bramevio.ydgj.mvp.model.api.service.ServiceModel> repositoryProvider;

    private final Provider<CacheModel> apiServiceProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public ProfileModelFactory(MembersInjector<ProfileModel> membersInjector,
            Provider<com.bramevio.ydgj.mvp.model.api.service.ServiceModel> repositoryProvider,
            Provider<CacheModel> apiServiceProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // Each null check is active only when the JVM runs with assertions enabled. Otherwise the
        // null is stored and fails on first use.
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

    public static Factory<ProfileModel> create(MembersInjector<ProfileModel> membersInjector,
            Provider<com.bramevio.ydgj.mvp.model.api.service.ServiceModel> repositoryProvider,
            Provider<CacheModel> apiServiceProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new ProfileModelFactory(membersInjector, repositoryProvider, apiServiceProvider, gsonProvider,
                applicationProvider);
    }

    public ProfileModel newInstance() {
        // Members are injected only after construction finishes, so the ProfileModel constructor
        // cannot depend on injected fields.
        return MembersInjectors.injectMembers(membersInjector, new ProfileModel(repositoryProvider.get(),
                apiServiceProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
