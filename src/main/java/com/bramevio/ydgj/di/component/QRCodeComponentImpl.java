/*
 * Assembles the object graph that QRCodeActivity needs and injects it. The Builder collects a
 * QRCodeModule and an AppComponent, and build passes both to the private constructor. Its
 * initialize step creates the providers in dependency order: services fetched from the
 * AppComponent, then the QrCodeModel, then the contract model and view from the module, then the
 * ShopQrPresenter, and last the members injector. DoubleCheck-wrapped providers hold one instance
 * for the life of this component, so every inject call shares them.
 */
package com.bramevio.ydgj.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.factory.QRCodeModule;
import com.bramevio.ydgj.di.factory.QRCodeModuleProvideModelFactory;
import com.bramevio.ydgj.di.factory.QRCodeModuleProvideViewFactory;
import com.bramevio.ydgj.mvp.contract.QrCodeContract;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.contract.QrCodeModel;
import com.bramevio.ydgj.mvp.contract.QrCodeModel_Factory;
import com.bramevio.ydgj.mvp.presenter.ShopQrPresenter;
import com.bramevio.ydgj.mvp.presenter.ShopQrPresenter_Factory;
import com.bramevio.ydgj.mvp.view.activity.QRCodeActivity;
import com.bramevio.ydgj.mvp.view.activity.QRCodeActivityMembersInjector;
import framework.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class QRCodeComponentImpl implements QRCodeInjector {
  private Provider<com.jess.arms.base.AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  /**
   * Supplies the QrCodeContract view produced by the module's view factory; DoubleCheck makes that
   * factory run at most once.
   */
  private Provider<QrCodeContract.QrCodeView> presenterProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<ServiceModel> apiProvider;

  private Provider<QrCodeContract.QrCodeModel> contractProvider;

  private Provider<QrCodeModel>
      modelProvider;

  private Provider<CacheModel> serviceProvider;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Scoped provider of the single ShopQrPresenter that inject hands to each activity.
   */
  private Provider<ShopQrPresenter>
      presenterInjectorProvider;

  private MembersInjector<QRCodeActivity> injector;

  /**
   * Reachable only through Builder.build, which has already checked that both the module and the
   * AppComponent are set.
   */
  private QRCodeComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each AppComponent-backed factory keeps its own reference to builder.appComponent and asks it
    // again on every get, with no caching; a null answer fails at once with a NullPointerException
    // carrying the message below.
    this.apiProvider =
        new Factory<ServiceModel>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceModel get() {
            return Preconditions.checkNotNull(
                appComponent.serviceModel(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.serviceProvider =
        new Factory<CacheModel>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CacheModel get() {
            return Preconditions.checkNotNull(
                appComponent.cacheModel(), "Cannot return null from a non-@Nullable component method");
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
                appComponent.application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck makes the model a lazy, thread-safe single instance. The four providers passed
    // here must already be assigned, because create receives the current field values; moving this
    // block above them would pass null providers. The no-op members injector means nothing beyond
    // the constructor arguments is injected into the model.
    this.modelProvider =
        DoubleCheck.provider(
            QrCodeModel_Factory.create(
                MembersInjectors.noOp(),
                apiProvider,
                serviceProvider,
                gsonProvider,
                applicationProvider));

    // Has to follow modelProvider, which the module's factory receives in order to yield the
    // contract-typed model.
    this.contractProvider =
        DoubleCheck.provider(QRCodeModuleProvideModelFactory.create(builder.module, modelProvider));

    this.presenterProvider =
        DoubleCheck.provider(QRCodeModuleProvideViewFactory.create(builder.module));

    this.errorHandlerProvider =
        new Factory<me.jessyan.rxerrorhandler.core.RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public me.jessyan.rxerrorhandler.core.RxErrorHandler get() {
            return Preconditions
                .checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.imageLoaderProvider =
        new Factory<ImageLoader>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ImageLoader get() {
            return Preconditions.checkNotNull(
                appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appManagerProvider =
        new Factory<com.jess.arms.base.AppManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public com.jess.arms.base.AppManager get() {
            return Preconditions.checkNotNull(
                appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Built last among the providers because it consumes six of them; the first get creates the
    // presenter and later calls return that same object.
    this.presenterInjectorProvider =
        DoubleCheck.provider(
            ShopQrPresenter_Factory.create(
                MembersInjectors.noOp(),
                contractProvider,
                presenterProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // The activity injector reads presenterInjectorProvider, so this assignment must stay after
    // it.
    this.injector =
        QRCodeActivityMembersInjector.create(presenterInjectorProvider);
  }

  @Override
  public void inject(QRCodeActivity activity) {
    // Each call supplies the component's one cached presenter, so activities injected from the
    // same component share it; a new presenter needs a new component.
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private QRCodeModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A null module fails here with a NullPointerException rather than later in build; calling
     * again replaces the earlier module.
     */
    public Builder module(QRCodeModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks the module before the AppComponent, so when both are missing the message names the
     * module. Each call creates a new, independent component.
     */
    public QRCodeInjector build() {
      if (module == null) {
        throw new IllegalStateException(
            QRCodeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new QRCodeComponentImpl(this);
    }
  }
}
