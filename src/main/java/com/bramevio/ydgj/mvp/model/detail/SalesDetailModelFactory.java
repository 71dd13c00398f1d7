/*
 * Builds SalesDetailModel instances for Dagger from four providers and a members injector. A call
 * to get() takes one value from each provider, builds a new model with them in constructor order,
 * then runs members injection on it before returning it. Nothing is cached here, so each call
 * yields a separate model unless an outer scope reuses one.
 */
package com.bramevio.ydgj.mvp.model.detail;

import android.app.Application;

import com.google.gson.Gson;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SalesDetailModelFactory implements Factory<SalesDetailModel> {
    /**
     * Runs on each new model after construction, and its returned object is the one handed out.
     */
    private final MembersInjector<SalesDetailModel> membersInjector;

    private final Provider<ServiceModel> apiServiceProvider;

    private final Provider<CacheModel> repositoryProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public SalesDetailModelFactory(
        MembersInjector<SalesDetailModel> membersInjector,
        Provider<ServiceModel> apiServiceProvider,
        Provider<CacheModel> repositoryProvider,
        Provider<Gson> gsonProvider,
        Provider<Application> applicationProvider) {
        // Assertions only check when enabled at run time; with them off, a null provider is stored
        // and fails only when get() calls it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SalesDetailModel get() {
        // Providers are read on every call, in the order service, cache, Gson, Application,
        // matching the constructor's parameters.
        return
            MembersInjectors.injectMembers(
                membersInjector,
                new SalesDetailModel(
                    apiServiceProvider.get(),
                    repositoryProvider.get(),
                    gsonProvider.get(),
                    applicationProvider.get()));
    }

    /**
     * Forwards straight to the constructor; it adds no checks or caching.
     */
    public static Factory<SalesDetailModel> create(
        MembersInjector<SalesDetailModel> membersInjector,
        Provider<ServiceModel> apiServiceProvider,
        Provider<CacheModel> repositoryProvider,
        Provider<Gson> gsonProvider,
        Provider<Application> applicationProvider) {
        return new SalesDetailModelFactory(
            membersInjector, apiServiceProvider, repositoryProvider, gsonProvider, applicationProvider);
    }
}
