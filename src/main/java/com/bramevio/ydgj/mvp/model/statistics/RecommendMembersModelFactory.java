/*
 * Builds RecommendMembersModel instances for dependency injection. Each get or newInstance call
 * pulls a ServiceModel, CacheModel, Gson and Application from the four providers, constructs the
 * model with them in that order, and then runs the members injector on it before returning it. The
 * static create method wires the providers once. Because the factory caches nothing, every call
 * yields a separate model that shares only what the providers themselves reuse.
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

public final class RecommendMembersModelFactory implements Factory {
    private final MembersInjector<RecommendMembersModel> membersInjector;

    private final Provider<ServiceModel> repositoryProvider;

    private final Provider<CacheModel> apiProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public RecommendMembersModelFactory(MembersInjector<RecommendMembersModel> membersInjector,
                                        Provider<ServiceModel> repositoryProvider,
                                        Provider<CacheModel> apiProvider,
                                        Provider<Gson> gsonProvider,
                                        Provider<Application> applicationProvider) {
        // Checked only when assertions are enabled. Otherwise a null provider is stored and fails
        // with a NullPointerException on the first newInstance call.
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

    public static Factory<RecommendMembersModel> create(
            MembersInjector<RecommendMembersModel> membersInjector,
            Provider<ServiceModel> repositoryProvider,
            Provider<CacheModel> apiProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new RecommendMembersModelFactory(membersInjector, repositoryProvider, apiProvider, gsonProvider, applicationProvider);
    }

    public RecommendMembersModel newInstance() {
        // repositoryProvider fills the ServiceModel argument and apiProvider fills the CacheModel
        // argument. Members are injected only after the constructor finishes.
        return MembersInjectors.injectMembers(membersInjector, new RecommendMembersModel(repositoryProvider.get(), apiProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    @Override
    public Object get() {
        // Delegates to newInstance, so every get returns a new model.
        return newInstance();
    }
}
