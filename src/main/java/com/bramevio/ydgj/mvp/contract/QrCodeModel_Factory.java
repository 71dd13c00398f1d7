/*
 * Turns four providers and a members injector into ready QrCodeModel instances: get() asks each
 * provider for a value, constructs a new model, then lets the members injector finish it. No
 * instance is kept, so each call yields a separate model; create() is the static form of the
 * constructor.
 */
package com.bramevio.ydgj.mvp.contract;

import android.app.Application;

import com.google.gson.Gson;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class QrCodeModel_Factory implements Factory<QrCodeModel> {
    /**
     * Completes each new model by injecting its members.
     */
    private final MembersInjector<QrCodeModel> membersInjector;
    private final Provider<ServiceModel> serviceModelProvider;
    private final Provider<CacheModel> cacheModelProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public QrCodeModel_Factory(MembersInjector<QrCodeModel> membersInjector, Provider<ServiceModel> serviceModelProvider, Provider<CacheModel> cacheModelProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // These asserts only run with assertions enabled; without them null arguments are accepted
        // and any null provider throws once get() calls it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert serviceModelProvider != null;
        this.serviceModelProvider = serviceModelProvider;
        assert cacheModelProvider != null;
        this.cacheModelProvider = cacheModelProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public QrCodeModel get() {
        // Constructor argument order: service, cache, Gson, Application.
        return MembersInjectors.injectMembers(membersInjector, new QrCodeModel(serviceModelProvider.get(), cacheModelProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    public static Factory<QrCodeModel> create(MembersInjector<QrCodeModel> membersInjector, Provider<ServiceModel> serviceModelProvider, Provider<CacheModel> cacheModelProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new QrCodeModel_Factory(membersInjector, serviceModelProvider, cacheModelProvider, gsonProvider, applicationProvider);
    }
}
