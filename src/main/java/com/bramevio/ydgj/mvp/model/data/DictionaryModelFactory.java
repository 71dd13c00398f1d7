/*
 * Creates StaticsModel objects for Dagger: create wraps five providers in a factory, and each get
 * call runs newInstance, which takes one value from each constructor provider, builds the model,
 * then passes it through the members injector before returning it.
 */
package com.bramevio.ydgj.mvp.model.data;

import android.app.Application;

import com.google.gson.Gson;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DictionaryModelFactory implements Factory {
    /**
     * Runs field and method injection on each model after its constructor has finished.
     */
    private final MembersInjector<StaticsModel> modelProvider;

    private final Provider<ServiceModel> apiServiceProvider;

    private final Provider<CacheModel> apiClientProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public DictionaryModelFactory(
            MembersInjector<StaticsModel> modelProvider,
            Provider<ServiceModel> apiServiceProvider,
            Provider<CacheModel> apiClientProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // These asserts run only when Java assertions are enabled; otherwise a null provider is
        // stored and first fails when newInstance calls it.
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

    public static Factory<StaticsModel> create(
            MembersInjector<StaticsModel> modelProvider,
            Provider<ServiceModel> apiServiceProvider,
            Provider<CacheModel> apiClientProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new DictionaryModelFactory(
                modelProvider, apiServiceProvider, apiClientProvider, gsonProvider, applicationProvider);
    }

    /**
     * Returns a new StaticsModel on every call; whether its dependencies are shared depends on the
     * scopes of the providers.
     */
    public StaticsModel newInstance() {
        return MembersInjectors.injectMembers(
                modelProvider,
                new StaticsModel(
                        apiServiceProvider.get(),
                        apiClientProvider.get(),
                        gsonProvider.get(),
                        applicationProvider.get()));
    }

    /**
     * Returns Object because the raw Factory type is implemented; callers of create see the typed
     * Factory<StaticsModel>.
     */
    @Override
    public Object get() {
        return newInstance();
    }
}
