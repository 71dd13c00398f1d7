package com.bramevio.ydgj.mvp.presenter;

import android.app.Application;

import com.bramevio.ydgj.mvp.contract.ModifyPwdContract;

import dagger.internal.MembersInjectors;
import dagger.internal.b;

public final class ResetPwdPresenter_Factory
        implements b<ResetPwdPresenter> {
    private final dagger.a_2<ResetPwdPresenter> membersInjector;

    private final javax.a.a_2<ModifyPwdContract.Model> modelProvider;

    private final javax.a.a_2<ModifyPwdContract.View2> viewProvider;

    private final javax.a.a_2<me.jessyan.rxerrorhandler.a.a_2> errorHandlerProvider;

    private final javax.a.a_2<Application> applicationProvider;

    public ResetPwdPresenter_Factory(
            dagger.a_2<ResetPwdPresenter> membersInjector,
            javax.a.a_2<ModifyPwdContract.Model> modelProvider,
            javax.a.a_2<ModifyPwdContract.View2> viewProvider,
            javax.a.a_2<me.jessyan.rxerrorhandler.a.a_2> errorHandlerProvider,
            javax.a.a_2<Application> applicationProvider) {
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
        return MembersInjectors.a(
                membersInjector,
                new ResetPwdPresenter(
                        modelProvider.get(),
                        viewProvider.get(),
                        errorHandlerProvider.get(),
                        applicationProvider.get()));
    }

    public static b<ResetPwdPresenter> create(
            dagger.a_2<ResetPwdPresenter> membersInjector,
            javax.a.a_2<ModifyPwdContract.Model> modelProvider,
            javax.a.a_2<ModifyPwdContract.View2> viewProvider,
            javax.a.a_2<me.jessyan.rxerrorhandler.a.a_2> errorHandlerProvider,
            javax.a.a_2<Application> applicationProvider) {
        return new ResetPwdPresenter_Factory(
                membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
    }
}
