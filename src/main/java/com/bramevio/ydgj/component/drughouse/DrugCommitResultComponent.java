/*
 * Produces a CloseOrderPresenter for DrugCommitResultActivity by composing providers.
 * DrugCommitResultComponentBuilder gathers a ContractModule3 and an AppComponent; build validates
 * both and constructs the component, whose initialize links everything in a fixed order.
 * AppComponent services go into CommonModel, ContractModule3 exposes that model and a view under
 * OrderStateContract types, and the presenter factory joins them with three more app services.
 * Calling inject passes the activity to DrugCommitResultActivityInjector backed by the cached
 * presenter provider.
 */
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

public final class DrugCommitResultComponent implements DrugCommitResultInjector {
  /**
   * These providers are written once during initialize. The AppComponent-backed ones query
   * AppComponent on each get. CommonModel, the OrderStateContract pair and the presenter are
   * cached per component.
   */
  private javax.inject.Provider<ServiceModel> apiServiceProvider;

  private javax.inject.Provider<CacheModel> apiClientProvider;

  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<CommonModel> drugCommitResultModelProvider;

  private javax.inject.Provider<OrderStateContract.OrderStateModel> drugCommitResultViewModuleProvider;

  private javax.inject.Provider<OrderStateContract.OrderStateView> drugCommitResultViewProvider;

  private javax.inject.Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private javax.inject.Provider<ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.base.AppManager> appManagerProvider;

  private javax.inject.Provider<CloseOrderPresenter> drugCommitResultPresenterProvider;

  private dagger.MembersInjector<DrugCommitResultActivity> drugCommitResultActivityMembersInjector;

  private DrugCommitResultComponent(DrugCommitResultComponentBuilder builder) {
    // Always true when reached through build, which passes itself; the assert only runs with
    // assertions turned on.
    assert builder != null;
    initialize(builder);
  }

  public static DrugCommitResultComponentBuilder builder() {
    return new DrugCommitResultComponentBuilder();
  }

  /**
   * Raw Provider casts further down bridge generic type differences, and the annotation hides
   * their unchecked warnings. Each create call takes field values that must already be assigned,
   * so keep dependencies above their users.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final DrugCommitResultComponentBuilder builder) {

    this.apiServiceProvider =
        new dagger.internal.Factory<ServiceModel>() {
          // Each bridge copies the builder's AppComponent into its own final field when created.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceModel get() {
            // If AppComponent yields null, get throws NullPointerException with this text. The
            // failure shows up on first use, not during build.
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

    // DoubleCheck creates CommonModel once on the first get and returns the same object after
    // that. No field injection is applied to it, because the members injector is a no-op.
    this.drugCommitResultModelProvider =
        dagger.internal.DoubleCheck.provider(
            CommonModelFactory.create(
                MembersInjectors.noOp(),
                apiServiceProvider,
                apiClientProvider,
                gsonProvider,
                applicationProvider));

    // ContractModule3 maps the cached CommonModel provider to the OrderStateModel contract, and
    // that result is cached too.
    this.drugCommitResultViewModuleProvider =
        dagger.internal.DoubleCheck.provider(
            ContractProvidesFactory4.create(
                builder.module, (javax.inject.Provider) drugCommitResultModelProvider));

    // Built from ContractModule3 alone, cached after first access.
    this.drugCommitResultViewProvider =
        dagger.internal.DoubleCheck.provider(ViewProvidesFactory5.create(builder.module));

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

    // Combines the contract model and view with error handler, application, image loader and app
    // manager. Memoized, so the component hands out one CloseOrderPresenter.
    this.drugCommitResultPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            CloseOrderPresenter_Factory.create(
                MembersInjectors.noOp(),
                (javax.inject.Provider) drugCommitResultViewModuleProvider,
                (javax.inject.Provider) drugCommitResultViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Depends on the presenter provider above, so it must be assigned last.
    this.drugCommitResultActivityMembersInjector =
        DrugCommitResultActivityInjector.create((javax.inject.Provider) drugCommitResultPresenterProvider);
  }

  @Override
  public void inject(DrugCommitResultActivity activity) {
    // Injection goes through the members injector, so each activity passed to this component
    // shares the one memoized presenter provider.
    drugCommitResultActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Only DrugCommitResultComponent.builder() can create it; setModule and setAppComponent must
   * both be called before build.
   */
  public static final class DrugCommitResultComponentBuilder {
    private ContractModule3 module;

    private AppComponent appComponent;

    private DrugCommitResultComponentBuilder() {}

    public DrugCommitResultComponentBuilder setModule(ContractModule3 module) {
      // Passing null throws immediately, so the null checks in build only detect a setter that was
      // skipped.
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public DrugCommitResultComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DrugCommitResultInjector build() {
      // Checked before AppComponent, so the module is reported when both are absent.
      if (module == null) {
        throw new IllegalStateException(ContractModule3.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // A new component with fresh caches is made per call; calling build twice gives two separate
      // CloseOrderPresenter instances.
      return new DrugCommitResultComponent(this);
    }
  }
}
