/*
 * Builds the object graph that gives an EditAddressActivity its UserAddressPresenter. The Builder
 * holds a ShopModule and an AppComponent, and build() insists on both before it calls the private
 * constructor. initialize() creates the providers in dependency order. AppComponent services feed
 * an AreaModel, the ShopModule turns that model into the contract Model and View2, and those parts
 * plus the error handler, application, image loader and app manager produce the presenter. The
 * area model, contract parts and presenter are each created once per component, so activities
 * injected by the same component share one presenter.
 */
package com.bramevio.ydgj.di.mall;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.model.ProvideShopPresenterFactory;
import com.bramevio.ydgj.di.model.ProvideShopViewFactory;
import com.bramevio.ydgj.di.model.ShopModule;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.mine.AreaModel;
import com.bramevio.ydgj.mvp.model.mine.AreaModelFactory;
import com.bramevio.ydgj.mvp.mall.AddressEditContract;
import com.bramevio.ydgj.mvp.presenter.exchange.UserAddressPresenter;
import com.bramevio.ydgj.mvp.presenter.exchange.UserAddressPresenter_Factory;
import com.bramevio.ydgj.mvp.view.activity.mall.EditAddressActivity;
import com.bramevio.ydgj.mvp.view.activity.mall.EditAddressActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import framework.AppComponent;
import javax.inject.Provider;

public final class DaggerEditAddressComponent implements EditAddressInjector {
  private Provider<ServiceModel> apiService;

  private Provider<CacheModel> cacheService;

  private Provider<com.google.gson.Gson> gson;

  private Provider<Application> application;

  private Provider<AreaModel> model;

  private Provider<AddressEditContract.Model> presenterFactory;

  private Provider<AddressEditContract.View2> viewHelper;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandler;

  private Provider<ImageLoader> imageLoader;

  private Provider<com.jess.arms.base.AppManager> appManager;

  private Provider<UserAddressPresenter> presenter;

  private MembersInjector<EditAddressActivity> membersInjector;

  /**
   * build() is the only caller and has already rejected missing fields; the assert applies only
   * when assertions are enabled.
   */
  private DaggerEditAddressComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * This silences the unchecked conversion of the raw anonymous Factory objects into typed
   * Provider fields.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The factory keeps its own copy of builder.appComponent, taken when it is created. No value
    // is cached, so each get() asks serviceModel() again, and a null result raises
    // NullPointerException with the message below.
    this.apiService =
        new Factory() {
      private final AppComponent appComponent = builder.appComponent;

      public ServiceModel provide() {
        return Preconditions.checkNotNull(
            appComponent.serviceModel(), "Cannot return null from a non-@Nullable component method");
      }

      @Override
      public Object get() {
        return provide();
      }
    };
    this.cacheService =
        new Factory() {
      private final AppComponent appComponent = builder.appComponent;

      public CacheModel provide() {
        return Preconditions.checkNotNull(
            appComponent.cacheModel(),
            "Cannot return null from a non-@Nullable component method");
      }

      @Override
      public Object get() {
        return provide();
      }
    };
    this.gson =
        new Factory() {
      private final AppComponent appComponent = builder.appComponent;

      public com.google.gson.Gson provide() {
        return Preconditions.checkNotNull(
            appComponent.gson(), "Cannot return null from a non-@Nullable component method");
      }

      @Override
      public Object get() {
        return provide();
      }
    };
    this.application =
        new Factory() {
      private final AppComponent appComponent = builder.appComponent;

      public Application provide() {
        return Preconditions.checkNotNull(
            appComponent.application(),
            "Cannot return null from a non-@Nullable component method");
      }

      @Override
      public Object get() {
        return provide();
      }
    };
    // This sits after the four AppComponent providers because their current field values are
    // passed in here; earlier, they would still be null. DoubleCheck makes the first get()
    // construct the AreaModel and every later get() return it.
    this.model =
        DoubleCheck.provider(
            AreaModelFactory.create(
                MembersInjectors.noOp(),
                apiService,
                cacheService,
                gson,
                application));
    // The ShopModule is read once, here, and adapts the cached AreaModel to the contract Model;
    // the View2 provider below needs only the module.
    this.presenterFactory =
        DoubleCheck.provider(ProvideShopPresenterFactory.create(builder.shopModule, model));
    this.viewHelper =
        DoubleCheck.provider(ProvideShopViewFactory.create(builder.shopModule));
    this.errorHandler =
        new Factory() {
      private final AppComponent appComponent = builder.appComponent;

      public me.jessyan.rxerrorhandler.core.RxErrorHandler provide() {
        return Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
      }

      @Override
      public Object get() {
        return provide();
      }
    };
    this.imageLoader =
        new Factory() {
      private final AppComponent appComponent = builder.appComponent;

      public ImageLoader provide() {
        return Preconditions.checkNotNull(
            appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
      }

      @Override
      public Object get() {
        return provide();
      }
    };
    this.appManager =
        new Factory() {
      private final AppComponent appComponent = builder.appComponent;

      public com.jess.arms.base.AppManager provide() {
        return Preconditions.checkNotNull(
            appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
      }

      @Override
      public Object get() {
        return provide();
      }
    };
    // The presenter is cached too, so two EditAddressActivity instances injected through one
    // component hold the same UserAddressPresenter.
    this.presenter =
        DoubleCheck.provider(
            UserAddressPresenter_Factory.create(
                MembersInjectors.noOp(),
                presenterFactory,
                viewHelper,
                errorHandler,
                application,
                imageLoader,
                appManager));
    // This is assigned last because it wraps the presenter provider, which must exist first.
    this.membersInjector = EditAddressActivityMembersInjector.create(presenter);
  }

  @Override
  public void inject(EditAddressActivity activity) {
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ShopModule shopModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A null argument throws NullPointerException here, so build() finds null only when this
     * setter was skipped; a second call replaces the earlier module.
     */
    public Builder shopModule(ShopModule shopModule) {
      this.shopModule = Preconditions.checkNotNull(shopModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * ShopModule is checked before AppComponent, so a builder with neither set fails naming
     * ShopModule.
     */
    public EditAddressInjector build() {
      if (shopModule == null) {
        throw new IllegalStateException(ShopModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEditAddressComponent(this);
    }
  }
}
