/*
 * Builds the objects behind an OrderFragment. A caller gets a Builder, supplies a SearchModule and
 * an AppComponent, calls build(), then passes the fragment to inject(). The constructor runs
 * initialize once, which sets up providers in dependency order: thin factories that read shared
 * services from the AppComponent, then an OrderModel built from them, then the contract Model and
 * View2 from the module, and last an OrderPresenter built from all of these. The model, view and
 * presenter providers are wrapped in DoubleCheck, so each object is created on first request and
 * then reused for the life of this component instance.
 */
package com.bramevio.ydgj.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.mvp2.SearchModule;
import com.bramevio.ydgj.di.mvp2.SearchModelFactory;
import com.bramevio.ydgj.di.mvp2.SearchViewFactory;
import com.bramevio.ydgj.mvp.contract2.OrderContract;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.data.OrderModel;
import com.bramevio.ydgj.mvp.model.data.OrderModelFactory;
import com.bramevio.ydgj.mvp.presenter3.OrderPresenter;
import com.bramevio.ydgj.mvp.presenter3.OrderPresenterFactory;
import com.bramevio.ydgj.mvp.view.fragment.OrderFragment;
import com.bramevio.ydgj.mvp.view.fragment.OrderFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import framework.AppComponent;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires one OrderFragment to its presenter, model and view. It takes the app-wide services from
 * AppComponent and the per-screen bindings from SearchModule.
 */
public final class DaggerOrderFragmentComponent implements OrderFragmentComponent {
  /**
   * Each AppComponent-backed provider asks the AppComponent again on every get() and holds no
   * instance itself.
   */
  private Provider<ServiceModel> apiServiceProvider;

  private Provider<CacheModel> cacheServiceProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<OrderModel> orderModelProvider;

  private Provider<OrderContract.Model> modelProvider;

  private Provider<OrderContract.View2> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<OrderPresenter> orderPresenterProvider;

  private MembersInjector<OrderFragment> orderFragmentMembersInjector;

  /**
   * The assert only runs when JVM assertions are enabled; build() has already rejected a missing
   * module or AppComponent before this point.
   */
  private DaggerOrderFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The anonymous factory copies builder.appComponent into its own field when it is created, so
    // it never reads the Builder again. If the AppComponent method returns null, get() throws a
    // NullPointerException with the message below instead of passing the null on.
    this.apiServiceProvider =
        new Factory<ServiceModel>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceModel get() {
            return Preconditions.checkNotNull(
                appComponent.serviceModel(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.cacheServiceProvider =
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

    // The order of these assignments matters. Each create call receives the provider fields'
    // current values, so the four service providers must already be set here, and
    // orderModelProvider must be set before modelProvider. The noOp injector means the OrderModel
    // gets no field injection after it is constructed.
    this.orderModelProvider =
        DoubleCheck.provider(
            OrderModelFactory.create(
                MembersInjectors.<OrderModel>noOp(),
                apiServiceProvider,
                cacheServiceProvider,
                gsonProvider,
                applicationProvider));

    // SearchModule turns the cached OrderModel into the OrderContract.Model. DoubleCheck keeps the
    // first result, so later requests return that same instance.
    this.modelProvider =
        DoubleCheck.provider(
            SearchModelFactory.create(builder.module, orderModelProvider));

    // The View2 comes from the module alone; no other provider feeds it.
    this.viewProvider =
        DoubleCheck.provider(
            SearchViewFactory.create(builder.module));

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

    // Because modelProvider and viewProvider are cached, the presenter gets the same Model and
    // View2 instances as any other consumer of this component. The presenter itself is cached too.
    this.orderPresenterProvider =
        DoubleCheck.provider(
            OrderPresenterFactory.create(
                MembersInjectors.<OrderPresenter>noOp(),
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.orderFragmentMembersInjector =
        OrderFragment_MembersInjector.create(orderPresenterProvider);
  }

  /**
   * Fills the fragment's injected members from the cached presenter provider. Two fragments
   * injected through one component share one OrderPresenter, while a new component from the
   * Builder creates a new one.
   */
  @Override
  public void inject(OrderFragment arg0) {
    orderFragmentMembersInjector.injectMembers(arg0);
  }

  public static final class Builder {
    private SearchModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so when both are unset the exception names SearchModule. Each
     * call returns a new component with its own cached model, view and presenter.
     */
    public OrderFragmentComponent build() {
      if (module == null) {
        throw new IllegalStateException(SearchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderFragmentComponent(this);
    }

    /**
     * checkNotNull rejects null at once with a NullPointerException, and a second call replaces
     * the earlier module.
     */
    public Builder searchModule(SearchModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Despite its name, this only stores the AppComponent for build() and wires nothing yet; null
     * is rejected here.
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
