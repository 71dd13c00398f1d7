/*
 * Builds the graph that supplies a PrizeRecordActivity with its PrizeRecordPresenter. build()
 * requires a MallModule and an AppComponent. initialize turns AppComponent's services into
 * uncached providers and builds a cached MallModel from four of them. It passes that model through
 * the MallModule to get PrizeRecordContract.Model, takes the view from the same module and gives
 * all of these to PrizeRecordPresenter_Factory. inject hands the activity and the presenter
 * provider to BaseActivity_MembersInjector.injectMPresenter, so no injector object is kept on the
 * component.
 */
package com.bramevio.ydgj.di.component.exchange;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.mall2.MallPresenterFactory;
import com.bramevio.ydgj.di.mall2.MallModule;
import com.bramevio.ydgj.di.mall2.MallViewFactory;
import com.bramevio.ydgj.mvp.contract.prizerecord.PrizeRecordContract;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.mall.MallModel;
import com.bramevio.ydgj.mvp.model.mall.MallModelFactory;
import com.bramevio.ydgj.mvp.presenter.exchange.PrizeRecordPresenter;
import com.bramevio.ydgj.mvp.presenter.exchange.PrizeRecordPresenter_Factory;
import com.bramevio.ydgj.mvp.view.activity.PrizeRecordActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import framework.AppComponent;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each instance holds its own cached MallModel, model, view and presenter. Separate components
 * share only what AppComponent itself returns.
 */
public final class DaggerPrizeRecordComponent implements PrizeRecordComponent {
  private Provider<ServiceModel> serviceModelProvider;

  private Provider<CacheModel> cacheModelProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<MallModel> mallModelProvider;

  private Provider<PrizeRecordContract.Model> modelProvider;

  private Provider<PrizeRecordContract.View2> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<PrizeRecordPresenter> prizeRecordPresenterProvider;

  /**
   * build() is the only caller and has already rejected a missing module or AppComponent, so
   * initialize can read both without further checks.
   */
  private DaggerPrizeRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Read once into a final local that every anonymous factory below captures. All of them
    // therefore use the AppComponent that was present when the component was built.
    final AppComponent appComponent = builder.appComponent;

    // Not cached: each get() calls AppComponent again and throws a NullPointerException with this
    // message if it returns null. The same holds for the other AppComponent factories in this
    // method.
    this.serviceModelProvider =
        new Factory<ServiceModel>() {
          @Override
          public ServiceModel get() {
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

    // Cached per component. The four providers above must be assigned first, because create()
    // receives them here. noOp skips field injection into MallModel.
    this.mallModelProvider =
        DoubleCheck.provider(
            MallModelFactory.create(
                MembersInjectors.<MallModel>noOp(),
                serviceModelProvider,
                cacheModelProvider,
                gsonProvider,
                applicationProvider));

    // The MallModule turns the MallModel into PrizeRecordContract.Model. This and the view both
    // come from builder.module, the instance passed to module().
    this.modelProvider =
        DoubleCheck.provider(
            MallPresenterFactory.create(builder.module, mallModelProvider));

    this.viewProvider =
        DoubleCheck.provider(MallViewFactory.create(builder.module));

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

    // The argument order must match PrizeRecordPresenter_Factory.create: model, view, error
    // handler, application, image loader, app manager.
    this.prizeRecordPresenterProvider =
        DoubleCheck.provider(
            PrizeRecordPresenter_Factory.create(
                MembersInjectors.<PrizeRecordPresenter>noOp(),
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(PrizeRecordActivity activity) {
    // Passes the cached provider rather than an instance. Whatever the injector draws from it is
    // the one presenter of this component.
    BaseActivity_MembersInjector.injectMPresenter(activity, prizeRecordPresenterProvider);
  }

  /**
   * Setters reject null immediately with a NullPointerException. A setter that is never called is
   * reported by build().
   */
  public static final class Builder {
    private MallModule module;

    private AppComponent appComponent;

    private Builder() {}

    public Builder module(MallModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PrizeRecordComponent build() {
      // module is checked first, so with neither value set the exception names MallModule.
      if (module == null) {
        throw new IllegalStateException(MallModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPrizeRecordComponent(this);
    }
  }
}
