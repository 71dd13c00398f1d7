/*
 * Builds the object graph that gives a GoodsDetailActivity its GoodsExchangePresenter. The Builder
 * takes a CouponModule and an AppComponent, and build() refuses to continue without both.
 * initialize() then creates the providers in dependency order. Services from the AppComponent
 * produce an ExchangeModel through MainModelFactory, the CouponModule adapts it into the contract
 * Model and View2, and those parts plus the error handler, application, image loader and app
 * manager produce the presenter. Each of the model, the contract parts and the presenter is
 * created once per component and reused for every activity it injects.
 */
package com.bramevio.ydgj.di.mall;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.model.CouponModule;
import com.bramevio.ydgj.di.model.ProvideCouponPresenterFactory;
import com.bramevio.ydgj.di.model.ProvideCouponViewFactory;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.mine.ExchangeModel;
import com.bramevio.ydgj.mvp.model.mine.MainModelFactory;
import com.bramevio.ydgj.mvp.mall.GoodsDetailContract;
import com.bramevio.ydgj.mvp.presenter.exchange.GoodsExchangePresenter;
import com.bramevio.ydgj.mvp.presenter.exchange.GoodsExchangePresenter_Factory;
import com.bramevio.ydgj.mvp.view.activity.mall.GoodsDetailActivity;
import com.bramevio.ydgj.mvp.view.activity.mall.GoodsDetailActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import framework.AppComponent;
import javax.inject.Provider;

public final class DaggerGoodsDetailComponent implements GoodsDetailInjector {
  private Provider<ServiceModel> apiService;

  private Provider<CacheModel> cacheService;

  private Provider<com.google.gson.Gson> gson;

  private Provider<Application> application;

  private Provider<ExchangeModel> model;

  private Provider<GoodsDetailContract.Model> presenterFactory;

  private Provider<GoodsDetailContract.View2> viewHelper;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandler;

  private Provider<ImageLoader> imageLoader;

  private Provider<com.jess.arms.base.AppManager> appManager;

  private Provider<GoodsExchangePresenter> presenter;

  private MembersInjector<GoodsDetailActivity> membersInjector;

  /**
   * The only caller is build(), after its null checks; the assert is active only when assertions
   * are enabled.
   */
  private DaggerGoodsDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The raw anonymous Factory objects below are assigned to typed Provider fields; this
   * suppression covers that unchecked conversion.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // This factory takes builder.appComponent at the moment it is created. Each get() calls
    // serviceModel() again without caching and throws NullPointerException with the message if the
    // result is null.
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
    // The four AppComponent providers must be set before this line, because their field values are
    // passed now; otherwise nulls would be captured. DoubleCheck builds the ExchangeModel on the
    // first get() and returns it from then on.
    this.model =
        DoubleCheck.provider(
            MainModelFactory.create(
                MembersInjectors.noOp(),
                apiService,
                cacheService,
                gson,
                application));
    // builder.couponModule is read once, here, to wrap the cached model as the contract Model; the
    // View2 provider below depends only on the module.
    this.presenterFactory =
        DoubleCheck.provider(ProvideCouponPresenterFactory.create(builder.couponModule, model));
    this.viewHelper =
        DoubleCheck.provider(ProvideCouponViewFactory.create(builder.couponModule));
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
    // The presenter is also cached, so two GoodsDetailActivity instances injected through one
    // component share one GoodsExchangePresenter.
    this.presenter =
        DoubleCheck.provider(
            GoodsExchangePresenter_Factory.create(
                MembersInjectors.noOp(),
                presenterFactory,
                viewHelper,
                errorHandler,
                application,
                imageLoader,
                appManager));
    // This is set last because it holds the presenter provider created just above.
    this.membersInjector = GoodsDetailActivityMembersInjector.create(presenter);
  }

  @Override
  public void inject(GoodsDetailActivity activity) {
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CouponModule couponModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A null argument fails immediately with NullPointerException; calling this again replaces the
     * earlier module.
     */
    public Builder couponModule(CouponModule couponModule) {
      this.couponModule = Preconditions.checkNotNull(couponModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * CouponModule is checked first, so a builder with nothing set reports CouponModule as
     * missing.
     */
    public GoodsDetailInjector build() {
      if (couponModule == null) {
        throw new IllegalStateException(CouponModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGoodsDetailComponent(this);
    }
  }
}
