/*
 * Builds SalesDrugModel instances for Dagger from four providers and a members injector. Every
 * get() draws a fresh value from each provider, constructs a new model in the constructor's
 * argument order, and runs members injection on it before returning it. The factory holds no
 * instance, so reuse depends on any scoping around it.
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

public final class SalesDrugModelFactory implements Factory<SalesDrugModel> {
    /**
     * Applied to each model right after construction; get() returns its result.
     */
    private final MembersInjector<SalesDrugModel> membersInjector;

    private final Provider<ServiceModel> apiServiceProvider;

    private final Provider<CacheModel> repositoryProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public SalesDrugModelFactory(
        MembersInjector<SalesDrugModel> membersInjector,
        Provider<ServiceModel> apiServiceProvider,
        Provider<CacheModel> repositoryProvider,
        Provider<Gson> gsonProvider,
        Provider<Application> applicationProvider) {
        // Only effective with assertions enabled; otherwise nulls pass and surface when get() uses
        // the provider.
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
    public SalesDrugModel get() {
        // The four provider calls run on each get(), in the order service, cache, Gson,
        // Application.
        return
            MembersInjectors.injectMembers(
                membersInjector,
                new SalesDrugModel(
                    apiServiceProvider.get(),
                    repositoryProvider.get(),
                    gsonProvider.get(),
                    applicationProvider.get()));
    }

    /**
     * Thin static wrapper over the constructor with the same argument order.
     */
    public static Factory<SalesDrugModel> create(
        MembersInjector<SalesDrugModel> membersInjector,
        Provider<ServiceModel> apiServiceProvider,
        Provider<CacheModel> repositoryProvider,
        Provider<Gson> gsonProvider,
        Provider<Application> applicationProvider) {
        return new SalesDrugModelFactory(
            membersInjector, apiServiceProvider, repositoryProvider, gsonProvider, applicationProvider);
    }
}
