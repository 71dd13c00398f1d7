package com.bramevio.ydgj.component.drughouse;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.mvp.ContractModule3;
import com.bramevio.ydgj.di.mvp.ContractProvidesFactory4;
import com.bramevio.ydgj.di.mvp.ViewProvidesFactory5;
import com.bramevio.ydgj.mvp.contract.drughouse.OrderStateContract;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.drughouse.CommonModel;
import com.bramevio.ydgj.mvp.model.drughouse.CommonModelFactory;
import com.bramevio.ydgj.mvp.drughouse.presenter.CloseOrderPresenter;
import com.bramevio.ydgj.mvp.drughouse.presenter.CloseOrderPresenter_Factory;
import com.bramevio.ydgj.mvp.view.activity.drughouse.DrugCommitResultActivity;
import com.bramevio.ydgj.mvp.view.activity.drughouse.DrugCommitResultActivityInjector;

import dagger.internal.MembersInjectors;
import framework.AppComponent;

/**
 * Wires DrugCommitResultActivity to CloseOrderPresenter and CommonModel. The order state contracts
 * come from a ContractModule3.
 */
public final class DrugCommitResultComponent implements DrugCommitResultInjector {
  private javax.a.a_2<ServiceModel> apiServiceProvider;

  private javax.a.a_2<CacheModel> apiClientProvider;

  private javax.a.a_2<com.google.gson.d> gsonProvider;

  private javax.a.a_2<Application> applicationProvider;

  private javax.a.a_2<CommonModel> drugCommitResultModelProvider;

  private javax.a.a_2<OrderStateContract.OrderStateModel> drugCommitResultViewModuleProvider;

  private javax.a.a_2<OrderStateContract.OrderStateView> drugCommitResultViewProvider;

  private javax.a.a_2<me.jessyan.rxerrorhandler.a.a_2> errorHandlerProvider;

  private javax.a.a_2<ImageLoader> imageLoaderProvider;

  private javax.a.a_2<com.jess.arms.base.c> appManagerProvider;

  private javax.a.a_2<CloseOrderPresenter> drugCommitResultPresenterProvider;

  private dagger.a_2<DrugCommitResultActivity> drugCommitResultActivityMembersInjector;

  /**
   * Called only from build(), after both required values are checked.
   */
  private DrugCommitResultComponent(DrugCommitResultComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static DrugCommitResultComponentBuilder builder() {
    return new DrugCommitResultComponentBuilder();
  }

  /**
   * The raw provider casts below cause unchecked warnings, which are suppressed here.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final DrugCommitResultComponentBuilder builder) {

    // Each anonymous provider keeps the AppComponent the builder held at this point.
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

    // Keep the dependency order: a provider passed before its own assignment would be null inside
    // the receiving factory.
    this.drugCommitResultModelProvider =
        dagger.internal.a_2.a(
            CommonModelFactory.create(
                MembersInjectors.a(),
                apiServiceProvider,
                apiClientProvider,
                gsonProvider,
                applicationProvider));

    // Needs both the module and the model provider above.
    this.drugCommitResultViewModuleProvider =
        dagger.internal.a_2.a(
            ContractProvidesFactory4.create(
                builder.module, (javax.a.a_2) drugCommitResultModelProvider));

    this.drugCommitResultViewProvider =
        dagger.internal.a_2.a(ViewProvidesFactory5.create(builder.module));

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

    // Its arguments must follow the order CloseOrderPresenter_Factory.create declares. Raw casts
    // skip the compiler's type check.
    this.drugCommitResultPresenterProvider =
        dagger.internal.a_2.a(
            CloseOrderPresenter_Factory.create(
                MembersInjectors.a(),
                (javax.a.a_2) drugCommitResultViewModuleProvider,
                (javax.a.a_2) drugCommitResultViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Built last, from the presenter provider.
    this.drugCommitResultActivityMembersInjector =
        DrugCommitResultActivityInjector.create((javax.a.a_2) drugCommitResultPresenterProvider);
  }

  @Override
  public void inject(DrugCommitResultActivity activity) {
    drugCommitResultActivityMembersInjector.a(activity);
  }

  public static final class DrugCommitResultComponentBuilder {
    private ContractModule3 module;

    private AppComponent appComponent;

    private DrugCommitResultComponentBuilder() {}

    public DrugCommitResultComponentBuilder setModule(ContractModule3 module) {
      this.module = dagger.internal.c.a(module);
      return this;
    }

    public DrugCommitResultComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.c.a(appComponent);
      return this;
    }

    /**
     * Requires both setters to have been called. It checks ContractModule3 first, then
     * AppComponent, and throws IllegalStateException for whichever is missing.
     */
    public DrugCommitResultInjector build() {
      if (module == null) {
        throw new IllegalStateException(ContractModule3.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DrugCommitResultComponent(this);
    }
  }
}
