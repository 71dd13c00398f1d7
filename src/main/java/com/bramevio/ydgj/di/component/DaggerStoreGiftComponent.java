/*
 * Produces a StoreGiftActivity injector once the Builder has both a StoreGiftModule and an
 * AppComponent. The AppComponent's service model, cache model, Gson, Application, error handler,
 * image loader and app manager are each exposed through a Factory that asks again on every get and
 * throws on null. Memoized providers then build a StoreGiftModel, the MainGiftContract Model and
 * View2 through the module, and a StoreGiftPresenter from all of these. inject forwards the
 * activity to a MembersInjector holding only the presenter provider.
 */
package com.bramevio.ydgj.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.factory.StoreGiftModule;
import com.bramevio.ydgj.di.factory.StoreGiftModule_ProvideModelFactory;
import com.bramevio.ydgj.di.factory.StoreGiftModule_ProvideViewFactory;
import com.bramevio.ydgj.mvp.contract.MainGiftContract;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.impl.StoreGiftModel;
import com.bramevio.ydgj.mvp.model.impl.StoreGiftModelFactory;
import com.bramevio.ydgj.mvp.presenter.StoreGiftPresenter;
import com.bramevio.ydgj.mvp.presenter.StoreGiftPresenterMembersInjector;
import com.bramevio.ydgj.mvp.view.activity.StoreGiftActivity;
import com.bramevio.ydgj.mvp.view.activity.StoreGiftActivityFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import framework.AppComponent;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Builds the StoreGiftActivity presenter graph on top of the app-level component.
public final class DaggerStoreGiftComponent implements StoreGiftComponent {
  private Provider<ServiceModel> apiProvider;

  private Provider<CacheModel> serviceProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<StoreGiftModel> storeGiftModelProvider;

  private Provider<MainGiftContract.Model> modelProvider;

  private Provider<MainGiftContract.View2> viewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized: one StoreGiftPresenter per component, however many activities are injected.
   */
  private Provider<StoreGiftPresenter> presenterProvider;

  private MembersInjector<StoreGiftActivity> injector;

  /**
   * Private, so Builder.build is the only way in, and both inputs are verified before initialize
   * reads them.
   */
  private DaggerStoreGiftComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider must be assigned before a later create call passes it along, since the call
   * captures the field's value at that moment. The chain runs: AppComponent factories, model,
   * contract model and view, presenter, injector.
   */
  private void initialize(final Builder builder) {
    // Not cached: get reaches the AppComponent every time. The captured AppComponent does not
    // change if the Builder is updated later.
    this.apiProvider = new Factory<ServiceModel>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceModel get() {
        // A null from serviceModel becomes a NullPointerException with this message at first use.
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
    // Any call the factory makes on this noOp injector does nothing.
    this.storeGiftModelProvider = DoubleCheck.provider(
        StoreGiftModelFactory.create(
            MembersInjectors.<StoreGiftModel>noOp(),
            apiProvider,
            serviceProvider,
            gsonProvider,
            applicationProvider));
    // The module maps the StoreGiftModel to a MainGiftContract.Model; DoubleCheck keeps the first
    // result.
    this.modelProvider =
        DoubleCheck.provider(
            StoreGiftModule_ProvideModelFactory.create(builder.module, storeGiftModelProvider));
    this.viewProvider = DoubleCheck.provider(StoreGiftModule_ProvideViewFactory.create(builder.module));
    // Error handler, image loader and app manager are consumed only by the presenter below.
    this.errorHandlerProvider = new Factory<RxErrorHandler>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public RxErrorHandler get() {
        return Preconditions.checkNotNull(
            appComponent.rxErrorHandler(),
            "Cannot return null from a non-@Nullable component method");        }
    };
    this.imageLoaderProvider = new Factory<ImageLoader>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ImageLoader get() {
        return Preconditions.checkNotNull(
            appComponent.imageLoader(),
            "Cannot return null from a non-@Nullable component method");        }
    };
    this.appManagerProvider = new Factory<AppManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public AppManager get() {
        return Preconditions.checkNotNull(
            appComponent.appManager(),
            "Cannot return null from a non-@Nullable component method");        }
    };
    // A noOp injector plus six providers, in this order, supply the presenter: model, view, error
    // handler, application, image loader, app manager.
    this.presenterProvider = DoubleCheck.provider(
        StoreGiftPresenterMembersInjector.create(
            MembersInjectors.<StoreGiftPresenter>noOp(),
            modelProvider,
            viewProvider,
            errorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
    // Built last because it reads presenterProvider, which must already be assigned.
    this.injector =
        StoreGiftActivityFactory.create(presenterProvider);
  }

  @Override
  public void inject(StoreGiftActivity activity) {
    // The activity's presenter comes from the memoized provider handed to
    // StoreGiftActivityFactory.create.
    injector.injectMembers(activity);
  }

  /**
   * Setters return this for chaining and may overwrite an earlier value; each rejects null at once
   * with NullPointerException.
   */
  public static final class Builder {
    private StoreGiftModule module;

    private AppComponent appComponent;

    private Builder() {}

    public Builder storeGiftModule(StoreGiftModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Module is checked before AppComponent, so with both missing the message names
     * StoreGiftModule. Repeated build calls give separate components.
     */
    public StoreGiftComponent build() {
      if (module == null) {
        throw new IllegalStateException(StoreGiftModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStoreGiftComponent(this);
    }
  }
}
