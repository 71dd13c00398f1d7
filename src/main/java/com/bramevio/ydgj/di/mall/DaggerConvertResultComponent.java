/*
 * Builds the object graph that gives a ConvertResultActivity its ExchangePresenter. The Builder
 * collects a UserModule and an AppComponent, and build() checks that both are set before it calls
 * the private constructor. initialize() then wires the providers in dependency order. Services
 * read from the AppComponent feed a MallModel, the UserModule turns that model into the contract
 * Model and View2, and those parts plus the error handler, application, image loader and app
 * manager feed the presenter. The model, the contract parts and the presenter are each cached per
 * component, so every activity injected through one component gets the same presenter.
 */
package com.bramevio.ydgj.di.mall;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.model.ProvideUserPresenterFactory;
import com.bramevio.ydgj.di.model.ProvideUserViewFactory;
import com.bramevio.ydgj.di.model.UserModule;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.mine.MallModel;
import com.bramevio.ydgj.mvp.model.mine.MallModelFactory;
import com.bramevio.ydgj.mvp.mall.ConvertDetailContract;
import com.bramevio.ydgj.mvp.presenter.exchange.ExchangePresenter;
import com.bramevio.ydgj.mvp.presenter.exchange.ExchangePresenterFactory;
import com.bramevio.ydgj.mvp.view.activity.mall.ConvertResultActivity;
import com.bramevio.ydgj.mvp.view.activity.mall.ConvertResultActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import framework.AppComponent;
import javax.inject.Provider;

public final class DaggerConvertResultComponent implements ConvertResultActivityComponent {
  private Provider<ServiceModel> apiService;

  private Provider<CacheModel> cacheService;

  private Provider<com.google.gson.Gson> gson;

  private Provider<Application> application;

  private Provider<MallModel> model;

  private Provider<ConvertDetailContract.Model> presenterFactory;

  private Provider<ConvertDetailContract.View2> viewHelper;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandler;

  private Provider<ImageLoader> imageLoader;

  private Provider<com.jess.arms.base.AppManager> appManager;

  private Provider<ExchangePresenter> presenter;

  private MembersInjector<ConvertResultActivity> membersInjector;

  /**
   * Only build() calls this, after it has checked both builder fields; the assert runs only when
   * the JVM has assertions enabled.
   */
  private DaggerConvertResultComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The suppression covers the raw anonymous Factory objects below: their get() returns Object and
   * they are stored into typed Provider fields.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each anonymous factory copies builder.appComponent into its own field when it is created.
    // Later changes to the builder therefore never reach this component. The result is not cached,
    // so every get() asks the AppComponent again and throws NullPointerException with this message
    // if it returns null.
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
    // This must follow the four AppComponent-backed providers, because their field values are read
    // right here; moved above them, it would receive null. DoubleCheck builds the MallModel on the
    // first get() and returns that same object afterwards.
    this.model =
        DoubleCheck.provider(
            MallModelFactory.create(
                MembersInjectors.noOp(),
                apiService,
                cacheService,
                gson,
                application));
    // builder.userModule is read once, here, and wraps the cached model as the contract Model;
    // viewHelper comes from the same module without the model.
    this.presenterFactory =
        DoubleCheck.provider(ProvideUserPresenterFactory.create(builder.userModule, model));
    this.viewHelper =
        DoubleCheck.provider(ProvideUserViewFactory.create(builder.userModule));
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
    // The presenter is cached too. For example, two activities injected through one component both
    // receive the same ExchangePresenter.
    this.presenter =
        DoubleCheck.provider(
            ExchangePresenterFactory.create(
                MembersInjectors.noOp(),
                presenterFactory,
                viewHelper,
                errorHandler,
                application,
                imageLoader,
                appManager));
    // This is assigned last because it captures the presenter provider, which must already be set.
    this.membersInjector = ConvertResultActivityMembersInjector.create(presenter);
  }

  @Override
  public void inject(ConvertResultActivity activity) {
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private UserModule userModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so calling build() with neither set reports
     * the UserModule.
     */
    public ConvertResultActivityComponent build() {
      if (userModule == null) {
        throw new IllegalStateException(UserModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConvertResultComponent(this);
    }

    /**
     * A null argument fails here with NullPointerException, so build() sees null only if this
     * setter was never called; a second call replaces the first module.
     */
    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
