/*
 * Builds DetailModel instances for dependency injection. Each call to get or newInstance draws a
 * ServiceModel, CacheModel, Gson and Application from the four providers, constructs the model,
 * and then runs the members injector on it before returning it. The static create method wires the
 * providers in once. The factory keeps no model of its own, so whether two models share objects
 * depends only on what the providers hand back.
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

public final class DetailModelFactory implements Factory {
    private final MembersInjector<DetailModel> membersInjector;

    private final Provider<ServiceModel> repositoryProvider;

    private final Provider<CacheModel> apiProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public DetailModelFactory(MembersInjector<DetailModel> membersInjector,
                              Provider<ServiceModel> repositoryProvider,
                              Provider<CacheModel> apiProvider,
                              Provider<Gson> gsonProvider,
                              Provider<Application> applicationProvider) {
        // These asserts check only when the JVM runs with assertions enabled. Otherwise a null
        // provider is stored here and fails with a NullPointerException on the first newInstance
        // call.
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

    public static Factory<DetailModel> create(
            MembersInjector<DetailModel> membersInjector,
            Provider<ServiceModel> repositoryProvider,
            Provider<CacheModel> apiProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new DetailModelFactory(membersInjector, repositoryProvider, apiProvider, gsonProvider, applicationProvider);
    }

    public DetailModel newInstance() {
        // repositoryProvider fills the ServiceModel argument and apiProvider fills the CacheModel
        // argument. Member injection runs after the constructor returns, so injected fields are
        // not yet set while the constructor runs.
        return MembersInjectors.injectMembers(membersInjector, new DetailModel(repositoryProvider.get(), apiProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    @Override
    public Object get() {
        // Delegates to newInstance, so every get yields a freshly built model.
        return newInstance();
    }
}
