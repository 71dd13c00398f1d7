/*
 * Produces MemberModel objects for dependency injection: it holds a members injector and four
 * providers, and each get() builds a brand-new model from fresh provider values before member
 * injection runs on it. Nothing is cached between calls. The static create() only forwards to the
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

public final class MemberModel_Factory implements Factory<MemberModel> {
    private final MembersInjector<MemberModel> membersInjector;
    private final Provider<ServiceModel> serviceModelProvider;
    private final Provider<CacheModel> cacheModelProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MemberModel_Factory(MembersInjector<MemberModel> membersInjector, Provider<ServiceModel> serviceModelProvider, Provider<CacheModel> cacheModelProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // Null checks take effect only with assertions enabled at runtime; without them a null
        // provider surfaces as an exception on the first get().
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
    public MemberModel get() {
        // Constructor order is service, cache, Gson, Application; the finished model is what
        // injectMembers returns.
        return MembersInjectors.injectMembers(membersInjector, new MemberModel(serviceModelProvider.get(), cacheModelProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    public static Factory<MemberModel> create(MembersInjector<MemberModel> membersInjector, Provider<ServiceModel> serviceModelProvider, Provider<CacheModel> cacheModelProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MemberModel_Factory(membersInjector, serviceModelProvider, cacheModelProvider, gsonProvider, applicationProvider);
    }
}
