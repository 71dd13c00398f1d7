/*
 * Wires a SaleroomActivity to its presenter through Dagger providers. The Builder collects a
 * SaleroomModule and the app-wide AppComponent, and the private constructor runs initialize once
 * to connect the providers. The chain runs from ServiceModel, CacheModel, Gson and Application
 * into SaleroomModel, and from that model, through the module, into SaleroomContract.Model. That
 * contract model, the module's View2, the error handler, the image loader and the app manager then
 * feed SaleroomPresenter. inject passes the activity to a members injector that draws on the
 * presenter provider.
 */
package com.bramevio.ydgj.di.statics;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.module.activity.statics.SaleroomModelProviderFactory;
import com.bramevio.ydgj.di.module.activity.statics.SaleroomModule;
import com.bramevio.ydgj.di.module.activity.statics.SaleroomViewProviderFactory;
import com.bramevio.ydgj.mvp.contract.statics.SaleroomContract;
import com.bramevio.ydgj.mvp.model.statistics.SaleroomModel;
import com.bramevio.ydgj.mvp.model.statistics.SaleroomModelFactory;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.presenter.statistics.SaleroomPresenter;
import com.bramevio.ydgj.mvp.presenter.statistics.SaleroomPresenterFactory;
import com.bramevio.ydgj.mvp.view.activity.statics.SaleroomActivity;
import com.bramevio.ydgj.mvp.view.activity.statics.SaleroomActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import framework.AppComponent;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSaleroomComponent implements SaleroomComponent {
  /**
   * The four providers declared from here to applicationProvider forward to AppComponent and cache
   * nothing, so each get() asks AppComponent again.
   */
  private Provider<ServiceModel> apiServiceProvider;

  private Provider<CacheModel> commonApiProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<SaleroomModel> saleroomModelProvider;

  /**
   * Supplies SaleroomContract.Model, which the module builds from saleroomModelProvider; only the
   * presenter factory consumes it.
   */
  private Provider<SaleroomContract.Model> saleroomPresenterProvider;

  private Provider<SaleroomContract.View2> saleroomViewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<SaleroomPresenter> saleroomPresenterFactoryProvider;

  /**
   * Built from the presenter provider; inject uses it to fill the activity's injected members.
   */
  private MembersInjector<SaleroomActivity> saleroomMembersInjector;

  /**
   * Private, so instances come only from Builder.build(), which has already checked both inputs.
   * The assert only runs when JVM assertions are enabled.
   */
  private DaggerSaleroomComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point: set both the module and the AppComponent, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the fields in dependency order. Each factory receives the current value of the
   * provider fields passed to it, so a provider must be assigned before any line that hands it on;
   * otherwise the later factory would hold null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.apiServiceProvider =
        new Factory<ServiceModel>() {
          // Copies appComponent from the builder once, here, so calling setAppComponent again
          // after build() does not affect this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceModel get() {
            // If AppComponent returns null, checkNotNull throws a NullPointerException with this
            // message, so the null never reaches the model or the presenter.
            return Preconditions.checkNotNull(
                appComponent.serviceModel(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.commonApiProvider =
        new Factory<CacheModel>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CacheModel get() {
            return Preconditions.checkNotNull(
                appComponent.cacheModel(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.gsonProvider =
        new Factory<Gson>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Gson get() {
            return Preconditions.checkNotNull(
                appComponent.gson(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.applicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck memoizes: the first get() builds the SaleroomModel from the four
    // AppComponent-backed providers, and later calls return that same object.
    this.saleroomModelProvider =
        DoubleCheck.provider(
            SaleroomModelFactory.create(
                MembersInjectors.<SaleroomModel>noOp(),
                apiServiceProvider,
                commonApiProvider,
                gsonProvider,
                applicationProvider));

    // Uses the module captured from the builder when build() ran, together with the memoized
    // model.
    this.saleroomPresenterProvider =
        DoubleCheck.provider(
            SaleroomModelProviderFactory.create(builder.saleroomModule, saleroomModelProvider));

    // The View2 also comes from the module and is memoized, so every consumer of this provider
    // gets one instance.
    this.saleroomViewProvider =
        DoubleCheck.provider(SaleroomViewProviderFactory.create(builder.saleroomModule));

    // Declared after the view, but these three must stay above saleroomPresenterFactoryProvider,
    // which takes them as arguments.
    this.errorHandlerProvider =
        new Factory<RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.imageLoaderProvider =
        new Factory<ImageLoader>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ImageLoader get() {
            return Preconditions.checkNotNull(
                appComponent.imageLoader(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appManagerProvider =
        new Factory<AppManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AppManager get() {
            return Preconditions.checkNotNull(
                appComponent.appManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Memoized, so every get() on this component returns the same SaleroomPresenter.
    // MembersInjectors.noOp() means no field injection runs on the presenter after it is
    // constructed.
    this.saleroomPresenterFactoryProvider =
        DoubleCheck.provider(
            SaleroomPresenterFactory.create(
                MembersInjectors.<SaleroomPresenter>noOp(),
                saleroomPresenterProvider,
                saleroomViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Last assignment, because it needs the finished presenter provider.
    this.saleroomMembersInjector =
        SaleroomActivityMembersInjector.create(saleroomPresenterFactoryProvider);
  }

  /**
   * Activities injected through the same component draw on the same memoized presenter provider.
   */
  @Override
  public void inject(SaleroomActivity activity) {
    saleroomMembersInjector.injectMembers(activity);
  }

  /**
   * Setters return this for chaining and may be called in any order before build().
   */
  public static final class Builder {
    private SaleroomModule saleroomModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Each call creates a new component with its own memoized instances, so building twice yields
     * two independent models and presenters.
     */
    public SaleroomComponent build() {
      // The module is checked first. If neither input is set, the exception names SaleroomModule.
      if (saleroomModule == null) {
        throw new IllegalStateException(SaleroomModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSaleroomComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException. A second call replaces the earlier module.
     */
    public Builder setSaleroomModule(SaleroomModule saleroomModule) {
      this.saleroomModule = Preconditions.checkNotNull(saleroomModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
