/*
 * Builds and holds the dependency graph that injects a BasketPresenter into DrugBasketActivity.
 * The builder collects a ViewModule and an AppComponent, and the private constructor runs
 * initialize once. initialize wires providers in dependency order. Services pulled from
 * AppComponent feed BasketModel, the ViewModule turns that model and its own view into
 * contract-typed providers, and those, plus the error handler, image loader and app manager, feed
 * BasketPresenter. inject then passes the activity to a members injector built on the presenter
 * provider.
 */
package com.bramevio.ydgj.component.drughouse;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.mvp.ContractProvidesFactory2;
import com.bramevio.ydgj.di.mvp.ViewModule;
import com.bramevio.ydgj.di.mvp.ViewProvidesFactory3;
import com.bramevio.ydgj.mvp.contract.drughouse.BasketContract;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.drughouse.BasketModel;
import com.bramevio.ydgj.mvp.model.drughouse.BasketModelFactory;
import com.bramevio.ydgj.mvp.drughouse.presenter.BasketPresenter;
import com.bramevio.ydgj.mvp.drughouse.presenter.BasketPresenter_Factory;
import com.bramevio.ydgj.mvp.view.activity.drughouse.DrugBasketActivity;
import com.bramevio.ydgj.mvp.view.activity.drughouse.DrugBasketActivityInjector;

import dagger.internal.MembersInjectors;
import framework.AppComponent;

public final class DrugBasketComponent implements DrugBasketInjector {
  /**
   * Every provider field is assigned once in initialize and never reassigned. The
   * AppComponent-backed ones ask AppComponent again on each get. The model, contract, view and
   * presenter ones are memoized per component instance.
   */
  private javax.inject.Provider<ServiceModel> apiServiceProvider;

  private javax.inject.Provider<CacheModel> apiClientProvider;

  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<BasketModel> drugBasketModelProvider;

  private javax.inject.Provider<BasketContract.BasketModel> drugBasketViewModuleProvider;

  private javax.inject.Provider<BasketContract.BasketView> drugBasketViewProvider;

  private javax.inject.Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private javax.inject.Provider<ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.base.AppManager> appManagerProvider;

  private javax.inject.Provider<BasketPresenter> drugBasketPresenterProvider;

  private dagger.MembersInjector<DrugBasketActivity> drugBasketActivityMembersInjector;

  private DrugBasketComponent(DrugBasketComponentBuilder builder) {
    // The only caller is the builder's build, which passes itself, so this holds; the check runs
    // only when assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static DrugBasketComponentBuilder builder() {
    return new DrugBasketComponentBuilder();
  }

  /**
   * The raw Provider casts below pass providers across differing generic element types, and this
   * annotation hides the unchecked warnings they cause. Assignment order matters: each create call
   * reads fields assigned earlier, so moving a step above its inputs would hand the factory a null
   * provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final DrugBasketComponentBuilder builder) {

    this.apiServiceProvider =
        new dagger.internal.Factory<ServiceModel>() {
          // The AppComponent reference is copied when this factory is created, so setter calls on
          // the builder after build do not reach this provider.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceModel get() {
            // A null from AppComponent surfaces as a NullPointerException with this message when
            // get is called, not when the component is built.
            return dagger.internal.Preconditions.checkNotNull(appComponent.serviceModel(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.apiClientProvider =
        new dagger.internal.Factory<CacheModel>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CacheModel get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.cacheModel(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.gsonProvider =
        new dagger.internal.Factory<com.google.gson.Gson>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public com.google.gson.Gson get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.applicationProvider =
        new dagger.internal.Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck makes the first get construct BasketModel from the four upstream providers, and
    // later calls return that same instance. noOp means no member injection runs on the new model.
    this.drugBasketModelProvider =
        dagger.internal.DoubleCheck.provider(
            BasketModelFactory.create(
                MembersInjectors.noOp(),
                apiServiceProvider,
                apiClientProvider,
                gsonProvider,
                applicationProvider));

    // The ViewModule receives the memoized model provider; what it returns is memoized in turn.
    this.drugBasketViewModuleProvider =
        dagger.internal.DoubleCheck.provider(
            ContractProvidesFactory2.create(
                builder.module, (javax.inject.Provider) drugBasketModelProvider));

    // The view comes from the ViewModule alone; no AppComponent service is involved.
    this.drugBasketViewProvider =
        dagger.internal.DoubleCheck.provider(ViewProvidesFactory3.create(builder.module));

    this.errorHandlerProvider =
        new dagger.internal.Factory<me.jessyan.rxerrorhandler.core.RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public me.jessyan.rxerrorhandler.core.RxErrorHandler get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.imageLoaderProvider =
        new dagger.internal.Factory<ImageLoader>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ImageLoader get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appManagerProvider =
        new dagger.internal.Factory<com.jess.arms.base.AppManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public com.jess.arms.base.AppManager get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Seven inputs go in: a no-op members injector, the contract model and view, and four app-wide
    // services. Memoizing means one presenter per component instance.
    this.drugBasketPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            BasketPresenter_Factory.create(
                MembersInjectors.noOp(),
                (javax.inject.Provider) drugBasketViewModuleProvider,
                (javax.inject.Provider) drugBasketViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Built last because it needs the presenter provider; inject delegates to it.
    this.drugBasketActivityMembersInjector =
        DrugBasketActivityInjector.create((javax.inject.Provider) drugBasketPresenterProvider);
  }

  @Override
  public void inject(DrugBasketActivity activity) {
    // Any activity injected through this same component instance is served by the one memoized
    // presenter provider.
    drugBasketActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Fluent builder whose instances come only from DrugBasketComponent.builder(); both setters must
   * be called before build.
   */
  public static final class DrugBasketComponentBuilder {
    private ViewModule module;

    private AppComponent appComponent;

    private DrugBasketComponentBuilder() {}

    public DrugBasketComponentBuilder setModule(ViewModule module) {
      // checkNotNull rejects null at once, so build's null checks only catch a setter that was
      // never called.
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public DrugBasketComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DrugBasketInjector build() {
      // The module is checked before AppComponent, so when both are missing the message names
      // ViewModule.
      if (module == null) {
        throw new IllegalStateException(ViewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Each call creates a fresh component with its own cached model and presenter. The builder
      // stays usable, and a later build sees any newer setter values.
      return new DrugBasketComponent(this);
    }
  }
}
