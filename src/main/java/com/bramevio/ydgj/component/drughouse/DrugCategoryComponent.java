/*
 * Assembles the providers that give DrugCategoryActivity a SearchDrugPresenter. The builder needs
 * a ContractModule2 and an AppComponent before build. The private constructor then runs
 * initialize, which wires the graph bottom-up. Gson, Application, ServiceModel and CacheModel from
 * AppComponent build SearchModel, ContractModule2 wraps that model and supplies the view under
 * DrugSearchContract types, and the presenter factory combines those with three more app-wide
 * services. inject forwards the activity to DrugCategoryActivityInjector, which reads from the
 * memoized presenter provider.
 */
package com.bramevio.ydgj.component.drughouse;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.mvp.ContractModule2;
import com.bramevio.ydgj.di.mvp.ContractProvidesFactory3;
import com.bramevio.ydgj.di.mvp.ViewProvidesFactory4;
import com.bramevio.ydgj.mvp.contract.drughouse.DrugSearchContract;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.drughouse.SearchModel;
import com.bramevio.ydgj.mvp.model.drughouse.SearchModelFactory;
import com.bramevio.ydgj.mvp.drughouse.presenter.SearchDrugPresenter;
import com.bramevio.ydgj.mvp.drughouse.presenter.SearchDrugPresenter_Factory;
import com.bramevio.ydgj.mvp.view.activity.drughouse.DrugCategoryActivity;
import com.bramevio.ydgj.mvp.view.activity.drughouse.DrugCategoryActivityInjector;

import dagger.internal.MembersInjectors;
import framework.AppComponent;

public final class DrugCategoryComponent implements DrugCategoryInjector {
  /**
   * The providers below are set only in initialize. The four AppComponent bridges and the error
   * handler, image loader and app manager bridges do no caching of their own. The SearchModel,
   * contract and presenter providers cache one instance for this component.
   */
  private javax.inject.Provider<ServiceModel> apiServiceProvider;

  private javax.inject.Provider<CacheModel> apiClientProvider;

  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<SearchModel> drugCategoryModelProvider;

  private javax.inject.Provider<DrugSearchContract.DrugSearchModel>
      drugCategoryViewModuleProvider;

  private javax.inject.Provider<DrugSearchContract.DrugSearchView>
      drugCategoryViewProvider;

  private javax.inject.Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private javax.inject.Provider<ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.base.AppManager> appManagerProvider;

  private javax.inject.Provider<SearchDrugPresenter> drugCategoryPresenterProvider;

  private dagger.MembersInjector<DrugCategoryActivity> drugCategoryActivityMembersInjector;

  private DrugCategoryComponent(DrugCategoryComponentBuilder builder) {
    // build is the only caller and passes itself, so this never fails there; it is evaluated only
    // with assertions enabled.
    assert builder != null;
    initialize(builder);
  }

  public static DrugCategoryComponentBuilder builder() {
    return new DrugCategoryComponentBuilder();
  }

  /**
   * The unchecked annotation covers the raw Provider casts used to hand providers across
   * mismatched generic types. Steps must stay in this order because each factory is given the
   * field values current at that moment.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final DrugCategoryComponentBuilder builder) {

    this.apiServiceProvider =
        new dagger.internal.Factory<ServiceModel>() {
          // Captured at construction, so this factory keeps using the AppComponent the builder
          // held when build ran.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceModel get() {
            // checkNotNull turns a null from AppComponent into a NullPointerException with this
            // message, thrown from get rather than from build.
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

    // The first get builds SearchModel and stores it; every later get on this component returns
    // the stored instance. The no-op members injector skips field injection on the model.
    this.drugCategoryModelProvider =
        dagger.internal.DoubleCheck.provider(
            SearchModelFactory.create(
                MembersInjectors.noOp(),
                apiServiceProvider,
                apiClientProvider,
                gsonProvider,
                applicationProvider));

    // ContractModule2 receives the memoized SearchModel provider, and its output is memoized
    // again, so the module is consulted once per component.
    this.drugCategoryViewModuleProvider =
        dagger.internal.DoubleCheck.provider(
            ContractProvidesFactory3.create(
                builder.module, (javax.inject.Provider) drugCategoryModelProvider));

    // View provider depends only on the module instance passed to the builder.
    this.drugCategoryViewProvider =
        dagger.internal.DoubleCheck.provider(ViewProvidesFactory4.create(builder.module));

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

    // SearchDrugPresenter gets the contract model and view plus the error handler, application,
    // image loader and app manager. DoubleCheck keeps a single presenter for this component.
    this.drugCategoryPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            SearchDrugPresenter_Factory.create(
                MembersInjectors.noOp(),
                (javax.inject.Provider) drugCategoryViewModuleProvider,
                (javax.inject.Provider) drugCategoryViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Needs the presenter provider, so it is created after it.
    this.drugCategoryActivityMembersInjector =
        DrugCategoryActivityInjector.create((javax.inject.Provider) drugCategoryPresenterProvider);
  }

  @Override
  public void inject(DrugCategoryActivity activity) {
    // Delegates to the members injector; activities injected through the same component draw on
    // the same cached presenter provider.
    drugCategoryActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs; its private constructor means it is reached only through
   * DrugCategoryComponent.builder().
   */
  public static final class DrugCategoryComponentBuilder {
    private ContractModule2 module;

    private AppComponent appComponent;

    private DrugCategoryComponentBuilder() {}

    public DrugCategoryComponentBuilder setModule(ContractModule2 module) {
      // Null is refused here with a NullPointerException, so a later build cannot fail on an
      // explicitly passed null.
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public DrugCategoryComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DrugCategoryInjector build() {
      // ContractModule2 is validated first, so with neither input set the exception names the
      // module.
      if (module == null) {
        throw new IllegalStateException(ContractModule2.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Every build yields an independent component with separate caches; repeated builds from one
      // builder reuse its current field values.
      return new DrugCategoryComponent(this);
    }
  }
}
