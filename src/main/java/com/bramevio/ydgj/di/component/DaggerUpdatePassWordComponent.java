/*
 * Produces an UpdatePassWordActivity injector from an UpdatePassWordModule and an AppComponent,
 * and the Builder requires both. Four AppComponent values feed a memoized SessionModel; the module
 * turns it into the UpdatePasswordContract Model and also supplies the View2. A PasswordPresenter
 * is built from model, view, RxErrorHandler and Application. inject delegates to a MembersInjector
 * that reads only that presenter provider, and no image loader or app manager is requested.
 */
package com.bramevio.ydgj.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.bramevio.ydgj.di.factory.UpdatePassWordModule;
import com.bramevio.ydgj.di.factory.UpdatePassWordModule_ProvideModelFactory;
import com.bramevio.ydgj.di.factory.UpdatePassWordModule_ProvideViewFactory;
import com.bramevio.ydgj.mvp.contract.UpdatePasswordContract;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.impl.SessionModel;
import com.bramevio.ydgj.mvp.model.impl.SessionModelFactory;
import com.bramevio.ydgj.mvp.presenter.PasswordPresenter;
import com.bramevio.ydgj.mvp.presenter.PasswordPresenter_Factory;
import com.bramevio.ydgj.mvp.view.activity.UpdatePassWordActivity;
import com.bramevio.ydgj.mvp.view.activity.UpdatePassWordActivityFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import framework.AppComponent;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Builds the UpdatePassWordActivity presenter graph on top of the app-level component.
public final class DaggerUpdatePassWordComponent implements UpdatePassWordComponent {
  /**
   * The AppComponent-backed providers are uncached; only the DoubleCheck-wrapped ones keep an
   * instance.
   */
  private Provider<ServiceModel> apiProvider;

  private Provider<CacheModel> serviceProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * One SessionModel per component, shared through the model provider.
   */
  private Provider<SessionModel> sessionModelProvider;

  private Provider<UpdatePasswordContract.Model> modelProvider;

  private Provider<UpdatePasswordContract.View2> viewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Memoized PasswordPresenter; repeated injections from this component reuse it.
   */
  private Provider<PasswordPresenter> presenterProvider;

  private MembersInjector<UpdatePassWordActivity> injector;

  private DaggerUpdatePassWordComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Field order matters: SessionModel needs the first four providers, modelProvider needs the
   * SessionModel, and the presenter needs model, view, error handler and application. Each must
   * therefore be assigned before its consumer's create call reads it.
   */
  private void initialize(final Builder builder) {
    // The AppComponent reference is fixed when this Factory is created; get re-queries
    // serviceModel each time.
    this.apiProvider = new Factory<ServiceModel>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceModel get() {
        // Throws NullPointerException with this message if the AppComponent returns null.
        return Preconditions.checkNotNull(
            appComponent.serviceModel(),
            "Cannot return null from a non-@Nullable component method");        }
    };
    this.serviceProvider = new Factory<CacheModel>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public CacheModel get() {
        return Preconditions.checkNotNull(
            appComponent.cacheModel(),
            "Cannot return null from a non-@Nullable component method");        }
    };
    this.gsonProvider = new Factory<Gson>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Gson get() {
        return Preconditions.checkNotNull(
            appComponent.gson(),
            "Cannot return null from a non-@Nullable component method");        }
    };
    this.applicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(
            appComponent.application(),
            "Cannot return null from a non-@Nullable component method");        }
    };
    // SessionModel receives ServiceModel, CacheModel, Gson and Application providers in that
    // order, plus a noOp injector that does nothing when called.
    this.sessionModelProvider = DoubleCheck.provider(
        SessionModelFactory.create(
            MembersInjectors.<SessionModel>noOp(),
            apiProvider,
            serviceProvider,
            gsonProvider,
            applicationProvider));
    // DoubleCheck means the module's model method runs at most once for this component.
    this.modelProvider =
        DoubleCheck.provider(UpdatePassWordModule_ProvideModelFactory.create(builder.module, sessionModelProvider));
    this.viewProvider = DoubleCheck.provider(UpdatePassWordModule_ProvideViewFactory.create(builder.module));
    // Only the presenter consumes the error handler.
    this.errorHandlerProvider = new Factory<RxErrorHandler>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public RxErrorHandler get() {
        return Preconditions.checkNotNull(
            appComponent.rxErrorHandler(),
            "Cannot return null from a non-@Nullable component method");        }
    };
    // Presenter inputs, in order: noOp injector, model, view, error handler, application.
    this.presenterProvider = DoubleCheck.provider(
        PasswordPresenter_Factory.create(
            MembersInjectors.<PasswordPresenter>noOp(),
            modelProvider,
            viewProvider,
            errorHandlerProvider,
            applicationProvider));
    // Assigned after presenterProvider, whose value it captures.
    this.injector =
        UpdatePassWordActivityFactory.create(presenterProvider);
  }

  @Override
  public void inject(UpdatePassWordActivity activity) {
    // The presenter comes from the memoized provider given to
    // UpdatePassWordActivityFactory.create.
    injector.injectMembers(activity);
  }

  /**
   * Holds the two required inputs; setters chain, overwrite earlier values and throw
   * NullPointerException on null.
   */
  public static final class Builder {
    private UpdatePassWordModule module;

    private AppComponent appComponent;

    private Builder() {}

    public Builder updatePassWordModule(UpdatePassWordModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module check comes first, so with neither input set the error names
     * UpdatePassWordModule. Each build creates a fresh component with its own memoized instances.
     */
    public UpdatePassWordComponent build() {
      if (module == null) {
        throw new IllegalStateException(UpdatePassWordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUpdatePassWordComponent(this);
    }
  }
}
