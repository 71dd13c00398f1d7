/*
 * Supplies LoginModel objects to Dagger: create keeps the service, cache, Gson and Application
 * providers together with a members injector, and get delegates to newInstance, which constructs a
 * LoginModel from one value of each provider and then runs member injection on it.
 */
package com.bramevio.ydgj.mvp.model.login;

import android.app.Application;

import com.google.gson.Gson;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginModelFactory implements Factory {
    /**
     * Used after construction to fill any injected fields or methods of the new LoginModel.
     */
    private final MembersInjector<LoginModel> modelProvider;

    private final Provider<ServiceModel> apiServiceProvider;

    private final Provider<CacheModel> apiClientProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public LoginModelFactory(
            MembersInjector<LoginModel> modelProvider,
            Provider<ServiceModel> apiServiceProvider,
            Provider<CacheModel> apiClientProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // Each assert is skipped unless assertions are enabled; with them off, a null provider is
        // kept and fails when newInstance first uses it.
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

    public static Factory<LoginModel> create(
            MembersInjector<LoginModel> modelProvider,
            Provider<ServiceModel> apiServiceProvider,
            Provider<CacheModel> apiClientProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new LoginModelFactory(
                modelProvider, apiServiceProvider, apiClientProvider, gsonProvider, applicationProvider);
    }

    /**
     * A new LoginModel is made on every call, with each provider consulted once for it.
     */
    public LoginModel newInstance() {
        return MembersInjectors.injectMembers(
                modelProvider,
                new LoginModel(
                        apiServiceProvider.get(),
                        apiClientProvider.get(),
                        gsonProvider.get(),
                        applicationProvider.get()));
    }

    /**
     * Object is returned because Factory is implemented without a type argument; create exposes
     * Factory<LoginModel>.
     */
    @Override
    public Object get() {
        return newInstance();
    }
}
