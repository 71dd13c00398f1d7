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

/**
 * Wires DrugCategoryActivity to SearchDrugPresenter and SearchModel. The view and model contracts
 * come from a ContractModule2.
 */
public final class DrugCategoryComponent implements DrugCategoryInjector {
  private javax.a.a_2<ServiceModel> apiServiceProvider;

  private javax.a.a_2<CacheModel> apiClientProvider;

  private javax.a.a_2<com.google.gson.d> gsonProvider;

  private javax.a.a_2<Application> applicationProvider;

  private javax.a.a_2<SearchModel> drugCategoryModelProvider;

  private javax.a.a_2<DrugSearchContract.DrugSearchModel>
      drugCategoryViewModuleProvider;

  private javax.a.a_2<DrugSearchContract.DrugSearchView>
      drugCategoryViewProvider;

  private javax.a.a_2<me.jessyan.rxerrorhandler.a.a_2> errorHandlerProvider;

  private javax.a.a_2<ImageLoader> imageLoaderProvider;

  private javax.a.a_2<com.jess.arms.base.c> appManagerProvider;

  private javax.a.a_2<SearchDrugPresenter> drugCategoryPresenterProvider;

  private dagger.a_2<DrugCategoryActivity> drugCategoryActivityMembersInjector;

  /**
   * Only build() constructs this, after validating both inputs.
   */
  private DrugCategoryComponent(DrugCategoryComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static DrugCategoryComponentBuilder builder() {
    return new DrugCategoryComponentBuilder();
  }

  /**
   * Raw casts feed typed providers into the factories, so unchecked warnings are suppressed for
   * this method.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final DrugCategoryComponentBuilder builder) {

    // Each provider holds the AppComponent copied from the builder at this moment.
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

    // Every provider must be assigned before a later factory receives it. Otherwise that factory
    // gets the field's null value.
    this.drugCategoryModelProvider =
        dagger.internal.a_2.a(
            SearchModelFactory.create(
                MembersInjectors.a(),
                apiServiceProvider,
                apiClientProvider,
                gsonProvider,
                applicationProvider));

    // Depends on drugCategoryModelProvider, so its position after it is required.
    this.drugCategoryViewModuleProvider =
        dagger.internal.a_2.a(
            ContractProvidesFactory3.create(
                builder.module, (javax.a.a_2) drugCategoryModelProvider));

    this.drugCategoryViewProvider =
        dagger.internal.a_2.a(ViewProvidesFactory4.create(builder.module));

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

    // Argument order must match SearchDrugPresenter_Factory.create, because the raw casts hide
    // type errors.
    this.drugCategoryPresenterProvider =
        dagger.internal.a_2.a(
            SearchDrugPresenter_Factory.create(
                MembersInjectors.a(),
                (javax.a.a_2) drugCategoryViewModuleProvider,
                (javax.a.a_2) drugCategoryViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Final step, depending on the presenter provider.
    this.drugCategoryActivityMembersInjector =
        DrugCategoryActivityInjector.create((javax.a.a_2) drugCategoryPresenterProvider);
  }

  @Override
  public void inject(DrugCategoryActivity activity) {
    drugCategoryActivityMembersInjector.a(activity);
  }

  public static final class DrugCategoryComponentBuilder {
    private ContractModule2 module;

    private AppComponent appComponent;

    private DrugCategoryComponentBuilder() {}

    public DrugCategoryComponentBuilder setModule(ContractModule2 module) {
      this.module = dagger.internal.c.a(module);
      return this;
    }

    public DrugCategoryComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.c.a(appComponent);
      return this;
    }

    /**
     * Rejects a missing ContractModule2 before a missing AppComponent. Each case throws
     * IllegalStateException.
     */
    public DrugCategoryInjector build() {
      if (module == null) {
        throw new IllegalStateException(ContractModule2.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DrugCategoryComponent(this);
    }
  }
}
