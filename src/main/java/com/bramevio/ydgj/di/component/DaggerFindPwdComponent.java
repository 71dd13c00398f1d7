/*
 * Builds the find-password wiring: a SettingsModule and an AppComponent become providers that feed
 * GetCodeModel, then ModifyPwdContract.Model, then a ResetPwdPresenter injected into a
 * FindPwdActivity. The model, contract Model, contract View and presenter are memoized per
 * component instance. Service model, cache model, Gson, Application and error handler are fetched
 * from the AppComponent on each get. This presenter takes four inputs and has no image loader or
 * app manager. Set both builder inputs, call build, then inject.
 */
package com.bramevio.ydgj.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.bramevio.ydgj.di.factory.SettingsModule;
import com.bramevio.ydgj.di.factory.SettingsPresenterFactory;
import com.bramevio.ydgj.di.factory.SettingsViewFactory;
import com.bramevio.ydgj.mvp.contract.ModifyPwdContract;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.impl.GetCodeModel;
import com.bramevio.ydgj.mvp.model.impl.GetCodeModelFactory;
import com.bramevio.ydgj.mvp.presenter.ResetPwdPresenter;
import com.bramevio.ydgj.mvp.presenter.ResetPwdPresenter_Factory;
import com.bramevio.ydgj.mvp.view.activity.FindPwdActivity;
import com.bramevio.ydgj.mvp.view.activity.FindPwdActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import framework.AppComponent;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerFindPwdComponent implements FindPwdInjector {
  private MembersInjector<FindPwdActivity> injector;

  /**
   * One ResetPwdPresenter per component instance, created on first get and reused by every later
   * inject through this component.
   */
  private Provider<ResetPwdPresenter> presenter;

  private Provider<ModifyPwdContract.Model> presenterContract;

  /**
   * Shared by the contract Model provider; because it is memoized, only one GetCodeModel exists
   * per component.
   */
  private Provider<GetCodeModel> model;

  private Provider<ServiceModel> apiService;

  private Provider<CacheModel> apiClient;

  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<ModifyPwdContract.View2> viewContract;

  private Provider<RxErrorHandler> errorHandler;

  private DaggerFindPwdComponent(Builder builder) {
    // Active only with assertions enabled; build always passes its own non-null Builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments follow dependency order because each create call receives the current field
   * values: the four AppComponent providers before model, model before presenterContract, and
   * errorHandler before presenter. Reordering would pass null into a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.apiService =
        new Factory<ServiceModel>() {
          // Captured when initialize runs, so this factory keeps this AppComponent even if the
          // Builder is changed afterwards.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceModel get() {
            // A null from the AppComponent surfaces as a NullPointerException only when something
            // calls get.
            return Preconditions.checkNotNull(
                appComponent.serviceModel(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.apiClient =
        new Factory<CacheModel>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CacheModel get() {
            return Preconditions.checkNotNull(
                appComponent.cacheModel(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.gson =
        new Factory<Gson>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Gson get() {
            return Preconditions.checkNotNull(
                appComponent.gson(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.application =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.model =
        DoubleCheck.provider(
            GetCodeModelFactory.create(
                MembersInjectors.noOp(), apiService, apiClient, gson, application));

    // findPwdModule is read straight from the builder; build has already guaranteed it is
    // non-null.
    this.presenterContract =
        DoubleCheck.provider(
            SettingsPresenterFactory.create(builder.findPwdModule, model));

    this.viewContract = DoubleCheck.provider(SettingsViewFactory.create(builder.findPwdModule));

    this.errorHandler =
        new Factory<RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Four inputs only: contract Model, contract View, error handler and Application, in the order
    // the presenter factory expects.
    this.presenter =
        DoubleCheck.provider(
            ResetPwdPresenter_Factory.create(
                MembersInjectors.noOp(),
                presenterContract,
                viewContract,
                errorHandler,
                application));

    this.injector = FindPwdActivityMembersInjector.create(presenter);
  }

  /**
   * Delegates to the members injector created over the presenter provider, so the activity
   * receives this component's memoized presenter.
   */
  @Override
  public void inject(FindPwdActivity activity) {
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private SettingsModule findPwdModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so when both are missing the message names
     * SettingsModule.
     */
    public FindPwdInjector build() {
      if (findPwdModule == null) {
        throw new IllegalStateException(SettingsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFindPwdComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException; calling it twice keeps the last module.
     */
    public Builder settingsModule(SettingsModule findPwdModule) {
      this.findPwdModule = Preconditions.checkNotNull(findPwdModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
