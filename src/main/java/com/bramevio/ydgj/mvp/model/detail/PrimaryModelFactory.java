/*
 * Builds DrugDictionaryModel instances for dependency injection. Each get or newInstance call
 * pulls a ServiceModel, CacheModel, Gson and Application from the four providers, passes them to
 * the model's constructor in that order, and then runs the members injector on the new object
 * before returning it. The static create method wires the providers in once. Nothing is cached
 * here, so every call produces a separate model.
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

public final class PrimaryModelFactory implements Factory {
    private final MembersInjector<DrugDictionaryModel> membersInjector;

    private final Provider<ServiceModel> repositoryProvider;

    private final Provider<CacheModel> apiProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public PrimaryModelFactory(MembersInjector<DrugDictionaryModel> membersInjector,
                               Provider<ServiceModel> repositoryProvider,
                               Provider<CacheModel> apiProvider,
                               Provider<Gson> gsonProvider,
                               Provider<Application> applicationProvider) {
        // Checked only when assertions are enabled. Otherwise a null provider is stored and causes
        // a NullPointerException on the first newInstance call.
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

    public static Factory<DrugDictionaryModel> create(
            MembersInjector<DrugDictionaryModel> membersInjector,
            Provider<ServiceModel> repositoryProvider,
            Provider<CacheModel> apiProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new PrimaryModelFactory(membersInjector, repositoryProvider, apiProvider, gsonProvider, applicationProvider);
    }

    public DrugDictionaryModel newInstance() {
        // repositoryProvider feeds the ServiceModel argument and apiProvider feeds the CacheModel
        // argument. Injection of members follows construction, so those members are unset inside
        // the constructor.
        return MembersInjectors.injectMembers(membersInjector, new DrugDictionaryModel(repositoryProvider.get(), apiProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    @Override
    public Object get() {
        // Delegates to newInstance, so every get yields a fresh DrugDictionaryModel.
        return newInstance();
    }
}
