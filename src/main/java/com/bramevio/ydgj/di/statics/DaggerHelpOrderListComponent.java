/*
 * Assembles and injects the dependencies of HelpOrderListActivity. The Builder must receive a
 * HelpOrderListModule and an AppComponent before build. initialize creates providers so that each
 * one exists before anything that captures it. AppComponent supplies service, cache, Gson and
 * application to a cached HelpOrderModel. The module maps that model onto HelpOrderContract.Model
 * and provides the View2. Both then join the error handler, image loader and app manager to form
 * one HelpOrderPresenter per component, which inject passes on through the activity's members
 * injector.
 */
package com.bramevio.ydgj.di.statics;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.module.activity.statics.HelpOrderListModule;
import com.bramevio.ydgj.di.module.activity.statics.HelpOrderListModule_ProvideHelpOrderListModelFactory;
import com.bramevio.ydgj.di.module.activity.statics.HelpOrderListModule_ProvideHelpOrderListViewFactory;
import com.bramevio.ydgj.mvp.contract.statics.HelpOrderContract;
import com.bramevio.ydgj.mvp.model.statistics.HelpOrderModel;
import com.bramevio.ydgj.mvp.model.statistics.HelpOrderModelFactory;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.presenter.statistics.HelpOrderPresenter;
import com.bramevio.ydgj.mvp.presenter.statistics.HelpOrderPresenter_Factory;
import com.bramevio.ydgj.mvp.view.activity.statics.HelpOrderListActivity;
import com.bramevio.ydgj.mvp.view.activity.statics.HelpOrderListActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import framework.AppComponent;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Unchecked warnings are silenced class-wide because initialize passes raw generic factories, such
 * as the one from MembersInjectors.noOp(), into typed create methods.
 */
@SuppressWarnings("unchecked")
public final class DaggerHelpOrderListComponent implements HelpOrderListComponent {
  private Provider<ServiceModel> serviceProvider;
  private Provider<CacheModel> cacheProvider;
  /**
   * Fields are written only in initialize, in the order the graph needs. They are never reassigned
   * after construction.
   */
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  /**
   * One HelpOrderModel per component: DoubleCheck builds it lazily on first use and then reuses
   * it.
   */
  private Provider<HelpOrderModel> repositoryProvider;
  private Provider<HelpOrderContract.Model> modelProvider;
  private Provider<HelpOrderContract.View2> viewProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<HelpOrderPresenter> presenterProvider;
  private MembersInjector<HelpOrderListActivity> helpOrderListActivityMembersInjector;

  /**
   * Private so that components come only from a checked Builder. The assert is a no-op unless
   * assertions are enabled.
   */
  private DaggerHelpOrderListComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.serviceProvider = new Factory<ServiceModel>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceModel get() {
        // Fails fast with NullPointerException if AppComponent returns null, because these
        // bindings are not marked nullable.
        return checkNotNull(
            appComponent.serviceModel(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.cacheProvider = new Factory<CacheModel>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public CacheModel get() {
        return checkNotNull(
            appComponent.cacheModel(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.gsonProvider = new Factory<Gson>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Gson get() {
        return checkNotNull(
            appComponent.gson(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.applicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return checkNotNull(
            appComponent.application(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // The model factory receives providers, not values. Its dependencies are resolved when the
    // cached model is first requested, by which time all four providers above are set.
    this.repositoryProvider =
        DoubleCheck.provider(HelpOrderModelFactory.create(
            MembersInjectors.noOp(),
            serviceProvider,
            cacheProvider,
            gsonProvider,
            applicationProvider));

    // Depends on repositoryProvider, so it must follow it. The module converts the concrete
    // HelpOrderModel into the contract's Model, and the result is cached.
    this.modelProvider = DoubleCheck.provider(
        HelpOrderListModule_ProvideHelpOrderListModelFactory.create(
            builder.helpOrderModule, repositoryProvider));

    // The View2 is taken from the module held by the builder and is cached, so presenter and any
    // other consumer see the same view.
    this.viewProvider = DoubleCheck.provider(
        HelpOrderListModule_ProvideHelpOrderListViewFactory.create(builder.helpOrderModule));

    this.rxErrorHandlerProvider = new Factory<RxErrorHandler>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public RxErrorHandler get() {
        return checkNotNull(
            appComponent.rxErrorHandler(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.imageLoaderProvider = new Factory<ImageLoader>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ImageLoader get() {
        return checkNotNull(
            appComponent.imageLoader(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.appManagerProvider = new Factory<AppManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public AppManager get() {
        return checkNotNull(
            appComponent.appManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Assigned after every provider it takes. The presenter is built once on first request,
    // receives no field injection because of noOp, and is shared by all later requests.
    this.presenterProvider =
        DoubleCheck.provider(
            HelpOrderPresenter_Factory.create(
                MembersInjectors.noOp(),
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.helpOrderListActivityMembersInjector =
        HelpOrderListActivityMembersInjector.create(presenterProvider);
  }

  /**
   * Each call passes the activity to the members injector over presenterProvider. Repeated calls
   * on one component reuse the cached presenter.
   */
  @Override
  public void inject(HelpOrderListActivity activity) {
    helpOrderListActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private HelpOrderListModule helpOrderModule;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming whichever required input is missing, module first.
     * Otherwise it creates a new component whose providers are wired immediately in its
     * constructor.
     */
    public HelpOrderListComponent build() {
      if (helpOrderModule == null) {
        throw new IllegalStateException(HelpOrderListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHelpOrderListComponent(this);
    }

    /**
     * Null is refused with NullPointerException at the call, so build only has to check for a
     * setter that was never called.
     */
    public Builder setHelpOrderModule(HelpOrderListModule helpOrderModule) {
      this.helpOrderModule = checkNotNull(helpOrderModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }
}
