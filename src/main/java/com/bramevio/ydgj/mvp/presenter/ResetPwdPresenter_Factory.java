/*
 * Builds a new ResetPwdPresenter on each get call from four providers (model, view, error handler,
 * application) and a members injector. get draws one value from each provider in constructor
 * order, constructs the presenter, and then lets the members injector fill any injected members
 * before returning it. Each call yields a fresh instance.
 */
package com.bramevio.ydgj.mvp.presenter;

import android.app.Application;

import com.bramevio.ydgj.mvp.contract.ModifyPwdContract;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ResetPwdPresenter_Factory
        implements Factory<ResetPwdPresenter> {
    private final dagger.MembersInjector<ResetPwdPresenter> membersInjector;

    private final javax.inject.Provider<ModifyPwdContract.Model> modelProvider;

    private final javax.inject.Provider<ModifyPwdContract.View2> viewProvider;

    private final javax.inject.Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

    private final javax.inject.Provider<Application> applicationProvider;

    public ResetPwdPresenter_Factory(
            dagger.MembersInjector<ResetPwdPresenter> membersInjector,
            javax.inject.Provider<ModifyPwdContract.Model> modelProvider,
            javax.inject.Provider<ModifyPwdContract.View2> viewProvider,
            javax.inject.Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
            javax.inject.Provider<Application> applicationProvider) {
        // Enforced only when JVM assertions are on; otherwise a null provider fails later, in get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert errorHandlerProvider != null;
        this.errorHandlerProvider = errorHandlerProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ResetPwdPresenter get() {
        // Injection runs on the constructed object, after the constructor has set its fields.
        return MembersInjectors.injectMembers(
                membersInjector,
                new ResetPwdPresenter(
                        modelProvider.get(),
                        viewProvider.get(),
                        errorHandlerProvider.get(),
                        applicationProvider.get()));
    }

    /**
     * Static wrapper around the constructor, typed as Factory for the dependency graph.
     */
    public static Factory<ResetPwdPresenter> create(
            dagger.MembersInjector<ResetPwdPresenter> membersInjector,
            javax.inject.Provider<ModifyPwdContract.Model> modelProvider,
            javax.inject.Provider<ModifyPwdContract.View2> viewProvider,
            javax.inject.Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
            javax.inject.Provider<Application> applicationProvider) {
        return new ResetPwdPresenter_Factory(
                membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
    }
}
