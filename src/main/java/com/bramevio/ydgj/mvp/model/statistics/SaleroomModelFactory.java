/*
 * Builds SaleroomModel instances for dependency injection. Each get or newInstance call takes a
 * ServiceModel, CacheModel, Gson and Application from the four providers, constructs the model
 * with them in that order, and then applies the members injector before returning it. The static
 * create method wires the providers in once. No model is cached, so each call produces a new
 * object sharing only what the providers return.
 */
package com.bramevio.ydgj.mvp.model.statistics;

import android.app.Application;

import com.google.gson.Gson;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SaleroomModelFactory implements Factory {
    private final MembersInjector<SaleroomModel> membersInjector;

    private final Provider<ServiceModel> repositoryProvider;

    private final Provider<CacheModel> apiProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public SaleroomModelFactory(MembersInjector<SaleroomModel> membersInjector,
                                Provider<ServiceModel> repositoryProvider,
                                Provider<CacheModel> apiProvider,
                                Provider<Gson> gsonProvider,
                                Provider<Application> applicationProvider) {
        // Enforced only when assertions are enabled. Otherwise a null provider is stored and
        // throws a NullPointerException on the first newInstance call.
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

    public static Factory<SaleroomModel> create(
            MembersInjector<SaleroomModel> membersInjector,
            Provider<ServiceModel> repositoryProvider,
            Provider<CacheModel> apiProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new SaleroomModelFactory(membersInjector, repositoryProvider, apiProvider, gsonProvider, applicationProvider);
    }

    public SaleroomModel newInstance() {
        // repositoryProvider supplies the ServiceModel and apiProvider supplies the CacheModel.
        // Member injection follows construction, so injected members are unset inside the
        // constructor.
        return MembersInjectors.injectMembers(membersInjector, new SaleroomModel(repositoryProvider.get(), apiProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    @Override
    public Object get() {
        // Delegates to newInstance, so every get builds a fresh SaleroomModel.
        return newInstance();
    }
}
