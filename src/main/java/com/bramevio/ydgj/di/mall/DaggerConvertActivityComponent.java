/*
 * Wires the objects for a ConvertActivity. AppComponent services feed an AddressModel, which a
 * RepositoryModule turns into a ConvertOrderContract.Model, and the same module also supplies the
 * view. Those two, plus the error handler, application, image loader and app manager, build a
 * GoodsConvertPresenter that the activity's members injector draws on. Build the component through
 * the Builder with both inputs set; after that, only inject is called. The address model,
 * repository, view and presenter are memoized per component, while the service providers consult
 * the AppComponent on every request.
 */
package com.bramevio.ydgj.di.mall;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.model.ProvideRepositoryPresenterFactory;
import com.bramevio.ydgj.di.model.ProvideRepositoryViewFactory;
import com.bramevio.ydgj.di.model.RepositoryModule;
import com.bramevio.ydgj.mvp.mall.ConvertOrderContract;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.mine.AddressModel;
import com.bramevio.ydgj.mvp.model.mine.AddressModelFactory;
import com.bramevio.ydgj.mvp.presenter.exchange.GoodsConvertPresenter;
import com.bramevio.ydgj.mvp.presenter.exchange.GoodsConvertPresenterFactory;
import com.bramevio.ydgj.mvp.view.activity.mall.ConvertActivity;
import com.bramevio.ydgj.mvp.view.activity.mall.ConvertActivityMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import framework.AppComponent;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerConvertActivityComponent implements ConvertActivityComponent {
  /**
   * These providers are filled in initialize in dependency order and never reassigned afterwards.
   */
  private Provider<ServiceModel> apiServiceProvider;

  private Provider<CacheModel> apiCacheProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<AddressModel> addressModelProvider;

  private Provider<ConvertOrderContract.Model> convertOrderRepositoryProvider;

  private Provider<ConvertOrderContract.View2> convertOrderViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<GoodsConvertPresenter> goodsConvertPresenterProvider;

  private MembersInjector<ConvertActivity> convertActivityInjector;

  private DaggerConvertActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Every Builder yields independent components: each build call runs initialize anew, so the
   * memoized objects are not shared between components.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The service factories read builder.appComponent once, at creation, into a final field. Each
    // get() then calls the matching AppComponent method and rejects a null result with a
    // NullPointerException, and no result is cached.
    this.apiServiceProvider =
        new Factory<ServiceModel>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceModel get() {
            return Preconditions.checkNotNull(
                appComponent.serviceModel(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.apiCacheProvider =
        new Factory<CacheModel>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CacheModel get() {
            return Preconditions.checkNotNull(
                appComponent.cacheModel(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.gsonProvider =
        new Factory<Gson>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Gson get() {
            return Preconditions.checkNotNull(
                appComponent.gson(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.applicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Must follow the four service providers because their field values are passed in here. The
    // DoubleCheck wrapper creates the AddressModel on the first get() and returns it thereafter;
    // the noOp injector leaves its fields untouched after construction.
    this.addressModelProvider =
        DoubleCheck.provider(
            AddressModelFactory.create(
                MembersInjectors.<AddressModel>noOp(),
                apiServiceProvider,
                apiCacheProvider,
                gsonProvider,
                applicationProvider));

    // The repository wraps the memoized address model, so it and the presenter work on one
    // AddressModel per component.
    this.convertOrderRepositoryProvider =
        DoubleCheck.provider(ProvideRepositoryPresenterFactory.create(builder.module, addressModelProvider));

    this.convertOrderViewProvider =
        DoubleCheck.provider(ProvideRepositoryViewFactory.create(builder.module));

    this.rxErrorHandlerProvider =
        new Factory<RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.imageLoaderProvider =
        new Factory<ImageLoader>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ImageLoader get() {
            return Preconditions.checkNotNull(
                appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appManagerProvider =
        new Factory<AppManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AppManager get() {
            return Preconditions.checkNotNull(
                appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The presenter needs the repository and view providers, so it comes after them. Because it is
    // memoized, repeated inject calls on this component reuse one GoodsConvertPresenter rather
    // than creating a new one each time.
    this.goodsConvertPresenterProvider =
        DoubleCheck.provider(
            GoodsConvertPresenterFactory.create(
                MembersInjectors.<GoodsConvertPresenter>noOp(),
                convertOrderRepositoryProvider,
                convertOrderViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.convertActivityInjector =
        ConvertActivityMembersInjector.create(goodsConvertPresenterProvider);
  }

  @Override
  public void inject(ConvertActivity activity) {
    convertActivityInjector.injectMembers(activity);
  }

  public static final class Builder {
    private RepositoryModule module;

    private AppComponent appComponent;

    private Builder() {}

    public ConvertActivityComponent build() {
      // If the module is missing, the exception is thrown before the AppComponent is checked. For
      // example, builder().build() reports RepositoryModule.
      if (module == null) {
        throw new IllegalStateException(RepositoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConvertActivityComponent(this);
    }

    public Builder repositoryModule(RepositoryModule module) {
      // Rejecting null here surfaces a bad argument at the call site instead of in build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
