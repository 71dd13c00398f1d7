/*
 * Builds MineModel instances for Dagger from four providers and a members injector. Each get()
 * reads one value from each provider, constructs a new MineModel in service, cache, Gson,
 * Application order, and then runs members injection on it. The factory caches nothing, so
 * repeated calls produce separate models unless an outer scope reuses one.
 */
package com.bramevio.ydgj.mvp.model.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MineModelFactory implements Factory<MineModel> {
    /**
     * Runs on every MineModel after construction; get() returns what it gives back.
     */
    private final MembersInjector<MineModel> membersInjector;

    private final Provider<ServiceModel> apiServiceProvider;

    private final Provider<CacheModel> repositoryProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public MineModelFactory(
        MembersInjector<MineModel> membersInjector,
        Provider<ServiceModel> apiServiceProvider,
        Provider<CacheModel> repositoryProvider,
        Provider<Gson> gsonProvider,
        Provider<Application> applicationProvider) {
        // Only enforced when assertions are enabled; otherwise a null provider fails later inside
        // get().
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
    public MineModel get() {
        // The Application passed here is the one getLatestActive later reads for preferences, so
        // it must be non-null.
        return
            MembersInjectors.injectMembers(
                membersInjector,
                new MineModel(
                    apiServiceProvider.get(),
                    repositoryProvider.get(),
                    gsonProvider.get(),
                    applicationProvider.get()));
    }

    /**
     * Forwards its arguments to the constructor unchanged.
     */
    public static Factory<MineModel> create(
        MembersInjector<MineModel> membersInjector,
        Provider<ServiceModel> apiServiceProvider,
        Provider<CacheModel> repositoryProvider,
        Provider<Gson> gsonProvider,
        Provider<Application> applicationProvider) {
        return new MineModelFactory(
            membersInjector, apiServiceProvider, repositoryProvider, gsonProvider, applicationProvider);
    }
}
