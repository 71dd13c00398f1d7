/*
 * Assembles a LotteryPresenter for LotteryActivity from an OrderContractModule and the shared
 * AppComponent. The AppComponent is read once into a local that each pass-through factory
 * captures; those factories query the parent on every get(). A cached LotteryModel built from the
 * service, cache, Gson and application providers is exposed by the module as LotteryContract.Model
 * and combined with the module's view and four more parent objects into a cached presenter. inject
 * hands the activity that presenter through BaseActivity_MembersInjector, so one component gives
 * one presenter, model and view however many times it injects.
 */
package com.bramevio.ydgj.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.factory.OrderContractModelFactory;
import com.bramevio.ydgj.di.factory.OrderContractModule;
import com.bramevio.ydgj.di.factory.OrderContractViewFactory;
import com.bramevio.ydgj.mvp.contract.LotteryContract;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.impl.LotteryModel;
import com.bramevio.ydgj.mvp.model.impl.LotteryModel_Factory;
import com.bramevio.ydgj.mvp.presenter.LotteryPresenter;
import com.bramevio.ydgj.mvp.presenter.LotteryPresenterFactory;
import com.bramevio.ydgj.mvp.view.activity.LotteryActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import framework.AppComponent;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerLotteryComponent implements LotteryInjector {
  private Provider<ServiceModel> serviceModelProvider;

  private Provider<CacheModel> cacheModelProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<LotteryModel> lotteryModelProvider;

  private Provider<LotteryContract.Model> modelProvider;

  private Provider<LotteryContract.View2> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<LotteryPresenter> lotteryPresenterProvider;

  /**
   * build() is the only caller and passes itself, so builder is never null.
   */
  private DaggerLotteryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Captured by every anonymous factory below; build() has already ensured it is non-null.
    final AppComponent appComponent = builder.appComponent;

    this.serviceModelProvider =
        new Factory<ServiceModel>() {
          @Override
          public ServiceModel get() {
            // A null from the parent throws NullPointerException with this message instead of
            // reaching the model.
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

    // DoubleCheck keeps the first LotteryModel built; noOp skips member injection, and the four
    // parent providers must already be assigned since create captures them now.
    this.lotteryModelProvider =
        DoubleCheck.provider(
            LotteryModel_Factory.create(
                MembersInjectors.<LotteryModel>noOp(),
                serviceModelProvider,
                cacheModelProvider,
                gsonProvider,
                applicationProvider));

    // The module wraps the cached LotteryModel as the contract model; must come after
    // lotteryModelProvider is set.
    this.modelProvider =
        DoubleCheck.provider(
            OrderContractModelFactory.create(builder.orderContractModule, lotteryModelProvider));

    // Depends only on the module and is cached like the model binding.
    this.viewProvider =
        DoubleCheck.provider(OrderContractViewFactory.create(builder.orderContractModule));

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

    // Set last because it captures the providers above; cached, so repeated inject calls return
    // the same presenter.
    this.lotteryPresenterProvider =
        DoubleCheck.provider(
            LotteryPresenterFactory.create(
                MembersInjectors.<LotteryPresenter>noOp(),
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(LotteryActivity activity) {
    // Passes the cached provider, so every activity injected through this component gets one
    // shared LotteryPresenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, lotteryPresenterProvider);
  }

  public static final class Builder {
    private OrderContractModule orderContractModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder orderContractModule(OrderContractModule orderContractModule) {
      this.orderContractModule = Preconditions.checkNotNull(orderContractModule);
      return this;
    }

    /**
     * Sets the parent component despite its name; null is rejected here with NullPointerException.
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the first missing input; OrderContractModule is checked
     * before AppComponent.
     */
    public LotteryInjector build() {
      if (orderContractModule == null) {
        throw new IllegalStateException(OrderContractModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLotteryComponent(this);
    }
  }
}
