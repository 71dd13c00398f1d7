/*
 * Builds and holds the provider graph that injects a SalesRecordPresenter into AddRecordActivity.
 * Builder collects a ViewModule and an AppComponent, build refuses to proceed unless both are set,
 * and the constructor runs initialize once, wiring every provider before inject can be called.
 * Services read from AppComponent build a SalesDrugModel; ViewModule exposes it as
 * SalesRecordContract.Model and supplies the view, and these together with the services build the
 * presenter. Providers wrapped in DoubleCheck create their value on the first get and reuse it, so
 * one component shares a single model, view and presenter across all injections.
 */
package com.bramevio.ydgj.di.salerecord;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.providers.ViewModule;
import com.bramevio.ydgj.di.providers.ViewPresenterFactory;
import com.bramevio.ydgj.di.providers.ViewFactory;
import com.bramevio.ydgj.mvp.contract.salerecord2.SalesRecordContract;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.detail.SalesDrugModel;
import com.bramevio.ydgj.mvp.model.detail.SalesDrugModelFactory;
import com.bramevio.ydgj.mvp.presenter.salerecord.SalesRecordPresenter;
import com.bramevio.ydgj.mvp.presenter.salerecord.SalesRecordPresenter_Factory;
import com.bramevio.ydgj.mvp.view.activity.salerecord.AddRecordActivity;
import com.bramevio.ydgj.mvp.view.activity.salerecord.AddRecordActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import framework.AppComponent;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAddRecordComponent implements AddRecordInjector {
  /**
   * The AppComponent-backed providers assigned below cache nothing: each get calls the
   * AppComponent again.
   */
  private Provider<ServiceModel> serviceModelProvider;

  private Provider<CacheModel> cacheModelProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached through DoubleCheck, so the first SalesDrugModel built is reused for the component's
   * lifetime.
   */
  private Provider<SalesDrugModel> salesDrugModelProvider;

  private Provider<SalesRecordContract.Model> modelProvider;

  private Provider<SalesRecordContract.View2> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<SalesRecordPresenter> salesRecordPresenterProvider;

  private MembersInjector<AddRecordActivity> addRecordActivityMembersInjector;

  private DaggerAddRecordComponent(Builder builder) {
    // Only build creates a component, and it passes itself, so builder is never null here; the
    // assert runs only when assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each anonymous Factory copies builder.appComponent into its own field when it is created, so
    // calling Builder.initialize again after build does not change this component.
    this.serviceModelProvider =
        new Factory<ServiceModel>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceModel get() {
            return Preconditions.checkNotNull(
                appComponent.serviceModel(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.cacheModelProvider =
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

    // Order matters: the four providers above must already be assigned, because create receives
    // the current field values and a field that is still null would be captured as null. noOp
    // means no members of SalesDrugModel are injected after construction.
    this.salesDrugModelProvider =
        DoubleCheck.provider(
            SalesDrugModelFactory.create(
                MembersInjectors.<SalesDrugModel>noOp(),
                serviceModelProvider,
                cacheModelProvider,
                gsonProvider,
                applicationProvider));

    // builder.viewModule is read now and kept by the factory; DoubleCheck then returns the first
    // model produced on every later get.
    this.modelProvider =
        DoubleCheck.provider(ViewPresenterFactory.create(builder.viewModule, salesDrugModelProvider));

    // Also cached, so every request in this component receives the first view the module returned.
    this.viewProvider = DoubleCheck.provider(ViewFactory.create(builder.viewModule));

    // The remaining AppComponent providers are needed only by the presenter, so they only have to
    // exist before the presenter provider is created.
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

    // Must be assigned after every provider it receives, since it captures their current values;
    // applicationProvider is the same instance used in the SalesDrugModel wiring above.
    this.salesRecordPresenterProvider =
        DoubleCheck.provider(
            SalesRecordPresenter_Factory.create(
                MembersInjectors.<SalesRecordPresenter>noOp(),
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // The members injector is given the cached presenter provider, so what it sets on an activity
    // comes from salesRecordPresenterProvider.
    this.addRecordActivityMembersInjector = AddRecordActivity_MembersInjector.create(salesRecordPresenterProvider);
  }

  @Override
  public void inject(AddRecordActivity activity) {
    // Repeated calls, or calls for different activities, reuse the same presenter instead of
    // building another.
    addRecordActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters reject null at once through checkNotNull, build reports a setter that was never called
   * with an IllegalStateException naming the missing class, and calling a setter twice keeps the
   * last value.
   */
  public static final class Builder {
    private ViewModule viewModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder viewModule(ViewModule viewModule) {
      this.viewModule = Preconditions.checkNotNull(viewModule);
      return this;
    }

    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AddRecordInjector build() {
      if (viewModule == null) {
        throw new IllegalStateException(ViewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // The Builder itself is passed; its fields are read while initialize wires the providers.
      return new DaggerAddRecordComponent(this);
    }
  }
}
