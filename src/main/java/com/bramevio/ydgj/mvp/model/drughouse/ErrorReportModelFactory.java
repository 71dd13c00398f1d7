/*
 * Supplies ErrorReportModel instances to Dagger. Each get() call takes one value from each of the
 * four providers, constructs a new ErrorReportModel with them, and passes it through the members
 * injector before returning it. The injector and the providers are set once in the constructor and
 * then only read.
 */
package com.bramevio.ydgj.mvp.model.drughouse;

import android.app.Application;

import com.google.gson.Gson;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ErrorReportModelFactory implements Factory<ErrorReportModel> {
    private final MembersInjector<ErrorReportModel> errorReportModelMembersInjector;
    private final Provider<ServiceModel> serviceProvider;
    private final Provider<CacheModel> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ErrorReportModelFactory(MembersInjector<ErrorReportModel> errorReportModelMembersInjector, Provider<ServiceModel> serviceProvider, Provider<CacheModel> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // These asserts take effect only with JVM assertions enabled; when they are disabled, a
        // null argument is accepted here and fails only when get() dereferences it.
        assert errorReportModelMembersInjector != null;
        this.errorReportModelMembersInjector = errorReportModelMembersInjector;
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
    public ErrorReportModel get() {
        // Provider values are fetched again on every call and a distinct model is returned each
        // time, so any sharing of dependencies rests on the providers.
        return (ErrorReportModel)
                MembersInjectors.injectMembers(
                        errorReportModelMembersInjector,
                        new ErrorReportModel(
                                serviceProvider.get(),
                                repositoryManagerProvider.get(),
                                gsonProvider.get(),
                                applicationProvider.get()));
    }

    /**
     * Static entry point that forwards its arguments unchanged to the constructor.
     */
    public static Factory<ErrorReportModel> create(MembersInjector<ErrorReportModel> errorReportModelMembersInjector, Provider<ServiceModel> serviceProvider, Provider<CacheModel> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ErrorReportModelFactory(errorReportModelMembersInjector, serviceProvider, repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
