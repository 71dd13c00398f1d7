package com.bramevio.ydgj.component.drughouse;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.mvp.ContractProvidesFactory2;
import com.bramevio.ydgj.di.mvp.ViewModule;
import com.bramevio.ydgj.di.mvp.ViewProvidesFactory3;
import com.bramevio.ydgj.mvp.contract.drughouse.BasketContract;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.impl.drughouse.BasketModel;
import com.bramevio.ydgj.mvp.model.drughouse.BasketModelFactory;
import com.bramevio.ydgj.mvp.drughouse.presenter.BasketPresenter;
import com.bramevio.ydgj.mvp.drughouse.presenter.BasketPresenter_Factory;
import com.bramevio.ydgj.mvp.view.activity.drughouse.DrugBasketActivity;
import com.bramevio.ydgj.mvp.view.activity.drughouse.DrugBasketActivityInjector;

import dagger.internal.MembersInjectors;
import framework.AppComponent;

/**
 * Wires the drug basket screen: BasketModel and BasketPresenter get app-wide objects from the
 * AppComponent and view parts from a ViewModule.
 */
public final class DrugBasketComponent implements DrugBasketInjector {
  private javax.a.a_2<ServiceModel> apiServiceProvider;

  private javax.a.a_2<CacheModel> apiClientProvider;

  private javax.a.a_2<com.google.gson.d> gsonProvider;

  private javax.a.a_2<Application> applicationProvider;

  private javax.a.a_2<BasketModel> drugBasketModelProvider;

  private javax.a.a_2<BasketContract.Model> drugBasketViewModuleProvider;

  private javax.a.a_2<BasketContract.BasketView> drugBasketViewProvider;

  private javax.a.a_2<me.jessyan.rxerrorhandler.a.a_2> errorHandlerProvider;

  private javax.a.a_2<ImageLoader> imageLoaderProvider;

  private javax.a.a_2<com.jess.arms.base.c> appManagerProvider;

  private javax.a.a_2<BasketPresenter> drugBasketPresenterProvider;

  private dagger.a_2<DrugBasketActivity> drugBasketActivityMembersInjector;

  /**
   * Reached only through build(), so module and appComponent are both set.
   */
  private DrugBasketComponent(DrugBasketComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static DrugBasketComponentBuilder builder() {
    return new DrugBasketComponentBuilder();
  }

  /**
   * Unchecked warnings come from the raw provider casts passed to the factories.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final DrugBasketComponentBuilder builder) {

    // Each provider copies the AppComponent from the builder now and keeps that copy.
    this.apiServiceProvider =
        new dagger.internal.b<ServiceModel>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceModel get() {
            return dagger.internal.c.a(appComponent.apiService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.apiClientProvider =
        new dagger.internal.b<CacheModel>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CacheModel get() {
            return dagger.internal.c.a(appComponent.apiClient(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.gsonProvider =
        new dagger.internal.b<com.google.gson.d>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public com.google.gson.d get() {
            return dagger.internal.c.a(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.applicationProvider =
        new dagger.internal.b<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return dagger.internal.c.a(appComponent.application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Providers are assigned in dependency order. Moving one below its user would pass null into
    // that user's factory.
    this.drugBasketModelProvider =
        dagger.internal.a_2.a(
            BasketModelFactory.create(
                MembersInjectors.a(),
                apiServiceProvider,
                apiClientProvider,
                gsonProvider,
                applicationProvider));

    // Takes builder.module and the model provider, so it must come after the model provider.
    this.drugBasketViewModuleProvider =
        dagger.internal.a_2.a(
            ContractProvidesFactory2.create(
                builder.module, (javax.a.a_2) drugBasketModelProvider));

    this.drugBasketViewProvider =
        dagger.internal.a_2.a(ViewProvidesFactory3.create(builder.module));

    this.errorHandlerProvider =
        new dagger.internal.b<me.jessyan.rxerrorhandler.a.a_2>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public me.jessyan.rxerrorhandler.a.a_2 get() {
            return dagger.internal.c.a(appComponent.errorHandler(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.imageLoaderProvider =
        new dagger.internal.b<ImageLoader>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ImageLoader get() {
            return dagger.internal.c.a(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appManagerProvider =
        new dagger.internal.b<com.jess.arms.base.c>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public com.jess.arms.base.c get() {
            return dagger.internal.c.a(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Parameter order must match BasketPresenter_Factory.create. Raw-typed arguments are not
    // checked by the compiler.
    this.drugBasketPresenterProvider =
        dagger.internal.a_2.a(
            BasketPresenter_Factory.create(
                MembersInjectors.a(),
                (javax.a.a_2) drugBasketViewModuleProvider,
                (javax.a.a_2) drugBasketViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Needs the presenter provider, so it comes last.
    this.drugBasketActivityMembersInjector =
        DrugBasketActivityInjector.create((javax.a.a_2) drugBasketPresenterProvider);
  }

  @Override
  public void inject(DrugBasketActivity activity) {
    drugBasketActivityMembersInjector.a(activity);
  }

  public static final class DrugBasketComponentBuilder {
    private ViewModule module;

    private AppComponent appComponent;

    private DrugBasketComponentBuilder() {}

    public DrugBasketComponentBuilder setModule(ViewModule module) {
      this.module = dagger.internal.c.a(module);
      return this;
    }

    public DrugBasketComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.c.a(appComponent);
      return this;
    }

    /**
     * Both values are required. A missing one throws IllegalStateException with the class name,
     * checking module first.
     */
    public DrugBasketInjector build() {
      if (module == null) {
        throw new IllegalStateException(ViewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DrugBasketComponent(this);
    }
  }
}
