/*
 * Wires the objects for a ConvertRecordActivity. Four AppComponent services create a
 * ConvertRecordModel, and a CartModule exposes it as a ConvertRecordContract.Model and also yields
 * the view. Those feed a ConvertRecordPresenter together with the error handler, application,
 * image loader and app manager, and the activity's members injector is built from that presenter
 * provider. Building requires both the CartModule and the AppComponent. After that, inject is the
 * only call, and it reuses the presenter, model, repository and view memoized in this component
 * instance.
 */
package com.bramevio.ydgj.di.mall;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.model.CartModule;
import com.bramevio.ydgj.di.model.ProvideCartPresenterFactory;
import com.bramevio.ydgj.di.model.ProvideCartViewFactory;
import com.bramevio.ydgj.mvp.mall.ConvertRecordContract;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.mine.ConvertRecordModel;
import com.bramevio.ydgj.mvp.model.mine.ConvertRecordModelFactory;
import com.bramevio.ydgj.mvp.presenter.exchange.ConvertRecordPresenter;
import com.bramevio.ydgj.mvp.presenter.exchange.ConvertRecordPresenterFactory;
import com.bramevio.ydgj.mvp.view.activity.mall.ConvertRecordActivity;
import com.bramevio.ydgj.mvp.view.activity.mall.ConvertRecordActivityMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import framework.AppComponent;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerConvertRecordActivityComponent implements ConvertRecordActivityComponent {
  /**
   * Every provider field is written once in initialize and read by later providers or the
   * injector.
   */
  private Provider<ServiceModel> apiServiceProvider;

  private Provider<CacheModel> apiCacheProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ConvertRecordModel> convertRecordModelProvider;

  private Provider<ConvertRecordContract.Model> convertRecordRepositoryProvider;

  private Provider<ConvertRecordContract.View2> convertRecordViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ConvertRecordPresenter> convertRecordPresenterProvider;

  private MembersInjector<ConvertRecordActivity> convertRecordActivityInjector;

  /**
   * Only Builder.build calls this constructor, after validating the builder. The assert adds
   * nothing unless assertions are enabled.
   */
  private DaggerConvertRecordActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each factory takes its own final copy of builder.appComponent when created, so later changes
    // to the Builder do not affect this component. Its get() queries the AppComponent on every
    // call with no caching, and a null reply becomes a NullPointerException with the given
    // message.
    this.apiServiceProvider =
        new Factory<ServiceModel>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceModel get() {
            return Preconditions.checkNotNull(
                appComponent.serviceModel(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.apiCacheProvider =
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

    // The model factory is given the current values of the four service provider fields, so they
    // must be assigned first. DoubleCheck ensures one ConvertRecordModel per component, and the
    // noOp injector performs no field injection after construction.
    this.convertRecordModelProvider =
        DoubleCheck.provider(
            ConvertRecordModelFactory.create(
                MembersInjectors.<ConvertRecordModel>noOp(),
                apiServiceProvider,
                apiCacheProvider,
                gsonProvider,
                applicationProvider));

    // Built on the memoized model provider, so the repository and presenter share one
    // ConvertRecordModel.
    this.convertRecordRepositoryProvider =
        DoubleCheck.provider(ProvideCartPresenterFactory.create(builder.module, convertRecordModelProvider));

    // The view depends only on builder.module and is memoized like the repository.
    this.convertRecordViewProvider =
        DoubleCheck.provider(ProvideCartViewFactory.create(builder.module));

    this.rxErrorHandlerProvider =
        new Factory<RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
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
        new Factory<AppManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AppManager get() {
            return Preconditions.checkNotNull(
                appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Comes after its six dependencies. Because DoubleCheck keeps the first
    // ConvertRecordPresenter, injecting two activities with one component gives them the same
    // presenter, while each new component makes a fresh one.
    this.convertRecordPresenterProvider =
        DoubleCheck.provider(
            ConvertRecordPresenterFactory.create(
                MembersInjectors.<ConvertRecordPresenter>noOp(),
                convertRecordRepositoryProvider,
                convertRecordViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // The injector holds the memoized presenter provider. Because initialize calls no get(),
    // creation is deferred to the first injection.
    this.convertRecordActivityInjector =
        ConvertRecordActivityMembersInjector.create(convertRecordPresenterProvider);
  }

  @Override
  public void inject(ConvertRecordActivity activity) {
    convertRecordActivityInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CartModule module;

    private AppComponent appComponent;

    private Builder() {}

    public ConvertRecordActivityComponent build() {
      // The CartModule is checked before the AppComponent. If both are unset, the
      // IllegalStateException message begins with CartModule's canonical name.
      if (module == null) {
        throw new IllegalStateException(CartModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConvertRecordActivityComponent(this);
    }

    public Builder cartModule(CartModule module) {
      // A null module is rejected with a NullPointerException at this call. Calling the setter
      // again replaces the earlier value, and it returns this so calls can be chained.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
