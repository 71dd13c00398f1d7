/*
 * Dagger factory that hands out a new StoreGiftModel for each get(). It stores one members
 * injector and four providers. newInstance asks each provider once, calls the StoreGiftModel
 * constructor with service manager, cache manager, Gson and Application in that order, and then
 * runs member injection on the result. Since no model is kept, repeated lookups yield distinct
 * objects.
 */
package com.bramevio.ydgj.mvp.model.impl;

import android.app.Application;

import com.google.gson.Gson;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StoreGiftModelFactory implements Factory {
    private final MembersInjector<StoreGiftModel> membersInjector;

    private final Provider<com.bramevio.ydgj.mvp.model.api.service.ServiceModel> repositoryProvider;

    private final Provider<CacheModel> apiServiceProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public StoreGiftModelFactory(MembersInjector<StoreGiftModel> membersInjector,
            Provider<com.bramevio.ydgj.mvp.model.api.service.ServiceModel> repositoryProvider,
            Provider<CacheModel> apiServiceProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // These checks apply only when assertions are enabled at runtime. Otherwise null values
        // are stored and fail later, inside newInstance.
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

    public static Factory<StoreGiftModel> create(MembersInjector<StoreGiftModel> membersInjector,
            Provider<com.bramevio.ydgj.mvp.model.api.service.ServiceModel> repositoryProvider,
            Provider<CacheModel> apiServiceProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new StoreGiftModelFactory(membersInjector, repositoryProvider, apiServiceProvider, gsonProvider,
                applicationProvider);
    }

    public StoreGiftModel newInstance() {
        // Injection happens after the constructor returns, so StoreGiftModel's constructor sees
        // only the four arguments and none of the injected members.
        return MembersInjectors.injectMembers(membersInjector, new StoreGiftModel(repositoryProvider.get(),
                apiServiceProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
