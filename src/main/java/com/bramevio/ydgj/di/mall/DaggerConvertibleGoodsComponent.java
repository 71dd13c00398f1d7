/*
 * Builds the object graph that gives a ConvertibleGoodsActivity its GoodsListPresenter. The
 * Builder requires a GoodsModule and an AppComponent, and build() rejects a missing one before it
 * calls the private constructor. initialize() then creates the providers in dependency order.
 * Services from the AppComponent make a ConvertibleGoodsModel, the GoodsModule turns it into the
 * contract Model and View2, and these parts plus the error handler, application, image loader and
 * app manager make the presenter. Because the model, contract parts and presenter are each cached
 * per component, every activity this component injects shares one presenter.
 */
package com.bramevio.ydgj.di.mall;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.model.GoodsModule;
import com.bramevio.ydgj.di.model.ProvideGoodsPresenterFactory;
import com.bramevio.ydgj.di.model.ProvideGoodsViewFactory;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.mine.ConvertibleGoodsModel;
import com.bramevio.ydgj.mvp.model.mine.ConvertibleGoodsModelFactory;
import com.bramevio.ydgj.mvp.mall.ConvertibleGoodsContract;
import com.bramevio.ydgj.mvp.presenter.exchange.GoodsListPresenter;
import com.bramevio.ydgj.mvp.presenter.exchange.GoodsListPresenterFactory;
import com.bramevio.ydgj.mvp.view.activity.mall.ConvertibleGoodsActivity;
import com.bramevio.ydgj.mvp.view.activity.mall.ConvertibleGoodsActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import framework.AppComponent;
import javax.inject.Provider;

public final class DaggerConvertibleGoodsComponent implements ConvertibleGoodsActivityComponent {
  private Provider<ServiceModel> apiService;

  private Provider<CacheModel> cacheService;

  private Provider<com.google.gson.Gson> gson;

  private Provider<Application> application;

  private Provider<ConvertibleGoodsModel> model;

  private Provider<ConvertibleGoodsContract.Model> presenterFactory;

  private Provider<ConvertibleGoodsContract.View2> viewHelper;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandler;

  private Provider<ImageLoader> imageLoader;

  private Provider<com.jess.arms.base.AppManager> appManager;

  private Provider<GoodsListPresenter> presenter;

  private MembersInjector<ConvertibleGoodsActivity> membersInjector;

  /**
   * This is reached only through build(), which has already checked both fields; the assert has no
   * effect unless assertions are enabled.
   */
  private DaggerConvertibleGoodsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The anonymous factories below are raw Factory types assigned to typed Provider fields; the
   * suppression covers that conversion.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The AppComponent is copied from the builder when this factory is created. Each get() calls
    // serviceModel() again with no caching and throws NullPointerException if it returns null.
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
    // This has to follow the four AppComponent-backed providers, since it reads those fields now;
    // with the order swapped it would get nulls. DoubleCheck creates the model on the first get()
    // and returns that object on every later call.
    this.model =
        DoubleCheck.provider(
            ConvertibleGoodsModelFactory.create(
                MembersInjectors.noOp(),
                apiService,
                cacheService,
                gson,
                application));
    // builder.goodsModule is read here, once, to adapt the cached model into the contract Model;
    // the View2 provider below uses only the module.
    this.presenterFactory =
        DoubleCheck.provider(ProvideGoodsPresenterFactory.create(builder.goodsModule, model));
    this.viewHelper =
        DoubleCheck.provider(ProvideGoodsViewFactory.create(builder.goodsModule));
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
    // The presenter is cached as well. For example, if ConvertibleGoodsActivity is injected twice
    // through one component, both instances hold the same GoodsListPresenter.
    this.presenter =
        DoubleCheck.provider(
            GoodsListPresenterFactory.create(
                MembersInjectors.noOp(),
                presenterFactory,
                viewHelper,
                errorHandler,
                application,
                imageLoader,
                appManager));
    // This comes last because it captures the finished presenter provider.
    this.membersInjector = ConvertibleGoodsActivityMembersInjector.create(presenter);
  }

  @Override
  public void inject(ConvertibleGoodsActivity activity) {
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private GoodsModule goodsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so calling build() with neither dependency set reports
     * GoodsModule.
     */
    public ConvertibleGoodsActivityComponent build() {
      if (goodsModule == null) {
        throw new IllegalStateException(GoodsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConvertibleGoodsComponent(this);
    }

    /**
     * A null argument is rejected at once with NullPointerException rather than at build();
     * calling this twice keeps the last module.
     */
    public Builder goodsModule(GoodsModule goodsModule) {
      this.goodsModule = Preconditions.checkNotNull(goodsModule);
      return this;
    }

    /**
     * As with the module setter, null fails here with NullPointerException and a repeated call
     * overwrites the earlier value.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
