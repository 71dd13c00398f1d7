/*
 * Gives Dagger a way to build MallModel: create stores the four constructor providers and a
 * members injector, and each get call reaches newInstance, which obtains one value from every
 * provider, constructs the model and returns it after member injection.
 */
package com.bramevio.ydgj.mvp.model.mall;

import android.app.Application;

import com.google.gson.Gson;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MallModelFactory implements Factory {
    /**
     * Runs on each MallModel once the constructor returns, setting any injected members.
     */
    private final MembersInjector<MallModel> modelProvider;

    private final Provider<ServiceModel> apiServiceProvider;

    private final Provider<CacheModel> apiClientProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public MallModelFactory(
            MembersInjector<MallModel> modelProvider,
            Provider<ServiceModel> apiServiceProvider,
            Provider<CacheModel> apiClientProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // These checks only take effect with assertions enabled; otherwise a null provider is
        // accepted and breaks on the first newInstance call.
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

    public static Factory<MallModel> create(
            MembersInjector<MallModel> modelProvider,
            Provider<ServiceModel> apiServiceProvider,
            Provider<CacheModel> apiClientProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new MallModelFactory(
                modelProvider, apiServiceProvider, apiClientProvider, gsonProvider, applicationProvider);
    }

    /**
     * Each call yields its own MallModel, drawing every dependency from its provider once.
     */
    public MallModel newInstance() {
        return MembersInjectors.injectMembers(
                modelProvider,
                new MallModel(
                        apiServiceProvider.get(),
                        apiClientProvider.get(),
                        gsonProvider.get(),
                        applicationProvider.get()));
    }

    /**
     * Typed as Object since the raw Factory is implemented; callers of create get
     * Factory<MallModel>.
     */
    @Override
    public Object get() {
        return newInstance();
    }
}
