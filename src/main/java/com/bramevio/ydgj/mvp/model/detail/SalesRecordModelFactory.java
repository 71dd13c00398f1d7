/*
 * Builds SalesRecordModel instances for Dagger from four providers and a members injector. Each
 * get() takes one value from each provider, hands them to the model constructor in service, cache,
 * Gson, Application order, then runs members injection on the new model and returns it. Nothing is
 * stored between calls, so every get() makes a separate model unless an outer scope caches one.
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

public final class SalesRecordModelFactory implements Factory<SalesRecordModel> {
    /**
     * Run on every model after construction; its result is what callers receive.
     */
    private final MembersInjector<SalesRecordModel> membersInjector;

    private final Provider<ServiceModel> apiServiceProvider;

    private final Provider<CacheModel> repositoryProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public SalesRecordModelFactory(
        MembersInjector<SalesRecordModel> membersInjector,
        Provider<ServiceModel> apiServiceProvider,
        Provider<CacheModel> repositoryProvider,
        Provider<Gson> gsonProvider,
        Provider<Application> applicationProvider) {
        // These checks fire only when assertions are enabled; with them off, a null provider is
        // kept and fails on first use in get().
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
    public SalesRecordModel get() {
        // A new model is built per call; the provider reads follow the constructor's parameter
        // order.
        return
            MembersInjectors.injectMembers(
                membersInjector,
                new SalesRecordModel(
                    apiServiceProvider.get(),
                    repositoryProvider.get(),
                    gsonProvider.get(),
                    applicationProvider.get()));
    }

    /**
     * Forwards to the constructor without extra checks.
     */
    public static Factory<SalesRecordModel> create(
        MembersInjector<SalesRecordModel> membersInjector,
        Provider<ServiceModel> apiServiceProvider,
        Provider<CacheModel> repositoryProvider,
        Provider<Gson> gsonProvider,
        Provider<Application> applicationProvider) {
        return new SalesRecordModelFactory(
            membersInjector, apiServiceProvider, repositoryProvider, gsonProvider, applicationProvider);
    }
}
