/*
 * Builds DrugPhotoModel instances for Dagger from four providers and a members injector. Each
 * get() pulls one fresh value from each provider, passes them to the model constructor in the
 * order service, cache, Gson, Application, and then runs members injection on the new object. No
 * instance is cached, so scoping is left to whatever wraps this factory.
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

public final class DrugPhotoModelFactory implements Factory<DrugPhotoModel> {
    /**
     * Applied to every model after construction; its result is what get() returns.
     */
    private final MembersInjector<DrugPhotoModel> membersInjector;

    private final Provider<ServiceModel> apiServiceProvider;

    private final Provider<CacheModel> repositoryProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public DrugPhotoModelFactory(
        MembersInjector<DrugPhotoModel> membersInjector,
        Provider<ServiceModel> apiServiceProvider,
        Provider<CacheModel> repositoryProvider,
        Provider<Gson> gsonProvider,
        Provider<Application> applicationProvider) {
        // These checks only run when Java assertions are enabled; otherwise a null provider gets
        // through and fails later, when get() calls it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public DrugPhotoModel get() {
        // A new DrugPhotoModel is built on every call; the argument order must match the
        // constructor, since the Gson and Application slots are typed differently but the service
        // and cache order is fixed by the signature.
        return
            MembersInjectors.injectMembers(
                membersInjector,
                new DrugPhotoModel(
                    apiServiceProvider.get(),
                    repositoryProvider.get(),
                    gsonProvider.get(),
                    applicationProvider.get()));
    }

    /**
     * Static entry point that only forwards its arguments to the constructor, so both paths give
     * the same factory.
     */
    public static Factory<DrugPhotoModel> create(
        MembersInjector<DrugPhotoModel> membersInjector,
        Provider<ServiceModel> apiServiceProvider,
        Provider<CacheModel> repositoryProvider,
        Provider<Gson> gsonProvider,
        Provider<Application> applicationProvider) {
        return new DrugPhotoModelFactory(
            membersInjector, apiServiceProvider, repositoryProvider, gsonProvider, applicationProvider);
    }
}
