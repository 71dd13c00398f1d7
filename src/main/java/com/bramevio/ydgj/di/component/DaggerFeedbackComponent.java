/*
 * Provides the dependencies of FeedbackActivity by joining shared services from an AppComponent
 * with ResetContract pieces supplied by a CommentModule. The Builder requires both inputs before
 * it creates an instance, and initialize then constructs every provider in dependency order.
 * AppComponent-backed providers feed an OrderModel created by BaseModelFactory. That model and the
 * module yield the contract Model and View2, which, together with the error handler, application,
 * image loader and app manager, build a FeedbackPresenter. inject gives an activity to the
 * FeedbackActivityMembersInjector created over that presenter provider.
 */
package com.bramevio.ydgj.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.factory.CommentModule;
import com.bramevio.ydgj.di.factory.CommentPresenterFactory;
import com.bramevio.ydgj.di.factory.CommentViewFactory;
import com.bramevio.ydgj.mvp.contract.ResetContract;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.impl.OrderModel;
import com.bramevio.ydgj.mvp.model.impl.BaseModelFactory;
import com.bramevio.ydgj.mvp.presenter.FeedbackPresenter;
import com.bramevio.ydgj.mvp.presenter.FeedbackPresenter_Factory;
import com.bramevio.ydgj.mvp.view.activity.FeedbackActivity;
import com.bramevio.ydgj.mvp.view.activity.FeedbackActivityMembersInjector;
import framework.AppComponent;

import dagger.internal.MembersInjectors;

/**
 * The scoped OrderModel, contract Model, View2 and FeedbackPresenter belong to one instance; each
 * build() yields an independent graph.
 */
public final class DaggerFeedbackComponent implements FeedbackInjector {
  private javax.inject.Provider<ServiceModel> apiServiceProvider;

  private javax.inject.Provider<CacheModel> serviceManagerProvider;

  private javax.inject.Provider<Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck below, so the OrderModel is created once and shared.
   */
  private javax.inject.Provider<OrderModel> modelProvider;

  /**
   * Provides ResetContract.Model, made from the CommentModule and modelProvider.
   */
  private javax.inject.Provider<ResetContract.Model> presenterProvider;

  private javax.inject.Provider<ResetContract.View2> viewProvider;

  private javax.inject.Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private javax.inject.Provider<ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.base.AppManager> appManagerProvider;

  private javax.inject.Provider<FeedbackPresenter> presenterFactoryProvider;

  private dagger.MembersInjector<FeedbackActivity> injector;

  private DaggerFeedbackComponent(Builder builder) {
    // Checked only with assertions enabled; the private constructor is called solely by build().
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned before use because each create call captures the current value of the
   * provider it receives; a provider passed on before it is set would arrive as null.
   */
  private void initialize(final Builder builder) {

    // Nothing is cached: each get() fetches from the AppComponent and turns a null result into a
    // NullPointerException carrying the message below.
    this.apiServiceProvider = new dagger.internal.Factory<ServiceModel>() {
      // Fixes the AppComponent used by this provider at the moment it is created.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceModel get() {
        return dagger.internal.Preconditions.checkNotNull(
            appComponent.serviceModel(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.serviceManagerProvider = new dagger.internal.Factory<CacheModel>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public CacheModel get() {
        return dagger.internal.Preconditions.checkNotNull(
            appComponent.cacheModel(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.gsonProvider = new dagger.internal.Factory<Gson>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Gson get() {
        return dagger.internal.Preconditions.checkNotNull(
            appComponent.gson(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.applicationProvider = new dagger.internal.Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return dagger.internal.Preconditions.checkNotNull(
            appComponent.application(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // The OrderModel is built only on the first get(), from the service, cache, Gson and
    // application providers; noOp() skips member injection on it.
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(
            BaseModelFactory.create(
                MembersInjectors.noOp(),
                apiServiceProvider,
                serviceManagerProvider,
                gsonProvider,
                applicationProvider));

    // Needs modelProvider to be assigned above, plus the non-null CommentModule that build()
    // enforces.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(CommentPresenterFactory.create(builder.module, modelProvider));

    // Built from the module alone; the View2 is produced on first access and cached.
    this.viewProvider = dagger.internal.DoubleCheck.provider(CommentViewFactory.create(builder.module));

    // Fetched from appComponent on each call, like the other unscoped providers here.
    this.errorHandlerProvider = new dagger.internal.Factory<me.jessyan.rxerrorhandler.core.RxErrorHandler>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public me.jessyan.rxerrorhandler.core.RxErrorHandler get() {
        return dagger.internal.Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.imageLoaderProvider = new dagger.internal.Factory<ImageLoader>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ImageLoader get() {
        return dagger.internal.Preconditions.checkNotNull(
            appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.appManagerProvider = new dagger.internal.Factory<com.jess.arms.base.AppManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public com.jess.arms.base.AppManager get() {
        return dagger.internal.Preconditions.checkNotNull(
            appComponent.appManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Scoped, so the FeedbackPresenter is assembled once from its six providers and then reused
    // for every later get() on this component.
    this.presenterFactoryProvider =
        dagger.internal.DoubleCheck.provider(
            FeedbackPresenter_Factory.create(
                MembersInjectors.noOp(),
                presenterProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Set last because it needs the finished presenterFactoryProvider.
    this.injector = FeedbackActivityMembersInjector.create(presenterFactoryProvider);
  }

  /**
   * Hands the activity to the injector from initialize; shared objects live in the scoped
   * providers, not in this method.
   */
  @Override
  public void inject(FeedbackActivity activity) {
    injector.injectMembers(activity);
  }

  /**
   * Its constructor is private, so it is obtained only from builder().
   */
  public static final class Builder {
    private CommentModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The CommentModule is checked first, so when both inputs are missing the message names the
     * module.
     */
    public FeedbackInjector build() {
      if (module == null) {
        throw new IllegalStateException(CommentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFeedbackComponent(this);
    }

    /**
     * checkNotNull makes a null module fail here with a NullPointerException; a second call
     * replaces the first value.
     */
    public Builder commentModule(CommentModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * The same null check applies, and the last component set is the one build() uses.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
