/*
 * Dagger factory producing a new VerifyCodeModel per get() call. The factory keeps a members
 * injector and four providers. newInstance reads each provider once, passes the service manager,
 * cache manager, Gson and Application to the VerifyCodeModel constructor in that order, and then
 * runs member injection. create() only wraps the constructor, and nothing built here is cached.
 */
package com.bramevio.ydgj.mvp.model.impl;

import android.app.Application;

import com.google.gson.Gson;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VerifyCodeModelFactory implements Factory {
    private final MembersInjector<VerifyCodeModel> membersInjector;

    private final Provider<com.bramevio.ydgj.mvp.model.api.service.ServiceModel> repositoryProvider;

    private final Provider<CacheModel> apiServiceProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public VerifyCodeModelFactory(MembersInjector<VerifyCodeModel> membersInjector,
            Provider<com.bramevio.ydgj.mvp.model.api.service.ServiceModel> repositoryProvider,
            Provider<CacheModel> apiServiceProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // Each assertion rejects a null argument only when assertions are enabled. When they are
        // off, the null is stored and fails in newInstance.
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

    public static Factory<VerifyCodeModel> create(MembersInjector<VerifyCodeModel> membersInjector,
            Provider<com.bramevio.ydgj.mvp.model.api.service.ServiceModel> repositoryProvider,
            Provider<CacheModel> apiServiceProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new VerifyCodeModelFactory(membersInjector, repositoryProvider, apiServiceProvider, gsonProvider,
                applicationProvider);
    }

    public VerifyCodeModel newInstance() {
        // The constructor runs before member injection, so VerifyCodeModel must not use injected
        // members while it is being constructed.
        return MembersInjectors.injectMembers(membersInjector, new VerifyCodeModel(repositoryProvider.get(),
                apiServiceProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
