/*
 * Builds PasswordPresenter instances for the dependency graph. Each get() makes a new presenter
 * from the current provider values in constructor order. The members injector then runs over it
 * before it is returned. The null checks in the constructor take effect only when assertions are
 * enabled.
 */
package com.bramevio.ydgj.mvp.presenter;

import android.app.Application;

import com.bramevio.ydgj.mvp.contract.UpdatePasswordContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PasswordPresenter_Factory implements Factory<PasswordPresenter> {
  private final MembersInjector<PasswordPresenter> membersInjector;
  private final Provider<UpdatePasswordContract.Model> modelProvider;
  private final Provider<UpdatePasswordContract.View2> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;

  public PasswordPresenter_Factory(MembersInjector<PasswordPresenter> membersInjector,
                                   Provider<UpdatePasswordContract.Model> modelProvider,
                                   Provider<UpdatePasswordContract.View2> viewProvider,
                                   Provider<RxErrorHandler> errorHandlerProvider,
                                   Provider<Application> applicationProvider) {
    // Null checks apply only with assertions on. Otherwise a null provider fails later, in
    // createInstance.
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
  public PasswordPresenter get() {
    // Nothing is cached, so every call returns a new presenter.
    return createInstance();
  }

  /**
   * Static entry point that just calls the constructor.
   */
  public static Factory<PasswordPresenter> create(MembersInjector<PasswordPresenter> membersInjector,
                                            Provider<UpdatePasswordContract.Model> modelProvider,
                                            Provider<UpdatePasswordContract.View2> viewProvider,
                                            Provider<RxErrorHandler> errorHandlerProvider,
                                            Provider<Application> applicationProvider) {
    return new PasswordPresenter_Factory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * Providers are read in the constructor's order: model, view, error handler, application.
   */
  public PasswordPresenter createInstance() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new PasswordPresenter(
            modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get()));
  }
}
