/*
 * Builds ListModel instances for dependency injection. Each get or newInstance call draws a
 * ServiceModel, CacheModel, Gson and Application from the providers, constructs the model, and
 * runs the members injector on it before returning it. The static create method wires the
 * providers once. No model is cached here, so sharing between instances depends only on the
 * providers' own scoping.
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

public final class ListModelFactory implements Factory {
    private final MembersInjector<ListModel> membersInjector;

    private final Provider<ServiceModel> repositoryProvider;

    private final Provider<CacheModel> apiProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public ListModelFactory(MembersInjector<ListModel> membersInjector,
                            Provider<ServiceModel> repositoryProvider,
                            Provider<CacheModel> apiProvider,
                            Provider<Gson> gsonProvider,
                            Provider<Application> applicationProvider) {
        // These asserts check only with assertions enabled. Without them, a null provider is kept
        // and fails with a NullPointerException on the first newInstance call.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    public static Factory<ListModel> create(
            MembersInjector<ListModel> membersInjector,
            Provider<ServiceModel> repositoryProvider,
            Provider<CacheModel> apiProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new ListModelFactory(membersInjector, repositoryProvider, apiProvider, gsonProvider, applicationProvider);
    }

    public ListModel newInstance() {
        // repositoryProvider supplies the ServiceModel and apiProvider supplies the CacheModel.
        // Members are injected only after construction completes.
        return MembersInjectors.injectMembers(membersInjector, new ListModel(repositoryProvider.get(), apiProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    @Override
    public Object get() {
        // Delegates to newInstance, so each get returns a new model.
        return newInstance();
    }
}
