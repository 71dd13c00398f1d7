/*
 * Assembles a StorePresenter for MainActivity from a ScheduleContractModule and the shared
 * AppComponent. initialize reads the parent once, wraps seven of its objects in uncached
 * pass-through factories, builds a cached ActivityModel from the service, cache, Gson and
 * application providers, and lets the module expose it and a view as MainContract types. The
 * presenter is cached and built from those bindings plus the error handler, application, image
 * loader and app manager. inject hands it to the activity through BaseActivity_MembersInjector, so
 * each component instance gives one shared presenter.
 */
package com.bramevio.ydgj.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.factory.ScheduleContractModelFactory;
import com.bramevio.ydgj.di.factory.ScheduleContractModule;
import com.bramevio.ydgj.di.factory.ScheduleContractViewFactory;
import com.bramevio.ydgj.mvp.contract.MainContract;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.impl.ActivityModel;
import com.bramevio.ydgj.mvp.model.impl.ActivityModel_Factory;
import com.bramevio.ydgj.mvp.presenter.StorePresenter;
import com.bramevio.ydgj.mvp.presenter.StorePresenterFactory;
import com.bramevio.ydgj.mvp.view.activity.MainActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import framework.AppComponent;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMainComponent implements MainInjector {
  private Provider<ServiceModel> serviceModelProvider;

  private Provider<CacheModel> cacheModelProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ActivityModel> activityModelProvider;

  private Provider<MainContract.Model> modelProvider;

  private Provider<MainContract.View2> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<StorePresenter> storePresenterProvider;

  /**
   * build() is the only caller and passes itself, so builder is never null.
   */
  private DaggerMainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Captured by every anonymous factory below; build() has already rejected a missing parent.
    final AppComponent appComponent = builder.appComponent;

    this.serviceModelProvider =
        new Factory<ServiceModel>() {
          @Override
          public ServiceModel get() {
            // Every get() asks the parent again; a null result throws NullPointerException with
            // this message.
            return Preconditions.checkNotNull(
                appComponent.serviceModel(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.cacheModelProvider =
        new Factory<CacheModel>() {
          @Override
          public CacheModel get() {
            return Preconditions.checkNotNull(
                appComponent.cacheModel(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.gsonProvider =
        new Factory<Gson>() {
          @Override
          public Gson get() {
            return Preconditions.checkNotNull(
                appComponent.gson(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.applicationProvider =
        new Factory<Application>() {
          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck keeps the first ActivityModel built; noOp skips member injection, and the four
    // parent providers must be assigned first because create captures them now.
    this.activityModelProvider =
        DoubleCheck.provider(
            ActivityModel_Factory.create(
                MembersInjectors.<ActivityModel>noOp(),
                serviceModelProvider,
                cacheModelProvider,
                gsonProvider,
                applicationProvider));

    // Must follow activityModelProvider; the module wraps the cached ActivityModel as the
    // MainContract.Model the presenter uses.
    this.modelProvider =
        DoubleCheck.provider(
            ScheduleContractModelFactory.create(builder.scheduleContractModule, activityModelProvider));

    // Depends only on the module and is cached like the model binding.
    this.viewProvider =
        DoubleCheck.provider(ScheduleContractViewFactory.create(builder.scheduleContractModule));

    this.rxErrorHandlerProvider =
        new Factory<RxErrorHandler>() {
          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.imageLoaderProvider =
        new Factory<ImageLoader>() {
          @Override
          public ImageLoader get() {
            return Preconditions.checkNotNull(
                appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appManagerProvider =
        new Factory<AppManager>() {
          @Override
          public AppManager get() {
            return Preconditions.checkNotNull(
                appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Obtained through newInstance rather than create; the result is wrapped in DoubleCheck, so
    // the StorePresenter is built once, on the first get(), and then reused.
    this.storePresenterProvider =
        DoubleCheck.provider(
            StorePresenterFactory.newInstance(
                MembersInjectors.<StorePresenter>noOp(),
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(MainActivity activity) {
    // Passes the cached provider, so every MainActivity injected by this component shares the same
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, storePresenterProvider);
  }

  public static final class Builder {
    private ScheduleContractModule scheduleContractModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder scheduleContractModule(ScheduleContractModule scheduleContractModule) {
      this.scheduleContractModule = Preconditions.checkNotNull(scheduleContractModule);
      return this;
    }

    /**
     * Sets the parent component despite its name; null fails at once with NullPointerException.
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the first missing input; ScheduleContractModule is
     * checked before AppComponent.
     */
    public MainInjector build() {
      if (scheduleContractModule == null) {
        throw new IllegalStateException(ScheduleContractModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }
  }
}
