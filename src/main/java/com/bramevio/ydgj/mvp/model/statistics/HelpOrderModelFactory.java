/*
 * Builds HelpOrderModel instances for dependency injection. Each get or newInstance call takes a
 * ServiceModel, CacheModel, Gson and Application from the providers, constructs the model with
 * them in that order, and then runs the members injector on it. The static create method wires the
 * providers in once. The factory holds no instance itself, so repeated calls produce separate
 * models sharing only what the providers return.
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

public final class HelpOrderModelFactory implements Factory {
    private final MembersInjector<HelpOrderModel> membersInjector;

    private final Provider<ServiceModel> repositoryProvider;

    private final Provider<CacheModel> apiProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public HelpOrderModelFactory(MembersInjector<HelpOrderModel> membersInjector,
                                 Provider<ServiceModel> repositoryProvider,
                                 Provider<CacheModel> apiProvider,
                                 Provider<Gson> gsonProvider,
                                 Provider<Application> applicationProvider) {
        // Enforced only when assertions are enabled. Otherwise a null provider is stored and fails
        // on the first newInstance call.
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

    public static Factory<HelpOrderModel> create(
            MembersInjector<HelpOrderModel> membersInjector,
            Provider<ServiceModel> repositoryProvider,
            Provider<CacheModel> apiProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new HelpOrderModelFactory(membersInjector, repositoryProvider, apiProvider, gsonProvider, applicationProvider);
    }

    public HelpOrderModel newInstance() {
        // repositoryProvider supplies the ServiceModel and apiProvider supplies the CacheModel.
        // Member injection runs after the constructor, so injected members are unavailable during
        // construction.
        return MembersInjectors.injectMembers(membersInjector, new HelpOrderModel(repositoryProvider.get(), apiProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    @Override
    public Object get() {
        // Delegates to newInstance, so each get returns a new model.
        return newInstance();
    }
}
