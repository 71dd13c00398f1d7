/*
 * Creates NoticeModel instances for Dagger. Each get() takes one value from each of four
 * providers, passes them to the NoticeModel constructor as service, cache, Gson and application,
 * and then runs the members injector on the result. No instance is kept, so every call to get()
 * yields a new NoticeModel.
 */
package com.bramevio.ydgj.mvp.model.data;

import android.app.Application;

import com.google.gson.Gson;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NoticeModelFactory implements Factory<NoticeModel> {

    /**
     * Run on each freshly built model; MembersInjectors.injectMembers hands back the same object,
     * which get() returns.
     */
    private final MembersInjector<NoticeModel> membersInjector;

    @SuppressWarnings("rawtypes")
    private final Provider<ServiceModel> serviceProvider;

    /**
     * Provides the CacheModel that the model receives as its second constructor argument.
     */
    @SuppressWarnings("rawtypes")
    private final Provider<CacheModel> repositoryManagerProvider;

    @SuppressWarnings("rawtypes")
    private final Provider<Gson> gsonProvider;

    @SuppressWarnings("rawtypes")
    private final Provider<Application> applicationProvider;

    public NoticeModelFactory(
            MembersInjector<NoticeModel> membersInjector,
            @SuppressWarnings("rawtypes") Provider<ServiceModel> serviceProvider,
            @SuppressWarnings("rawtypes") Provider<CacheModel> repositoryManagerProvider,
            @SuppressWarnings("rawtypes") Provider<Gson> gsonProvider,
            @SuppressWarnings("rawtypes") Provider<Application> applicationProvider) {

        // These checks run only with Java assertions enabled; without them a null provider is
        // accepted here and fails at the first get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public NoticeModel get() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new NoticeModel(
                        serviceProvider.get(),
                        repositoryManagerProvider.get(),
                        gsonProvider.get(),
                        applicationProvider.get()));
    }

    /**
     * Static counterpart of the constructor with identical arguments, returning the new factory as
     * Factory<NoticeModel>.
     */
    public static Factory<NoticeModel> create(
            MembersInjector<NoticeModel> membersInjector,
            @SuppressWarnings("rawtypes") Provider<ServiceModel> serviceProvider,
            @SuppressWarnings("rawtypes") Provider<CacheModel> repositoryManagerProvider,
            @SuppressWarnings("rawtypes") Provider<Gson> gsonProvider,
            @SuppressWarnings("rawtypes") Provider<Application> applicationProvider) {
        return new NoticeModelFactory(
                membersInjector,
                serviceProvider,
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider);
    }
}
