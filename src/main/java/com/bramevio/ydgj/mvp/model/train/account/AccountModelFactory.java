/*
 * Builds AccountModel objects for Dagger: create bundles a members injector with service, cache,
 * Gson and Application providers, and get hands off to newInstance, which takes one value from
 * each provider, calls the constructor and runs member injection on the result before returning
 * it.
 */
package com.bramevio.ydgj.mvp.model.train.account;

import android.app.Application;

import com.google.gson.Gson;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AccountModelFactory implements Factory {
    /**
     * Invoked on each AccountModel after construction, so injected members are filled last.
     */
    private final MembersInjector<AccountModel> modelProvider;

    private final Provider<ServiceModel> apiServiceProvider;

    private final Provider<CacheModel> apiClientProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public AccountModelFactory(
            MembersInjector<AccountModel> modelProvider,
            Provider<ServiceModel> apiServiceProvider,
            Provider<CacheModel> apiClientProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // The asserts only run with assertions enabled; without them a null provider is stored and
        // first fails when newInstance calls it.
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert apiClientProvider != null;
        this.apiClientProvider = apiClientProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    public static Factory<AccountModel> create(
            MembersInjector<AccountModel> modelProvider,
            Provider<ServiceModel> apiServiceProvider,
            Provider<CacheModel> apiClientProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new AccountModelFactory(
                modelProvider, apiServiceProvider, apiClientProvider, gsonProvider, applicationProvider);
    }

    /**
     * Creates a fresh AccountModel on each call, asking every provider once.
     */
    public AccountModel newInstance() {
        return MembersInjectors.injectMembers(
                modelProvider,
                new AccountModel(
                        apiServiceProvider.get(),
                        apiClientProvider.get(),
                        gsonProvider.get(),
                        applicationProvider.get()));
    }

    /**
     * Returns Object because the class implements the raw Factory type; create gives the typed
     * Factory<AccountModel>.
     */
    @Override
    public Object get() {
        return newInstance();
    }
}
